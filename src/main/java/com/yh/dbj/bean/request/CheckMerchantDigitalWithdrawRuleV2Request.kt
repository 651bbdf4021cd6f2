/*
 * Request body carrying one mutable integer withdrawType for a rule check.
 */
package com.yh.dbj.bean.request

data class CheckMerchantDigitalWithdrawRuleV2Request(
    var withdrawType: Int,
)
