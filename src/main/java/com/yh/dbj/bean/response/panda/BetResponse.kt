/*
 * Holds the reply to a bet placement, shaped for Gson to map from JSON. The top level carries
 * money totals, a global id and a lock flag. It holds two lists: one entry per bet selection, and
 * one per series (parlay) order. Both entry types carry a PandaBetOrderStatus. Every class in the
 * tree is Serializable, so the whole reply can be Java-serialized.
 */
package com.yh.dbj.bean.response.panda

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.panda.PandaBetOrderStatus
import java.io.Serializable

data class BetResponse(
    @SerializedName("betMoneyTotal") val betMoneyTotal: String,
    @SerializedName("globalId") val globalId: String,
    @SerializedName("lock") val lock: Int,
    @SerializedName("maxWinMoneyTotal") val maxWinMoneyTotal: String,
    @SerializedName("orderDetailRespList") val orderDetailRespList: List<OrderDetail>,
    @SerializedName("seriesOrderRespList") val seriesOrderRespList: List<SeriesOrder>
) : Serializable {

    /**
     * 订单投注详情信息
     */
    data class OrderDetail(
        val addition: String,
        val batchNum: String,
        val betMoney: String,
        val marketType: String,
        val marketValues: String,
        val matchDay: String,
        val matchInfo: String,
        val matchName: String,
        val matchStatus: Int,
        val matchType: Int,
        val maxWinMoney: String,
        val oddsType: String,
        val oddsValues: String,
        val orderNo: String,
        val orderStatusCode: PandaBetOrderStatus,
        val playName: String,
        val playOptionName: String,
        val playOptionsId: String,
        val scoreBenchmark: String,
        val teamName: String
    ) : Serializable

    /**
     * 串关订单信息
     */
    data class SeriesOrder(
        val betAmount: String,
        val marketType: String,
        val maxWinAmount: String,
        val orderNo: String,
        val orderStatusCode: PandaBetOrderStatus,
        val seriesBetAmount: String,
        val seriesSum: Int,
        val seriesValue: String
    ) : Serializable
}
