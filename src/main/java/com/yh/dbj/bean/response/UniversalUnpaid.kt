/*
 * Holds one unpaid recharge order from a response, with millisecond views of its second-based
 * times and a conversion into UniversalDigitalUnpaid. The conversion replaces null fields with
 * empty strings or zero before building the digital form.
 */
package com.yh.dbj.bean.response

data class UniversalUnpaid(
    val amount: Double,
    val bankCode: String?,
    val checkType: Int?,
    val checkEmail: String?,
    val confirmTimeOut: Long?,
    val createTime: Long,
    val currencyTypeCode: String?,
    val digitalAmount: Double?,
    val effectiveTime: String?,
    val encrypt: String?,
    val exchangeRate: Double?,
    val id: Long,
    val ifEvidence: Boolean,
    val incomeBankArea: String?,
    val incomeBankName: String?,
    val incomeCardName: String?,
    val incomeCardNum: String?,
    val isRecommend: Boolean,
    val location: String?,
    val number: String?,
    val payMode: Int,
    val payTime: String?,
    val payTypeName: String?,
    val protocol: String?,
    val qrCode: String?,
    val qrCodeUrl: String?,
    val rechargeStatus: Int,
    val recommendAmount: List<Double>?,
    val recommendId: String?,
    val remark: String?,
    val remarks: String?,
    val reviewStatus: Int,
    val uiType: Int,
    val walletAddress: String?
) {
    companion object {
        const val UI_TYPE_ONLINE = 0
        const val UI_TYPE_OFFLINE = 1
    }

    /**
     * Takes createTime as seconds and scales it to milliseconds, so 1700000000 becomes
     * 1700000000000.
     */
    val createTimeTimeMilli: Long
        get() = createTime * 1000

    /**
     * Derived from confirmTimeOut, not effectiveTime; a null timeout yields 0, and 900 yields
     * 900000.
     */
    val effectiveTimeStamp: Long
        get() = (confirmTimeOut ?: 0L) * 1000


    fun getUniversalDigitalUnpaid(
        payId: String?
    ): UniversalDigitalUnpaid {
        // Arguments are positional, so their order must track UniversalDigitalUnpaid's
        // constructor; a null payId becomes an empty string, and one slot always receives a
        // literal empty string.
        return UniversalDigitalUnpaid(
            this.amount,
            this.createTime,
            this.currencyTypeCode ?: "",
            this.digitalAmount ?: 0.0,
            this.effectiveTime,
            // confirmation timeout converted from seconds to milliseconds
            (this.confirmTimeOut ?: 0L) * 1000,
            this.exchangeRate ?: 0.0,
            this.id,
            this.number,
            payId.orEmpty(),
            this.payMode,
            this.payTime,
            "",
            this.payTypeName,
            this.protocol ?: "",
            this.remarks ?: "",
            this.walletAddress ?: "",
        )
    }
}
