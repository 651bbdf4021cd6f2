/*
 * Enterprise withdrawal body where only amount is required; the bank, digital address and Pix ids
 * are all nullable.
 */
package com.yh.dbj.bean.request

data class EnterpriseCreateWithdrawRequest(
        val amount: Double,
        val accountType: Int?,
        val bankId: Long?,  //银行id
        val digitalAddressId: Long?, //数字货币地址ID
        val payTypeCode: String?,
        val pixId: Long?, //Pix账户id
        val protocol: String?,   //协议
)
