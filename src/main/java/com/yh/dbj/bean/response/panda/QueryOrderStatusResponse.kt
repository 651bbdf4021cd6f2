/*
 * Holds an order-status reply parsed by Gson, with status read directly into PandaOrderStatus and
 * a nested list of per-bet odds changes.
 */
package com.yh.dbj.bean.response.panda

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.panda.PandaOrderStatus
import java.io.Serializable

data class QueryOrderStatusResponse(
    @SerializedName("newMaxWinAmount")
    val newMaxWinAmount: Int,
    @SerializedName("oddsChangeList")
    val oddsChangeList: List<OddsChange>,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("status")
    val status: PandaOrderStatus,
    @SerializedName("userId")
    val userId: String
) : Serializable {

    data class OddsChange(
        val betNo: String,
        val playOptionsId: String,
        val requestedOdds: String,
        val usedOdds: String
    ): Serializable
}
