/*
 * Nests a bet payload, in which each series order groups its detail lines; property names serve as
 * the JSON keys.
 */
package com.yh.dbj.bean.request.panda

data class BetRequest(
    val acceptOdds: Int,
    val deviceType: Int,
    val deviceImei: String,
    val seriesOrders: List<SeriesOrdersInfo>
) {
    /**
     * orderDetailList holds this series' individual selections.
     */
    data class SeriesOrdersInfo(
        val seriesType: Int,
        val seriesSum: Int,
        val fullBet: Int,
        val orderDetailList: List<OrderDetailInfo>
    )


    /**
     * placeNum is typed Any, so its JSON form depends on the value supplied.
     */
    data class OrderDetailInfo(
        val playId: String,
        val oddFinally: String,
        val odds: Double,
        val betAmount: String,
        val playOptionsId: String,
        val marketTypeFinally: String,
        val placeNum: Any,
        val marketId: String,
        val matchType: Int,
        val matchId: String
    )


}
