/*
 * Loads football support info for the event ids from the remote source, then emits it to the
 * collector with the events list.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.viewmodel.PandaSportViewModel
import com.yh.dbj.bean.event.Event
import app.odds.SportPlatformViewModel.FootballGameInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<FootballGameInfo>.getGameInfoListFootball(
    model: PandaSportViewModel,
    eventIdList: List<String>,
    sourceNumber: Int,
    eventsList: List<Event>
) {
    val resource =
        model.sportsSupportInfoRemoteSource.getSupportInfoFootball(eventIdList, sourceNumber)
    this.emit(FootballGameInfo(eventsList, resource))
}
