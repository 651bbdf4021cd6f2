/*
 * Holds one past match's full-time and half-time scores, team names and logos, league name and
 * match time, along with an outcome used by the analysis statistics. It is built from the API's
 * history match record through the companion converter.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.analysis.bean

import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.view.MatchDataRoundResult

/**
 * 格式化详情页内 MATCH DATA 内的历史数据 Api 数据  内部使用
 */
data class MatchHistoryVO(
    var awayScore: Int,
    var awayScoreHalf: Int,
    var awayTeamLogo: String,
    var awayTeamName: String,
    var homeScore: Int,
    var homeScoreHalf: Int,
    var homeTeamLogo: String,
    var homeTeamName: String,
    var leagueName: String,
    var matchTime: Long,
    var result: MatchDataRoundResult.Outcome = MatchDataRoundResult.Outcome.DRAW

) {
    /**
     * translateFromIM copies fields one to one by position but passes no result, so every
     * converted record starts as DRAW and stays so unless the var is reassigned.
     */
    companion object {
        //转换
        fun translateFromIM(historyMatch: GameLiveDetail.AllHistoryMatches.HistoryMatch) = MatchHistoryVO(
            historyMatch.awayScore,
            historyMatch.awayScoreHalf,
            historyMatch.awayTeamLogo,
            historyMatch.awayTeamName,
            historyMatch.homeScore,
            historyMatch.homeScoreHalf,
            historyMatch.homeTeamLogo,
            historyMatch.homeTeamName,
            historyMatch.leagueName,
            historyMatch.matchTime
        )
    }
}
