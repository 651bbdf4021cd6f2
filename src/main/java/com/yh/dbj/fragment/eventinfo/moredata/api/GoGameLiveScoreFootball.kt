/*
 * Models a football match's live-score payload as Gson-mapped data classes. The outer class holds
 * the match identity, team names, a score string, a nested Stats object and an optional Weather.
 * Each Stats entry pairs a home count with an away count, so a screen reads both sides from one
 * nested class. Nothing here computes or validates; the classes only hold what the JSON parser
 * fills in.
 */
package com.yh.dbj.fragment.eventinfo.moredata.api

import com.google.gson.annotations.SerializedName

data class GoGameLiveScoreFootball (
    @SerializedName("match_id") val matchId: Int,
    @SerializedName("match") val match: List<String>,
    @SerializedName("match_time") val matchTime: String,
    @SerializedName("home_name") val homeName: List<String>,
    @SerializedName("score_data") val scoreData: String,
    @SerializedName("away_name") val awayName: List<String>,
    @SerializedName("stats") val stats: Stats,
    val weather: Weather? = null
){
    /**
     * The JSON keys mix camelCase, snake_case and a capitalised "Possession". Gson matches keys
     * case-sensitively, so each annotation must keep the server's exact spelling.
     */
    data class Stats (
        @SerializedName("yellow") val yellow: Yellow,
        @SerializedName("offensive") val offensive: Offensive,
        @SerializedName("cornerKick") val cornerKick: CornerKick,
        @SerializedName("totalBalls") val totalBalls: TotalBalls,
        @SerializedName("penaltyKick") val penaltyKick: PenaltyKick,
        @SerializedName("Possession") val possession: Possession,
        @SerializedName("red") val red: Red,
        @SerializedName("correct") val correct: Correct,
        @SerializedName("dangerous_offense") val dangerousOffense: DangerousOffense
    ){
        data class Yellow (
            @SerializedName("home_yellow") val homeYellow: Int,
            @SerializedName("away_yellow") val awayYellow: Int
        )

        data class Offensive (
            @SerializedName("home_offensive") val homeOffensive: Int,
            @SerializedName("away_offensive") val awayOffensive: Int
        )

        data class CornerKick (
            @SerializedName("home_cornerKick") val homeCornerKick: Int,
            @SerializedName("away_cornerKick") val awayCornerKick: Int
        )

        data class TotalBalls (
            @SerializedName("home_totalBalls") val homeTotalBalls: Int,
            @SerializedName("away_totalBalls") val awayTotalBalls: Int
        )

        data class PenaltyKick (
            @SerializedName("home_penaltyKick") val homePenaltyKick: Int,
            @SerializedName("away_penaltyKick") val awayPenaltyKick: Int
        )

        /**
         * Only the possession values are nullable Int?, so callers must handle a missing value
         * here, unlike the other home/away counters.
         */
        data class Possession (
            @SerializedName("home_Possession") val homePossession: Int?,
            @SerializedName("away_Possession") val awayPossession: Int?
        )

        data class Red (
            @SerializedName("home_red") val homeRed: Int,
            @SerializedName("away_red") val awayRed: Int
        )

        data class Correct (
            @SerializedName("home_correct") val homeCorrect: Int,
            @SerializedName("away_correct") val awayCorrect: Int
        )

        data class DangerousOffense (
            @SerializedName("home_dangerous_offense") val homeDangerousOffense: Int,
            @SerializedName("away_dangerous_offense") val awayDangerousOffense: Int
        )
    }

    /**
     * With no annotations, the JSON keys must equal the property names, such as "windSpeed". Every
     * value is kept as a String, so any numeric use needs parsing by the caller.
     */
    data class Weather (
        val humidity: String,
        val pressure: String,
        val temperature: String,
        val weather: String,
        val windSpeed: String
    )
}
