/*
 * Models a match's live-stream info (teams, league, logos, stream URLs, concurrency status) and
 * adds a suspend helper that fetches it for an event through the view model's remote source, keyed
 * by the platform's source number.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.viewmodel.PandaSportViewModel
import kotlinx.coroutines.CoroutineScope

data class GameLiveUrl(
    val away: String,//客队
    val awayLogo: String,//客队图标
    val gameDate: String,
    val gameInfoId: String,
    val home: String,//主队
    val homeLogo: String,//主队图标
    val league: String,
    val leagueLogo: String,//联赛图标
    val matchId: String,//赛事ID
    val sportType: Int,//运动类型
    val urls: List<Url>?,
    val streamStatus: Int // 2:正在使用中，1:还有并发，0：没有并发
) {
    /**
     * One stream option; type is a String code, so compare it with "1" or "2", not with numbers.
     */
    data class Url(
        val type: String, //  URL类型, 1：普清, 2：高清
        val url: String,// URL
        val streamerLogo: String?,// 直播
    )
}

internal suspend fun CoroutineScope.getGameLiveUrl(
    platform: SportPlatform,
    model: PandaSportViewModel,
    eventId: Long
): Any? {
    // The event ID is sent as a String, and the result comes back as untyped Any?, so callers need
    // a type check.
    val namiSourceNumber = platform.namiSourceNumber
    return model.chatroomStreamsRemoteSource.getGameLiveUrlStream(
        eventId.toString(),
        namiSourceNumber
    )
}
