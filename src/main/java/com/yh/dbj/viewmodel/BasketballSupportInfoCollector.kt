/*
 * Turns a list of events into one basketball support-info list and emits it once, together with
 * the original events, as a success result with code 200. The view model's builders supply the
 * league and team info, the score and the streaming info for each event.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.SupportInfoListBasketball
import app.odds.SportPlatformViewModel.BasketballGameInfo
import kotlinx.coroutines.flow.FlowCollector
import app.common.Resource

class BasketballSupportInfoCollector(
    private val events: List<Event>,
    private val model: GoSportViewModel
) {
    suspend fun collect(collector: FlowCollector<BasketballGameInfo>) {
        val data = SupportInfoListBasketball()
        events.forEach { event ->
            val eventImp = event as? GoEventImp ?: return@forEach
            val leagueAndTeamInfo = model.buildLeagueAndTeamInfo(eventImp)
            val score = model.createScoreBasketball(eventImp)
            val streamingInfo = model.buildStreamingInfo(eventImp)
            val eventSupportInfo = SupportInfoListBasketball.GameSupportInfo(
                event.id.toString(),
                leagueAndTeamInfo,
                event.id.toString(),
                streamingInfo,
                0,
                0,
                1,
                "",
                score
            )
            data.add(eventSupportInfo)
        }
        // This runs once after the loop, so an empty list is still emitted as a success.
        collector.emit(BasketballGameInfo(events, Resource.success(data, 200)))
    }
}
