/*
 * Carries a cumulative recharge summary and its list of recharge entries, and lets both be passed
 * through an Android Parcel. writeToParcel writes each field in declaration order, putting the
 * entry count before the entries and handing each entry to Detail.writeToParcel. The CREATOR
 * objects read the same sequence back from one shared parcel position. Booleans travel as the ints
 * 1 or 0 and read back as true when non-zero. Any field added, removed or reordered on one side
 * must be matched on the other, or every later read is misaligned.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 累充单
 */

data class CumulativeOrder(
        val arrivedAmount: Double, // 已到账金额
        val bonusMinute: Int, // 分钟
        val bonusRate: Double, // 积分奖励
        val detailList: List<Detail>,
        val isBonus: Boolean, // 累计充值是否有积分，false 没有 true 有
        val pendingAmount: Double, // 待审核金额
        val totalLimit: Double, // 额度上限
        val waitingAmount: Double, // 待到账金额
        val withdrawAmount: Double // 提现金额
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        arrivedAmount.run { out.writeDouble(this) }
        bonusMinute.run { out.writeInt(this) }
        bonusRate.run { out.writeDouble(this) }
        // The size goes first so createFromParcel knows how many Detail blocks to read before
        // isBonus; with two entries it writes 2, then two Detail blocks.
        detailList.run { out.writeInt(this.size) }
        detailList.forEach {
            it.writeToParcel(out, flags)
        }
        isBonus.run { out.writeInt(if (this) 1 else 0) }
        pendingAmount.run { out.writeDouble(this) }
        totalLimit.run { out.writeDouble(this) }
        waitingAmount.run { out.writeDouble(this) }
        withdrawAmount.run { out.writeDouble(this) }
    }

    /**
     * Each entry has no length marker of its own, so it is written inline in the parent's parcel
     * and must be read back field by field in exactly this order.
     */
    data class Detail(
            val amount: Double, // 充值金额
            val bankCardNo: String, // 收款卡卡号
            val bankCode: String?, // 银行卡code
            val id: Long,
            val isCheck: Boolean, // 是否选中可以充值的
            val limitTime: Long, // 过期时间戳
            val number: String, // 充值单号
            val payerName: String, // 收款卡持卡人姓名
            val type: Int // 支付方式
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            amount.run { out.writeDouble(this) }
            bankCardNo.run { out.writeString(this) }
            // bankCode is nullable and is read back as is, while the other strings are non-null
            // types that createFromParcel asserts with !!.
            bankCode.run { out.writeString(this) }
            id.run { out.writeLong(this) }
            isCheck.run { out.writeInt(if (this) 1 else 0) }
            limitTime.run { out.writeLong(this) }
            number.run { out.writeString(this) }
            payerName.run { out.writeString(this) }
            type.run { out.writeInt(this) }
        }

        companion object CREATOR : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                return Detail(
                        parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readInt() != 0,
                        parcel.readLong(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CumulativeOrder> {
        override fun createFromParcel(parcel: Parcel): CumulativeOrder {
            val arrivedAmount = parcel.readDouble()
            val bonusMinute = parcel.readInt()
            val bonusRate = parcel.readDouble()
            val listSize =  parcel.readInt()
            val detailList = ArrayList<Detail>(listSize)
            // 0..listSize-1 runs listSize times and is empty when listSize is 0; each call
            // consumes one Detail's fields from the shared parcel.
            for(i in 0..listSize-1) {
                detailList.add(Detail.createFromParcel(parcel))
            }
            val isBonus = parcel.readInt() != 0
            val pendingAmount = parcel.readDouble()
            val totalLimit = parcel.readDouble()
            val waitingAmount = parcel.readDouble()
            val withdrawAmount = parcel.readDouble()
            return CumulativeOrder(arrivedAmount, bonusMinute, bonusRate, detailList, isBonus, pendingAmount, totalLimit, waitingAmount, withdrawAmount)
        }

        override fun newArray(size: Int): Array<CumulativeOrder?> {
            return arrayOfNulls(size)
        }
    }
}
