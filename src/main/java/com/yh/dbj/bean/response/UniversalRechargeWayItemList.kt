/*
 * A list of UniversalRechargeWayItem whose Parcel form is a single Int: writeToParcel writes 1,
 * and createFromParcel reads and discards it, then returns a new empty list.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

class UniversalRechargeWayItemList : ArrayList<UniversalRechargeWayItem>(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UniversalRechargeWayItemList> {

            override fun createFromParcel(parcel: Parcel): UniversalRechargeWayItemList {
                parcel.readInt()
                return UniversalRechargeWayItemList()
            }

            override fun newArray(size: Int) = arrayOfNulls<UniversalRechargeWayItemList>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

}
