/*
 * Groups card, bank, region and holder details with a mobile number and code for binding a bank
 * card.
 */
package com.yh.dbj.bean.request

data class BindBankCardRequest(
        val code: String,
        val cardNum: String,
        val bankId: Int,
        val provinceCode: String,
        val cityCode: String,
        val realName: String,
        val regionCode: String,
        val mobile: String
)
