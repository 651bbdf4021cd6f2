/*
 * Requests a cash-out on one order, with acceptOddsChange defaulting to false.
 */
package com.yh.dbj.bean.request.fb

data class CashOutRequest(
    val acceptOddsChange: Boolean = false,
    val cashOutStake: Double,
    val orderId: String,
    val unitCashOutPayoutStake: Double
)
