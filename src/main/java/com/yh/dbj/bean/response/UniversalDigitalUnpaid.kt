/*
 * Holds an unpaid digital currency order and carries it through a Parcel. writeToParcel writes all
 * seventeen properties in declaration order, and CREATOR reads them back in that order, so adding
 * or moving a property means editing both lists. Nullable strings pass through unchanged, while
 * the non-null ones are forced with !! on read.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 虚拟币订单未支付数据类
 */
data class UniversalDigitalUnpaid(
        val amount: Double,
        val createTime: Long, // 单位s
        val currencyTypeCode: String,
        val digitalAmount: Double,
        val effectiveTime: String?,
        val effectiveTime1: Long,
        val exchangeRate: Double,
        val id: Long,
        val number: String?,
        val payId: String,
        val payMode: Int,
        val payTime: String?,
        val payTypeCode: String?,
        val payTypeName: String?,
        val protocol: String,
        val remarks: String,
        val walletAddress: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UniversalDigitalUnpaid> {

            // The five !! reads line up with the non-null String properties currencyTypeCode,
            // payId, protocol, remarks and walletAddress; a parcel with null in one of those slots
            // throws rather than returning an order.
            override fun createFromParcel(parcel: Parcel) = UniversalDigitalUnpaid(
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<UniversalDigitalUnpaid>(size)
        }

        // 支付方式：6-68C
        const val PAY_MODE_68C = 6
    }

    /**
     * Converts the seconds-based createTime to milliseconds, so 1,500 s gives 1,500,000 ms. It is
     * computed on each access and is not written to the parcel.
     */
    val createTimeTimeMilli: Long get() = createTime * 1000

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(amount)
        out.writeLong(createTime)
        out.writeString(currencyTypeCode)
        out.writeDouble(digitalAmount)
        out.writeString(effectiveTime)
        out.writeLong(effectiveTime1)
        out.writeDouble(exchangeRate)
        out.writeLong(id)
        out.writeString(number)
        out.writeString(payId)
        out.writeInt(payMode)
        out.writeString(payTime)
        out.writeString(payTypeCode)
        out.writeString(payTypeName)
        out.writeString(protocol)
        out.writeString(remarks)
        out.writeString(walletAddress)
    }

}
