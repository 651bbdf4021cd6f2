package com.yh.dbj.bean.sport

import androidx.annotation.Keep

/**
 * One anchor stream of the anchor list, as the chatroom/stream API sends it: the streamer, the
 * match it covers (league, teams, score, Nami status and time) and where it comes from.
 * source is the platform's Nami source number, sportType the sport id, matchType the match-type
 * status (MatchType.status), streamStatus a StreamStatus.status.
 */
@Keep
data class RawAnchorStreamData(
    val source: Int,
    val sportType: Int,
    val matchType: Int,
    val matchLifeCycle: Int,
    val matchId: String,
    val leagueId: String,
    val leagueName: String?,
    val leagueLogo: String?,
    val homeTeamName: String?,
    val homeTeamLogo: String?,
    val homeScore: String?,
    val awayTeamName: String?,
    val awayTeamLogo: String?,
    val awayScore: String?,
    val matchTime: Long?,
    val matchStatus: Int,
    val matchStatusText: String?,
    val time: Long?,
    val streamerId: Int,
    val streamerNickName: String?,
    val streamerLogo: String?,
    val streamerTagName: String?,
    val streamerTagColor: String?,
    val streamUrl: String,
    val streamStatus: Int,
)
