/*
 * Models the detail payload for one match, with nested data classes for standings, intelligence,
 * goal distribution, lineups, head-to-head history and video streams. Gson's SerializedName maps
 * JSON keys onto the properties, so the JSON key historyMatches fills allHistoryMatches. Most
 * sections are nullable, so callers must allow for a missing section. Two extension functions
 * derive flags from the loaded object: hasAnalyzeData checks whether any analysis section is
 * present, and it relies on hasNews, which requires every intelligence list to be filled. Live is
 * Parcelable through kotlinx.parcelize, and its url is a var that can be reassigned after parsing.
 */
package com.yh.dbj.fragment.eventinfo.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * hasIntelligence is a separate flag from the payload that hasNews never reads, so the two can
 * disagree; hasNews decides from the contents of intelligences instead.
 */
data class GameLiveDetail(
    val awayTeamId: Int,
    val awayTeamLogo: String,
    val awayTeamName: String,
    val gameInfoId: String,
    /**进球分布数据集*/
    val goalDistributions: GoalDistributions?,
    /**历史交锋数据集*/
    @SerializedName("historyMatches")
    val allHistoryMatches: AllHistoryMatches?,
    val homeTeamId: Int,
    val homeTeamLogo: String,
    val homeTeamName: String,
    /**情报数据集*/
    val intelligences: Intelligences?,
    val leagueLogo: String,
    val leagueName: String,
    /**阵容数据集*/
    val lineups: Lineups?,
    val lives: List<Live>?,
    val matchId: Int,
    val matchTime: Int,
    /**积分数据集*/
    val ranks: Ranks?,
    /**是否有情报 true:是 ， false:否*/
    val hasIntelligence: Boolean
) {
    /**积分数据*/
    data class Ranks(
        @SerializedName("away")
        val away: List<RanksTeamInfo>,
        @SerializedName("home")
        val home: List<RanksTeamInfo>
    ) {
        data class RanksTeamInfo(
            val against: Int,
            val awayGoals: Int,
            val diff: Int,
            val drawn: Int,
            val goals: Int,
            val lost: Int,
            val played: Int,
            val points: Int,
            val position: Int,
            val won: Int
        )
    }

    /**情报数据*/
    data class Intelligences(
        val awayIntelligence: IntelligenceDetail?,
        val awayTeamFullName: String,
        val awayTeamLogo: String,
        val awayTeamName: String,
        val homeIntelligence: IntelligenceDetail?,
        val homeTeamFullName: String,
        val homeTeamLogo: String = "",
        val homeTeamName: String = "",
        val matchId: Int,
        val neutralIntelligence: NeutralIntelligence?
    ) {
        data class NeutralIntelligence(
            val neutralIntelligences: List<String>
        )

        /**
         * One side's intelligence, split into good and harmful lists; hasNews counts a side only
         * when both lists are non-empty.
         */
        data class IntelligenceDetail(
            val goodIntelligences: List<String>,
            val harmfulIntelligences: List<String>,
            val teamLogo: String,
            val teamName: String
        )
    }

    /**进球分布数据*/
    data class GoalDistributions(
        @SerializedName("away")
        val away: List<GoalDistributionsTeamInfo>?,
        @SerializedName("home")
        val home: List<GoalDistributionsTeamInfo>?
    ) {
        /**
         * No SerializedName is set on these fields, so each property name must match its JSON key
         * exactly, underscores included.
         */
        data class GoalDistributionsTeamInfo(
            val goals_16_30: Int,
            val goals_1_15: Int,
            val goals_31_45: Int,
            val goals_46_60: Int,
            val goals_61_75: Int,
            val goals_76_90: Int
        )
    }

    /**阵容数据*/
    data class Lineups(
        val homeFormation: String?,
        val awayFormation: String?,
        @SerializedName("away")
        val away: List<PlayerInfo>?,
        @SerializedName("home")
        val home: List<PlayerInfo>?
    ) {
        data class PlayerInfo(
            val first: Int,
            val playerLogo: String,
            val playerName: String,
            val shirtNumber: Int
        )
    }

    /**历史交锋数据*/
    data class AllHistoryMatches(
        val awayHistoryMatches: List<HistoryMatch>?,
        val historyMatches: List<HistoryMatch>?,
        val homeHistoryMatches: List<HistoryMatch>?
    ) {
        /**
         * matchTime is a Long here but an Int on GameLiveDetail, so the two values need a
         * conversion before they can be compared or reused.
         */
        data class HistoryMatch(
            val awayScore: Int,
            val awayScoreHalf: Int,
            val awayTeamId: Int,
            val awayTeamLogo: String,
            val awayTeamName: String,
            val homeScore: Int,
            val homeScoreHalf: Int,
            val homeTeamId: Int,
            val homeTeamLogo: String,
            val homeTeamName: String,
            val leagueName: String,
            val matchTime: Long
        )
    }

    /**video数据*/
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class Live(
        val type: String,
        var url: String,
        val hostLogo: String? = null,
        val streamStatus: Int? = null
    ) : Parcelable
}

/**
 * 有分析数据
 */
fun GameLiveDetail.hasAnalyzeData(): Boolean {
    // Returns true as soon as one section is non-null, even if that section is empty; for example,
    // ranks with two empty lists still gives true. The intelligences section counts only through
    // the stricter hasNews check.
    return ranks != null
            || lineups != null
            || goalDistributions != null
            || allHistoryMatches != null||hasNews()
}


fun GameLiveDetail.hasNews():Boolean{
    // All conditions must hold: home and away details both present, each with non-empty good and
    // harmful lists, plus a neutral block with a non-empty list. A null intelligences object makes
    // the safe-call chain yield null, which fails the checks and gives false. A home side with
    // good items but no harmful ones also gives false.
    return  intelligences?.homeIntelligence != null && intelligences?.awayIntelligence != null &&
            !intelligences?.homeIntelligence?.goodIntelligences.isNullOrEmpty() && !intelligences?.homeIntelligence?.harmfulIntelligences.isNullOrEmpty()
            && !intelligences?.awayIntelligence?.goodIntelligences.isNullOrEmpty() && !intelligences?.awayIntelligence?.harmfulIntelligences.isNullOrEmpty()
            && intelligences?.neutralIntelligence != null && !intelligences?.neutralIntelligence?.neutralIntelligences.isNullOrEmpty()
}
