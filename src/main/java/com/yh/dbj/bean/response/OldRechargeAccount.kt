/*
 * Holds one recharge account record, turns it into a UniversalUnpaid view, and flattens it into an
 * Android Parcel by hand. The unpaid getter copies the fields onto UniversalUnpaid under different
 * names, such as bankName to incomeBankName and postscript to remarks. It also fixes payMode and
 * reviewStatus to 0 and uiType to the offline type. writeToParcel and CREATOR must handle the same
 * fields in the same order, since the reader passes values by position. Nullable numbers travel
 * with an int presence flag in front of them.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable

/**
 * createFromParcel passes values to this constructor by position, so any added, removed or
 * reordered parameter needs the same change in writeToParcel and createFromParcel.
 */
data class OldRechargeAccount(
    val id: Long,
    val openAddress: String?,
    val account: String?,
    val no: String?,
    val bankName: String?,
    val amount: Double,
    val postscript: String?,
    val bankCode: String? = null,
    val effectiveTime: String? = null,
    val effectiveTime1: Long? = null,
    var location: String? = null,
    var number: String? = null,
    var payTypeName: String? = null,//支付类型
    var payTime: String? = null,
    val isMatch: Boolean,
    val encrypt: String?,
    val rechargeStatus: Int,
    val remark: String?,
    val isRecommend: Boolean,
    val recommendId: String?,
    val qrCode: String?,
    val qrCodeUrl: String?,
    val createTime: Long,
    val checkType: Int?,
    val checkValue: String?,
) : Parcelable {
    /**
     * Built fresh on every read, so mutating the var fields (location, number, payTypeName,
     * payTime) changes later results; recommendAmount always holds just this one amount.
     */
    val unpaid: UniversalUnpaid
        get() = UniversalUnpaid(
            amount = amount,
            bankCode = bankCode,
            checkType = checkType,
            checkEmail = checkValue,
            confirmTimeOut = effectiveTime1,
            createTime = createTime,
            currencyTypeCode = null,
            digitalAmount = null,
            effectiveTime = effectiveTime,
            encrypt = encrypt,
            exchangeRate = null,
            id = id,
            incomeBankArea = openAddress,
            incomeBankName = bankName,
            incomeCardName = account,
            incomeCardNum = no,
            isRecommend = isRecommend,
            location = location,
            number = number,
            payMode = 0,
            payTime = payTime,
            payTypeName = payTypeName,
            protocol = null,
            qrCode = qrCode,
            qrCodeUrl = qrCodeUrl,
            rechargeStatus = rechargeStatus,
            recommendAmount = arrayListOf(amount),
            recommendId = recommendId,
            remark = remark,
            remarks = postscript,
            reviewStatus = 0,
            uiType = UniversalUnpaid.UI_TYPE_OFFLINE,
            walletAddress = null,
            // false only when "no" is present but empty
            ifEvidence = no?.isEmpty() != true
        )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in the constructor's parameter order; writeString also accepts null for
     * the nullable String fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(openAddress)
        dest.writeString(account)
        dest.writeString(no)
        dest.writeString(bankName)
        dest.writeDouble(amount)
        dest.writeString(postscript)
        dest.writeString(bankCode)
        dest.writeString(effectiveTime)
        // A nullable Long cannot be written directly, so a flag goes first: for example, null
        // writes only 0, while 5000 writes 1 and then 5000.
        if (effectiveTime1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(effectiveTime1)
        }
        dest.writeString(location)
        dest.writeString(number)
        dest.writeString(payTypeName)
        dest.writeString(payTime)
        // Booleans are written as 1 or 0, and the reader turns any nonzero int back into true.
        dest.writeInt(if (this.isMatch) 1 else 0)
        dest.writeString(encrypt)
        dest.writeInt(rechargeStatus)
        dest.writeString(remark)
        dest.writeInt(if (this.isRecommend) 1 else 0)
        dest.writeString(recommendId)
        dest.writeString(qrCode)
        dest.writeString(qrCodeUrl)
        dest.writeLong(createTime)
        // checkType uses the same flag scheme, so 2 writes 1 then 2, and null writes only 0.
        if (checkType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(checkType)
        }
        dest.writeString(checkValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OldRechargeAccount> = object :
            Parcelable.Creator<OldRechargeAccount> {
            // Arguments are evaluated left to right, so each flag is read just before its optional
            // value, matching the write order.
            override fun createFromParcel(source: Parcel): OldRechargeAccount {
                return OldRechargeAccount(
                    source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readDouble(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readLong(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString()
                )
            }

            // Returns an array with every slot set to null.
            override fun newArray(size: Int): Array<OldRechargeAccount?> {
                return arrayOfNulls(size)
            }
        }
    }
}
