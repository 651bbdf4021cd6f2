/*
 * Fields for a cash-out request on one order, with the amounts kept as strings.
 */
package com.yh.dbj.bean.request.panda

data class PandaCashOutRequest(
    val orderNo: String,
    val settleAmount: String,
    val deviceType: Int,
    val frontSettleAmount: String,
)
