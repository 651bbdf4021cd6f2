/*
 * Enterprise recharge body in which amount is the only non-null field.
 */
package com.yh.dbj.bean.request

data class EnterpriseRechargeRequest(
    val accountBankId: Long?,
    val amount: Double,
    val payName: String?,
    val payTypeCode: String?,
    val pixId: Long?,
    val protocol: String?,
    val recommendId: String?,
    val type: Int?,
    val adid: String?, //广告id
    val recommendType: Int? = null, //3-取消借点 1原借点 2推荐借点 (RechargeRequest.RECOMMEND_TYPE_*)
)
