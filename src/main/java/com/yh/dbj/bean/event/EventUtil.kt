/*
 * Turns a raw event object from any supported platform into the common Event type. translateEvent
 * picks a wrapper by the runtime type of rawEvent: FbEvent, PandaEvent or GoEvent, with
 * OtherEventImp for anything else. It then calls translate on that wrapper with the sport type,
 * match group and favorite flag. translateGoEvent builds the Go wrapper together with its markets,
 * leagues, teams, blocks, odds and players, and always passes false for fromFavorite.
 */
package com.yh.dbj.bean.event

import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.response.go.GoEventListResponse
import com.yh.dbj.bean.response.go.GoMarket
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

/**
 * Holds no state, so each call builds a new wrapper and returns whatever that wrapper's translate
 * returns.
 */
object EventUtil {

    /**
     * 各平台赛事 => Event
     */
    fun <T> translateEvent(
        sportType: SportType,
        matchGroup: MatchGroup,
        rawEvent: T,
        fromFavorite: Boolean = false
    ) =
        when (rawEvent) {
            is FbEvent -> FbEventImp(rawEvent)
            is PandaEvent -> PandaEventImp(rawEvent)
            is GoEvent -> GoEventImp(rawEvent)
            else -> OtherEventImp()
        }.translate(sportType, matchGroup, fromFavorite)

    /**
     * Go赛事带有额外的盘口、联赛、队伍、球头、赔率和球员数据一并转换
     */
    fun translateGoEvent(
        sportType: SportType,
        matchGroup: MatchGroup,
        rawEvent: GoEvent,
        markets: List<GoMarket>? = null,
        leagues: Map<Long, GoEventListResponse.MapValue>? = null,
        teams: Map<Long, GoEventListResponse.MapValue>? = null,
        blocks: List<GoBlock>? = null,
        odds: Map<String, GoOdds>? = null,
        players: Map<String, String>? = null
    ) = GoEventImp(
        rawEvent,
        markets,
        leagues,
        teams,
        blocks,
        odds,
        players
    ).translate(sportType, matchGroup, false)

}
