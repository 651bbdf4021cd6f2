package com.yh.dbj.bean.sport

import android.os.Parcelable
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlinx.parcelize.Parcelize

/**
 * What the anchor list hands to the live-stream page when a stream is opened: the match and the
 * streamer, the stream URL, the league, the teams and the logos, so the page can show them before
 * the event loads; the anchor row's score too, which the room's header shows.
 */
@Parcelize
data class AnchorBundle(
    val isFromAnchor: Boolean,
    val eventId: String,
    val streamUrl: String,
    val streamerName: String,
    val streamerLogo: String?,
    val leagueLogo: String,
    val homeTeamLogo: String,
    val awayTeamLogo: String,
    val competitionTime: Long,
    val sportPeriodType: SportPeriodType,
    val startTimestamp: Long,
    val sportType: SportType,
    val matchGroup: MatchGroup?,
    val homeTeamName: String?,
    val awayTeamName: String?,
    val leagueName: String?,
    val homeTeamScore: String?,
    val awayTeamScore: String?,
) : Parcelable
