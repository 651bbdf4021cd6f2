/*
 * Describes a basketball live-score JSON payload for Gson to deserialize: the top-level class
 * holds match identity, time, status and raw score text, and nests per-section scores and paired
 * home/away stats. @SerializedName maps snake_case or numeric JSON keys to properties, while
 * unannotated ones such as match and status use their own names as keys. Every property is
 * nullable, so a key missing from the JSON leaves null instead of failing.
 */
package com.yh.dbj.fragment.eventinfo.moredata.api

import com.google.gson.annotations.SerializedName

data class GoGameLiveScoreBasketball(
    @SerializedName("away_name")
    val awayName: List<String>?,
    @SerializedName("eachSection_scores")
    val eachSectionScores: EachSectionScores?,
    @SerializedName("home_name")
    val homeName: List<String>?,
    val match: List<String>?,
    @SerializedName("match_id")
    val matchId: Int?,
    @SerializedName("match_time")
    val matchTime: String?,
    @SerializedName("score_data")
    val scoreData: String?,
    @SerializedName("stats_data")
    val statsData: StatsData?,
    val status: String?
) {
    data class EachSectionScores(
        @SerializedName("away_scores")
        val awayScores: AwayScores?,
        @SerializedName("home_scores")
        val homeScores: HomeScores?
    ) {
        /**
         * JSON keys "1" to "5" fill first to fifth, and any further section key has no property
         * and is dropped; scores stay strings.
         */
        data class AwayScores(
            @SerializedName("1")
            val first: String?,
            @SerializedName("2")
            val second: String?,
            @SerializedName("3")
            val third: String?,
            @SerializedName("4")
            val fourth: String?,
            @SerializedName("5")
            val fifth: String?,
        )

        /**
         * Same shape as AwayScores, kept as a separate type for the home side.
         */
        data class HomeScores(
            @SerializedName("1")
            val first: String?,
            @SerializedName("2")
            val second: String?,
            @SerializedName("3")
            val third: String?,
            @SerializedName("4")
            val fourth: String?,
            @SerializedName("5")
            val fifth: String?,
        )
    }

    /**
     * Each stat is a nested object whose values sit under the literal keys away and home.
     */
    data class StatsData(
        @SerializedName("er_feng")
        val erFeng: ErFeng?,
        @SerializedName("fa_qiu_jindu")
        val faQiuJindu: FaQiuJindu?,
        @SerializedName("fan_gui")
        val fanQui: FanGui?,
        @SerializedName("sa_qiu")
        val saQiu: SaQiu?,
        @SerializedName("san_fen")
        val sanFen: SanFen?,
        @SerializedName("zan_tin")
        val zanTin: ZanTin?
    ) {
        data class ErFeng(
            val away: Int?,
            val home: Int?
        )

        /**
         * Unlike the other stats, these values are Double, so fractional numbers parse without
         * loss.
         */
        data class FaQiuJindu(
            val away: Double?,
            val home: Double?
        )

        data class FanGui(
            val away: Int?,
            val home: Int?
        )

        data class SaQiu(
            val away: Int?,
            val home: Int?
        )

        data class SanFen(
            val away: Int?,
            val home: Int?
        )

        data class ZanTin(
            val away: Int?,
            val home: Int?
        )
    }
}
