/*
 * Fetches basketball support info for the given event ids and emits one result to the receiving
 * collector.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.viewmodel.PandaSportViewModel
import com.yh.dbj.bean.event.Event
import app.odds.SportPlatformViewModel.BasketballGameInfo
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BasketballGameInfo>.getGameInfoListBasketball(
    model: PandaSportViewModel,
    eventIdList: List<String>,
    sourceNumber: Int,
    eventsList: List<Event>
) {
    val resource =
        model.sportsSupportInfoRemoteSource.getSupportInfoBasketball(eventIdList, sourceNumber)
    // The emit happens only after the suspending fetch returns, and eventsList passes through
    // unchanged.
    this.emit(BasketballGameInfo(eventsList, resource))
}
