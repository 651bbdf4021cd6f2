/*
 * Holds one parsed reply in which Gson maps each JSON key through its @SerializedName.
 * Serializable lets the whole object be passed as a single value.
 */
package com.yh.dbj.bean.response.panda

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only code is numeric. minBet, orderMaxPay and seriesOdds arrive as strings, so callers must
 * parse them before comparing amounts.
 */
data class QueryMarketMaxMinBetMoneyResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("globalId")
    val globalId: String,
    @SerializedName("minBet")
    val minBet: String,
    @SerializedName("orderMaxPay")
    val orderMaxPay: String,
    @SerializedName("playId")
    val playId: String,
    @SerializedName("playOptionsId")
    val playOptionsId: String,
    @SerializedName("seriesOdds")
    val seriesOdds: String,
    @SerializedName("type")
    val type: String
) : Serializable {

}
