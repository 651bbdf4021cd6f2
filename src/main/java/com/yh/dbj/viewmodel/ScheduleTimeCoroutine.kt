/*
 * Advances the match clock of running soccer events every timerSecond seconds and republishes the
 * list through eventsLiveData until the scope is cancelled. If the list has no soccer events,
 * basketball events are published once.
 */
package com.yh.dbj.viewmodel

import app.common.hasBasketballEvent
import app.common.hasSoccerEvent
import com.yh.dbj.bean.event.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.ScheduleTimeCoroutine(events: List<Event>,
                                                 timerSecond: Int,
                                                 goSportViewModel: GoSportViewModel) {
    if (events.hasSoccerEvent()) {
        if (!isActive) {
            return
        }
        delay(timerSecond * 1000L)
        while (true) {
            var modify = false
            events.forEach {
                if (it.isStartMatchPeriodTimer) {
                    modify = true
                    // With timerSecond 1, a clock at 600 reads 601 after each pass; the first tick
                    // comes only after a full interval.
                    it.gameTime += timerSecond
                }
            }
            if (modify) {
                // LiveData.value must be set on the main thread, so the calling scope must
                // dispatch there.
                goSportViewModel.eventsLiveData
                        .value = events
            }
            if (!isActive) {
                break
            }
            delay(timerSecond * 1000L)
        }
    } else {
        if (events.hasBasketballEvent()) {
            goSportViewModel.eventsLiveData
                    .value = events
        }
    }
}
