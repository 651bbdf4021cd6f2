/*
 * Digital recharge body: a required amount plus nullable mode and channel ids.
 */
package com.yh.dbj.bean.request

data class DigitalRechargeRequest(
    val amount: Double,
    val modeId: String?,
    val channelId: String?
)
