/*
 * Models a basketball match detail response read through Gson: teams and league, the top player
 * per side for three stats, past and upcoming matches, per-team good, harmful and neutral notes,
 * lineups and live links. Almost every property is nullable, so callers must null-check each
 * section before use. Two extension functions read a parsed object: hasNews tests whether the
 * notes are complete on every side, and hasAnalyzeData combines that result with the presence of
 * the other sections.
 */
package com.yh.dbj.fragment.eventinfo.bean

import com.google.gson.annotations.SerializedName

/**
 * 篮球比赛详情
 */
data class BGameLiveDetail constructor(
    val awayTeamId: Int?,
    val awayTeamLogo: String?,
    val awayTeamName: String?,
    val best: Best?,
    val gameInfoId: String?,
    val hasIntelligence: Boolean?,
    val historyMatches: HistoryMatches?,
    val homeTeamId: Int?,
    val homeTeamLogo: String?,
    val homeTeamName: String?,
    val intelligences: Intelligences?,
    val leagueId: Int?,
    val leagueLogo: String?,
    val leagueName: String?,
    val lineups: Lineups?,
    val lives: List<Live>?,
    val matchId: Int?,
    val matchTime: Int?,
    val teamStatistics: Any?
) {
    /**
     * Holds one leader per side and stat. The six nested types share the same four fields but are
     * distinct classes, so one cannot be passed where another is expected.
     */
    data class Best(
        val awayAssists: AwayAssists?,

        val awayPoints: AwayPoints?,

        val awayRebounds: AwayRebounds?,

        val homeAssists: HomeAssists?,

        val homePoints: HomePoints?,

        val homeRebounds: HomeRebounds?
    ) {
        /**
         * Gson fills these by matching JSON keys to the property names, as with the five sibling
         * classes below.
         */
        data class AwayAssists(
            val logo: String?,

            val nameZh: String?,

            val shirtNumber: String?,

            val value: Int?
        )

        data class AwayPoints(
            val logo: String?,

            val nameZh: String?,

            val shirtNumber: String?,

            val value: Int?
        )

        data class AwayRebounds(
            val logo: String?,

            val nameZh: String?,

            val shirtNumber: String?,

            val value: Int?
        )

        data class HomeAssists(
            val logo: String?,

            val nameZh: String?,

            val shirtNumber: String?,

            val value: Int?
        )

        data class HomePoints(
            val logo: String?,

            val nameZh: String?,

            val shirtNumber: String?,

            val value: Int?
        )

        data class HomeRebounds(
            val logo: String?,

            val nameZh: String?,

            val shirtNumber: String?,

            val value: Int?
        )
    }

    /**
     * All five lists share the HistoryBattle shape, and each may be null or empty independently of
     * the others.
     */
    data class HistoryMatches(

        val awayFutureBattles: List<HistoryBattle>?,

        val awayRecentBattles: List<HistoryBattle>?,

        val historyBattles: List<HistoryBattle>?,

        val homeFutureBattles: List<HistoryBattle>?,

        val homeRecentBattles: List<HistoryBattle>?
    ) {
        /**
         * Both score pairs are nullable Ints, so code comparing them must handle a missing score
         * on either side.
         */
        data class HistoryBattle(
            val awayScore: Int?,

            val awayScoreH1: Int?,

            val awayTeamId: Int?,

            val awayTeamLogo: String?,

            val awayTeamName: String?,

            val homeScore: Int?,

            val homeScoreH1: Int?,

            val homeTeamId: Int?,

            val homeTeamLogo: String?,

            val homeTeamName: String?,

            val leagueId: Int?,

            val leagueName: String?,

            val matchTime: Int?,

            )
    }

    /**
     * The home logo and name are declared with non-null types, while the matching away fields are
     * nullable.
     */
    data class Intelligences(

        val awayIntelligence: IntelligenceDetail?,

        val awayTeamFullName: String?,

        val awayTeamLogo: String?,
        val awayTeamName: String?,

        val homeIntelligence: IntelligenceDetail?,

        val homeTeamFullName: String?,

        val homeTeamLogo: String = "",

        val homeTeamName: String = "",

        val matchId: Int?,

        val neutralIntelligence: NeutralIntelligence?
    ) {
        /**
         * hasNews requires both of these lists to be non-empty for the home side and for the away
         * side.
         */
        data class IntelligenceDetail(

            /**
             * 有利
             */
            val goodIntelligences: List<String>?,
            /**
             * 不利
             */
            val harmfulIntelligences: List<String>?,

            val teamLogo: String?,
            val teamName: String?
        )

        data class NeutralIntelligence(
            val neutralIntelligences: List<String>?
        )
    }

    /**
     * The annotated names equal the property names, so the JSON keys "away" and "home" fill these
     * lists.
     */
    data class Lineups(
        @SerializedName("away")
        val away: List<PlayerInfo>?,
        @SerializedName("home")
        val home: List<PlayerInfo>?
    ) {
        data class PlayerInfo(
            val first: Int?,

            val playerLogo: String?,

            val playerName: String?,

            val shirtNumber: String?

        )

    }

    /**
     * Each entry pairs a type string with a URL, and lives may hold any number of them.
     */
    data class Live(
        val type: String?,

        val url: String?

    )
}

/**
 * 有分析数据
 */
fun BGameLiveDetail.hasAnalyzeData(): Boolean {
    // Only presence is tested, so a lineups object whose two lists are both empty still makes this
    // true. When all three sections are null, the result rests on hasNews alone.
    return best != null || lineups != null || historyMatches != null || hasNews()
}

fun BGameLiveDetail.hasNews():Boolean{
    // All conditions must hold at once. For example, if every list has items except the away
    // harmful list, the result is false.
    return  intelligences?.homeIntelligence != null && intelligences?.awayIntelligence != null &&
            !intelligences?.homeIntelligence?.goodIntelligences.isNullOrEmpty() && !intelligences?.homeIntelligence?.harmfulIntelligences.isNullOrEmpty()
            && !intelligences?.awayIntelligence?.goodIntelligences.isNullOrEmpty() && !intelligences?.awayIntelligence?.harmfulIntelligences.isNullOrEmpty()
            && intelligences?.neutralIntelligence != null && !intelligences?.neutralIntelligence?.neutralIntelligences.isNullOrEmpty()
}
