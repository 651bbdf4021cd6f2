/*
 * Turns a head-to-head history record into a display object whose fields are never null.
 * translateFromIM puts 0, an empty string or 0L in place of each missing value. It never sets
 * result, so callers get DRAW until they assign the outcome themselves.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.analysis.bean

import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.view.MatchDataRoundResult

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
        // 交锋记录比分结果，默认平局
        var result: MatchDataRoundResult.Outcome = MatchDataRoundResult.Outcome.DRAW
) {
    companion object {
        /**
         * A null matchTime becomes 0L; any other value is converted with toLong.
         */
        fun translateFromIM(historyMatch: BGameLiveDetail.HistoryMatches.HistoryBattle): MatchHistoryVO {
            // The arguments are positional, so their order must match the constructor: the H1
            // scores fill the Half fields.
            return MatchHistoryVO(
                    historyMatch.awayScore ?: 0,
                    historyMatch.awayScoreH1 ?: 0,
                    historyMatch.awayTeamLogo ?: "",
                    historyMatch.awayTeamName ?: "",
                    historyMatch.homeScore ?: 0,
                    historyMatch.homeScoreH1 ?: 0,
                    historyMatch.homeTeamLogo ?: "",
                    historyMatch.homeTeamName ?: "",
                    historyMatch.leagueName ?: "",
                    historyMatch.matchTime?.toLong() ?: 0L
            )
        }
    }
}
