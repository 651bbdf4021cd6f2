/*
 * Carries one digital currency channel's settings, such as rates, fee, recharge bounds and wallet
 * type, and passes them between Android components as a Parcel. writeToParcel writes the twelve
 * fields in constructor order, and CREATOR reads them back in that same order, so the two lists
 * must change together.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 虚拟币数据类
 */
data class UniversalDigitGroupItem(
    val bonus: Double,
    var channelId: String,
    var currencyTypeCode: String,
    val exchangeRate: Double,
    val fee: Double,
    val hint: String,
    val isOpen: Boolean,
    val maxRecharge: Double,
    val minRecharge: Double,
    val protocol: String,
    val remark: String,
    val walletType: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UniversalDigitGroupItem> {

            // Each readString result is forced non-null with !!, so a parcel holding null in any
            // string slot throws instead of building the item.
            override fun createFromParcel(parcel: Parcel) = UniversalDigitGroupItem(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<UniversalDigitGroupItem>(size)
        }
    }


    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(bonus)
        out.writeString(channelId)
        out.writeString(currencyTypeCode)
        out.writeDouble(exchangeRate)
        out.writeDouble(fee)
        out.writeString(hint)
        // The Boolean travels as an Int, 1 for true and 0 for false; createFromParcel treats any
        // nonzero value as true.
        out.writeInt(if (isOpen) 1 else 0)
        out.writeDouble(maxRecharge)
        out.writeDouble(minRecharge)
        out.writeString(protocol)
        out.writeString(remark)
        out.writeInt(walletType)
    }

}
