/*
 * Advances running match clocks locally and republishes the event list.
 */
package com.yh.dbj.viewmodel

import app.common.hasBasketballEvent
import app.common.hasSoccerEvent
import com.yh.dbj.bean.event.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun FbSportViewModel.ScheduleTimeJob(
    list: List<Event>,
    period: Int,
    scope: CoroutineScope
) {
    // With any soccer event present, it ticks every period seconds for as long as scope is active.
    if (list.hasSoccerEvent())
        scope.run {
            while (isActive) {
                delay(period * 1000L)
                var isNeedRefresh = false
                list.forEach { event ->
                    if (event.isStartMatchPeriodTimer) {
                        isNeedRefresh = true
                        // Each running timer gains period per tick, so gameTime advances in
                        // seconds; the list is republished only if one moved.
                        event.gameTime += period
                    }
                }
                if (isNeedRefresh) eventsLiveData.value = list
            }
        }
    else if (list.hasBasketballEvent()){
        // Basketball-only lists are published once.
        eventsLiveData.value = list
    }
}
