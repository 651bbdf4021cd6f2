/*
 * Models basketball match entries as an ArrayList subclass, so the response works as an ordinary
 * list; each entry exposes its changing match state through an interface that extends LiveEvent.
 */
package com.yh.dbj.bean.response

import androidx.annotation.Keep
import com.jeremyliao.liveeventbus.core.LiveEvent

@Keep
class SupportInfoListBasketball : ArrayList<SupportInfoListBasketball.GameSupportInfo>(){
    /**
     * streamingInfo defaults to null, so an entry can be built without stream data.
     */
    data class GameSupportInfo(
        val gameInfoId: String,
        val leagueAndTeamInfo : LeagueAndTeamInfo,
        val matchId : String,
        val streamingInfo : StreamingInfo?=null,
        val matchTime : Long,
        override val time: Long?,
        override val matchStatus: Int?,
        override val matchStatusText: String?,
        override val score: ScoreBasketball?
    ): BaseGameSupportInfo
    /**
     * Extending LiveEvent lets any implementer, such as GameSupportInfo, be posted as a
     * LiveEventBus event.
     */
    interface BaseGameSupportInfo :LiveEvent{
        val time : Long?
        val matchStatus : Int?
        val matchStatusText : String?
        val score : ScoreBasketball?
    }
}
