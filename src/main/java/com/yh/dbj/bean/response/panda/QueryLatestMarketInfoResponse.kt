/*
 * Holds one market's latest state as Gson maps it from JSON: the teams, tournament and score,
 * several numeric status and play codes, and the odds options offered. Both it and its nested odds
 * type are Serializable, so whole instances can be passed on.
 */
package com.yh.dbj.bean.response.panda

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class QueryLatestMarketInfoResponse(
        @SerializedName("away")
        val away: String,
        @SerializedName("home")
        val home: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("marketOddsList")
        val marketOddsList: List<MarketOdds>,
        @SerializedName("marketType")
        val marketType: String,
        @SerializedName("marketValue")
        val marketValue: String,
        @SerializedName("matchHandicapStatus")
        val matchHandicapStatus: Int,
        @SerializedName("matchInfoId")
        val matchInfoId: String,
        @SerializedName("matchOver")
        val matchOver: Int,
        @SerializedName("matchPeriodId")
        val matchPeriodId: Int,
        @SerializedName("matchStatus")
        val matchStatus: Int,
        @SerializedName("placeNum")
        val placeNum: Int,
        @SerializedName("playId")
        val playId: Int,
        @SerializedName("playName")
        val playName: String,
        @SerializedName("score")
        val score: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("tournamentName")
        val tournamentName: String
) : Serializable {

    /**
     * This type has no SerializedName annotations, so renaming a property changes which JSON key
     * it reads; oddsValue is parsed as a Double.
     */
    data class MarketOdds(
            val id: String,
            val oddsStatus: Int,
            val oddsType: String,
            val oddsValue: Double,
            val playOptions: String
    ) : Serializable
}
