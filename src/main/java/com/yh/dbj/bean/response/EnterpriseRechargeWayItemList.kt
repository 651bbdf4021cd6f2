package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

/**
 * Named list subclass so recharge-way items can go where a Parcelable is required.
 */
@Parcelize
class EnterpriseRechargeWayItemList : ArrayList<EnterpriseRechargeWayItemListItem>(), Parcelable {
    // The class has no constructor properties for @Parcelize to write, so the items are written here.
    companion object : Parceler<EnterpriseRechargeWayItemList> {
        override fun EnterpriseRechargeWayItemList.write(parcel: Parcel, flags: Int) = parcel.writeTypedList(this)
        override fun create(parcel: Parcel) = EnterpriseRechargeWayItemList()
            .apply { parcel.readTypedList(this, parcelableCreator<EnterpriseRechargeWayItemListItem>()) }
    }
}
