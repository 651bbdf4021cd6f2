/*
 * Holds one recharge channel with its amount rules and payment code, and lets it be passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, and the nested LimitAmountType, PixInfo and digit group values are
 * written inline in that one stream. LimitAmountType.validate checks an entered amount against the
 * channel's limit rule. isRequireName picks the name requirement from a code string. The unpaid
 * property reads and writes a shared map keyed by channelId.
 */
package com.yh.dbj.bean.response

import android.os.Parcel
import android.os.Parcelable
import app.res.DrawableIds
import app.res.ResourceIds2
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Fields are parceled in declaration order, so adding a field means adding it at the same position
 * in both writeToParcel and createFromParcel.
 */
data class UniversalRechargeWayItem(
    val accountType: Int,
    val allowManualAmount: Boolean,
    // 固定金额选项
    val amountFixedParameter: ArrayList<Double>,
    // 优惠金额
    val bonus: Double,
    // 通道ID
    var channelId: String,
    // 通道类型
    val code: String,
    var currencyTypeCode: String,
    //1 分币 2 子单位
    val currencyType: Int,
    var fee: Double,
    // 是否支持银行卡
    val ifBank: Boolean,
    // 是否维护
    var isModeMaintain: Boolean,
    val isNew: Boolean,
    val isOpen: Boolean,
    // 是否支持PIX
    val ifPix: Boolean,
    val isRecommend: Boolean,
    val limitAmountType: LimitAmountType,
    var maxRecharge: Double,
    var minRecharge: Double,
    // 支付ID
    val payId: String,
    // 支付名称
    val payName: String,
    val pixInfo: List<PixInfo?>?,
    // 是否需要实名
    val _requirePayName: Boolean,
    //权重
    val sequence: Int,
    // 提示手续费提示
    val showFeeAlert: Boolean,
    // 备注
    val remark: String,
    val universalDigitGroupItemList: List<UniversalDigitGroupItem>?,
    // 存放支付URL
    val url: String?,
) : Parcelable {

    /**
     * These constants match the two values of currencyType.
     */
    companion object {
        //分币
        const val CURRENCY_TYPE_FM = 1
        //子单位
        const val CURRENCY_TYPE_DC = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<UniversalRechargeWayItem> {
            override fun createFromParcel(parcel: Parcel): UniversalRechargeWayItem {
                // Each read here mirrors a write in writeToParcel. One read out of order shifts
                // every later field and corrupts the object or throws.
                return UniversalRechargeWayItem(
                    accountType = parcel.readInt(),
                    allowManualAmount = parcel.readInt() != 0,
                    amountFixedParameter = parcel.readInt().let { size ->
                        ArrayList<Double>(size).apply {
                            // The list arrives as a count followed by that many doubles, so an
                            // empty list reads back empty.
                            repeat(size) { add(parcel.readDouble()) }
                        }
                    },
                    bonus = parcel.readDouble(),
                    channelId = parcel.readString()!!,
                    code = parcel.readString()!!,
                    currencyTypeCode = parcel.readString()!!,
                    currencyType = parcel.readInt(),
                    fee = parcel.readDouble(),
                    ifBank = parcel.readInt() != 0,
                    isModeMaintain = parcel.readInt() != 0,
                    isNew = parcel.readInt() != 0,
                    isOpen = parcel.readInt() != 0,
                    ifPix = parcel.readInt() != 0,
                    isRecommend = parcel.readInt() != 0,
                    limitAmountType = LimitAmountType.CREATOR.createFromParcel(parcel),
                    maxRecharge = parcel.readDouble(),
                    minRecharge = parcel.readDouble(),
                    payId = parcel.readString()!!,
                    payName = parcel.readString()!!,
                    pixInfo = if (parcel.readInt() == 0) null else
                        parcel.readInt().let { size ->
                            ArrayList<PixInfo?>(size).apply {
                                // Elements may be null because writeParcelable records a null
                                // marker. This class's loader is passed so the PixInfo class can
                                // be resolved.
                                repeat(size) { add(parcel.readParcelable(UniversalRechargeWayItem::class.java.classLoader)) }
                            }
                        },
                    _requirePayName = parcel.readInt() != 0,
                    sequence = parcel.readInt(),
                    showFeeAlert = parcel.readInt() != 0,
                    remark = parcel.readString()!!,
                    universalDigitGroupItemList = if (parcel.readInt() == 0) null else
                        parcel.readInt().let { size ->
                            ArrayList<UniversalDigitGroupItem>(size).apply {
                                // Items carry no type header and are read through their own
                                // CREATOR, so this must match item.writeToParcel exactly.
                                repeat(size) { add(UniversalDigitGroupItem.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                    url = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<UniversalRechargeWayItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parameter shadows the code property, so the caller's string decides the result, not this
     * item's own code. Only REAL_NAME or NONE is returned.
     */
    fun isRequireName(code: String): RequireNameType {
        return when (code) {
            // These codes always require a real name, even when _requirePayName is false.
            Code.TYPE_YHZZ.value,
            Code.TYPE_BKRN.value,
            Code.TYPE_FAST_CARD.value,
            Code.TYPE_FAST_CARD_V2.value,
            Code.TYPE_FAST_CARD_V3.value,
            Code.TYPE_ZFBZZ.value,
            Code.TYPE_WXZZ.value,
            Code.TYPE_WY.value -> RequireNameType.REAL_NAME

            // These two codes never require a name, even when _requirePayName is true.
            Code.TYPE_FAST_CARD_WX.value,
            Code.TYPE_FAST_CARD_ZFB.value -> RequireNameType.NONE

            else -> {
                //后台是否要求实名
                if (_requirePayName) {
                    RequireNameType.REAL_NAME
                } else {
                    RequireNameType.NONE
                }
            }
        }
    }

    /**
     * The value lives outside the object and is not parceled. Copies with the same channelId share
     * one entry, and because channelId is a var, changing it points the property at a different
     * entry.
     */
    var unpaid: UniversalUnpaid?
        get() = rechargeWayUniversalUnpaidMap[channelId]
        set(value) {
            rechargeWayUniversalUnpaidMap[channelId] = value
        }

    /**
     * Booleans are written as 1 or 0 ints, and createFromParcel treats any nonzero value as true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(accountType)
        out.writeInt(if (allowManualAmount) 1 else 0)
        out.writeInt(amountFixedParameter.size)
        amountFixedParameter.forEach { out.writeDouble(it) }
        out.writeDouble(bonus)
        out.writeString(channelId)
        out.writeString(code)
        out.writeString(currencyTypeCode)
        out.writeInt(currencyType)
        out.writeDouble(fee)
        out.writeInt(if (ifBank) 1 else 0)
        out.writeInt(if (isModeMaintain) 1 else 0)
        out.writeInt(if (isNew) 1 else 0)
        out.writeInt(if (isOpen) 1 else 0)
        out.writeInt(if (ifPix) 1 else 0)
        out.writeInt(if (isRecommend) 1 else 0)
        // The enum writes only its name, inline, with no null handling.
        limitAmountType.writeToParcel(out, flags)
        out.writeDouble(maxRecharge)
        out.writeDouble(minRecharge)
        out.writeString(payId)
        out.writeString(payName)
        // A 0 marks a null list. A 1 is followed by the size and the items, so null and empty
        // lists stay distinct after a round trip.
        if (pixInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pixInfo.size)
            pixInfo.forEach { out.writeParcelable(it, flags) }
        }
        out.writeInt(if (_requirePayName) 1 else 0)
        out.writeInt(sequence)
        out.writeInt(if (showFeeAlert) 1 else 0)
        out.writeString(remark)
        if (universalDigitGroupItemList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(universalDigitGroupItemList.size)
            universalDigitGroupItemList.forEach { item -> item.writeToParcel(out, flags) }
        }
        // url may be null, and writeString accepts null.
        out.writeString(url)
    }


    enum class LimitAmountType(private val value: Int, val errorStringRes: Int?) : Parcelable {
        @SerializedName(value = "0")
        NO(0, null),

        @SerializedName(value = "1")
        TEN(1, ResourceIds2.limitAmountTenError),

        @SerializedName(value = "2")
        HUNDRED(2, ResourceIds2.limitAmountHundredError),

        @SerializedName(value = "3")
        THOUSAND(3, ResourceIds2.limitAmountThousandError),

        @SerializedName(value = "9")
        HAND(9, null);

        /**
         * NO accepts any amount. TEN, HUNDRED and THOUSAND need an exact multiple. HAND needs the
         * amount to equal one of the fixed options.
         */
        fun validate(amount: BigDecimal, amountFixedParameter: List<Double>): Boolean {
            when (this) {
                NO -> {
                    return true
                }

                TEN -> {
                    // The check runs on a double. For example, 120 gives 0.0 and passes, 125 gives
                    // 5.0 and fails, and 120.5 gives 0.5 and fails.
                    return amount.toDouble() % 10 == 0.0
                }

                HUNDRED -> {
                    return amount.toDouble() % 100 == 0.0
                }

                THOUSAND -> {
                    return amount.toDouble() % 1000 == 0.0
                }

                HAND -> {
                    amountFixedParameter.forEach {
                        // compareTo ignores scale, so an entered 50.00 matches an option 50.0,
                        // where BigDecimal.equals would not.
                        if (amount.compareTo(BigDecimal.valueOf(it)) == 0) {
                            return true
                        }
                    }
                    // An empty option list always fails here.
                    return false
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The constant's name is written, not its numeric value, so the reading side's valueOf
            // must find the same constant name.
            out.writeString(this.name)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LimitAmountType> {
                override fun createFromParcel(parcel: Parcel): LimitAmountType {
                    // An unknown name makes valueOf throw IllegalArgumentException.
                    return LimitAmountType.valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<LimitAmountType?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * In the code shown, isRequireName never returns INPUT_NAME.
     */
    enum class RequireNameType {
        REAL_NAME, INPUT_NAME, NONE
    }

    /**
     * value is the code string matched by fromValue and isRequireName. imgRes is the icon, and
     * several codes share one.
     */
    enum class Code(val value: String, val imgRes: Int) : Parcelable {

        TYPE_YHZZ("YHZZ", DrawableIds.iconYhzz),
        TYPE_JSZKN2("JSZKN2", DrawableIds.iconYhzz),
        TYPE_CJWY("CJWY", DrawableIds.iconYhzz),
        TYPE_WXZZ("WXZZ", DrawableIds.iconWxzz),
        TYPE_ZFBZZ("ZFBZZ", DrawableIds.iconZfbzz),
        TYPE_WY("WY", DrawableIds.iconWy),
        TYPE_WX("WX", DrawableIds.iconWx),
        TYPE_ZFB("ZFB", DrawableIds.iconZfb),
        TYPE_YLSM("YLSM", DrawableIds.iconYlsm),
        TYPE_SMZF("SMZF", DrawableIds.iconSmzf),
        TYPE_BKRN("BKRN", DrawableIds.iconBkrn),
        TYPE_MR("MR", DrawableIds.iconMr),
        TYPE_FAST_CARD("FastCard", DrawableIds.iconFastCard),
        TYPE_DIGIT_CURRENCY("DIGICCY", DrawableIds.iconDigitCurrency),
        TYPE_DIGI68C("DIGI68C", DrawableIds.iconDigi68c),
        TYPE_FAST_CARD_V2("FastCardV2", DrawableIds.iconFastCardV2),
        TYPE_FAST_CARD_V3("FastCardV3", DrawableIds.iconFastCardV3),
        TYPE_JSCK("JSCK", DrawableIds.iconFastCardV3),
        TYPE_KJ("KJ", DrawableIds.iconKj),
        TYPE_QQ("QQ", DrawableIds.iconQq),
        TYPE_SZRMB("SZRMB", DrawableIds.iconSzrmb),
        TYPE_YSF("YSF", DrawableIds.iconYsf),
        TYPE_FAST_CARD_WX("FastCardWx", DrawableIds.iconFastCardWx),
        TYPE_FAST_CARD_ZFB("FastCardZfb", DrawableIds.iconFastCardZfb);

        companion object {

            /**
             * The map is built once on first lookup. Every value string is distinct, so
             * associateBy loses no entry.
             */
            private val typeMap: Map<String, Code> by lazy {
                values().associateBy { it.value }
            }

            /**
             * Matching is exact and case-sensitive, and any unknown code returns null.
             */
            fun fromValue(value: String): Code? = typeMap[value]

            @JvmField
            val CREATOR = object : Parcelable.Creator<Code> {
                override fun createFromParcel(parcel: Parcel): Code {
                    // The parcel holds the enum name, such as TYPE_FAST_CARD, not the value string
                    // FastCard, so valueOf is the correct lookup here.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Code?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(this.name)
        }
    }

}
