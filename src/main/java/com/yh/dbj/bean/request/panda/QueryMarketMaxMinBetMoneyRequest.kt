/*
 * Request body listing per-selection odds, play, market and match details.
 */
package com.yh.dbj.bean.request.panda

data class QueryMarketMaxMinBetMoneyRequest(
    val orderMaxBetMoney: List<OrderMaxBetMoneyInfo>
){
    /**
     * One selection entry, whose odds arrive both as a Double and as a String.
     */
    data class OrderMaxBetMoneyInfo(
        val deviceType: Int,
        val seriesType: Int,
        val oddsValue: Double,
        val oddsFinally: String,
        val playId: String,
        val playOptionId: String,
        val marketId: String,
        val matchType: Int,
        val matchId: String
    )
}
