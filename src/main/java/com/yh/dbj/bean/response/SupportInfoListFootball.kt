package com.yh.dbj.bean.response

import androidx.annotation.Keep
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Football counterpart of [SupportInfoListBasketball]: the support info (logos, stream, Nami
 * time/status/score) of each game of one request.
 */
@Keep
class SupportInfoListFootball : ArrayList<SupportInfoListFootball.GameSupportInfo>() {
    data class GameSupportInfo(
        val gameInfoId: String,
        val leagueAndTeamInfo: LeagueAndTeamInfo?,
        val matchId: String,
        val streamingInfo: StreamingInfo? = null,
        val matchTime: Long,
        val time: Long?,
        override val matchStatus: Int?,
        override val matchStatusText: String?,
        override val score: ScoreFootball?
    ) : BaseGameSupportInfo

    /**
     * Posted through LiveEventBus for live score and status updates; every field may be null.
     */
    interface BaseGameSupportInfo : LiveEvent {
        val matchStatus: Int?
        val matchStatusText: String?
        val score: ScoreFootball?
    }
}
