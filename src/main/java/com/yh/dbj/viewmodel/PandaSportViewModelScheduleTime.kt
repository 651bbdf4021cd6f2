/*
 * Advances the game clock of live soccer events while the coroutine scope stays active, or
 * publishes basketball events once. The events in eventList are changed in place and then posted
 * to the model's _getScheduleTimeLiveData.
 */
package com.yh.dbj.viewmodel

import app.common.hasBasketballEvent
import app.common.hasSoccerEvent
import com.yh.dbj.bean.event.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PandaSportViewModelScheduleTime(
    private val eventList: List<Event>,
    private val delaySecond: Int,
    private val model: PandaSportViewModel,
) {
    suspend operator fun CoroutineScope.invoke() {
        // Soccer is checked first, so a list holding both soccer and basketball events takes the
        // timer path.
        if (eventList.hasSoccerEvent()) {
            if (isActive) {
                // delaySecond is in seconds, so 5 becomes a 5000 ms wait before the first tick.
                delay((delaySecond * 1000L))
                // Advance the game time of running events every delaySecond while the scope is active
                while (true) {
                    var hasChange = false
                    eventList.forEach { event ->
                        if (event.isStartMatchPeriodTimer) {
                            hasChange = true
                            // With a 5-second interval, a gameTime of 120 becomes 125 on each
                            // tick.
                            event.gameTime = event.gameTime + delaySecond
                        }
                    }
                    if (hasChange) {
                        // The list is posted only when at least one timer advanced; setting value
                        // directly must happen on the main thread.
                        model._getScheduleTimeLiveData.value = eventList
                    }
                    if (isActive) {
                        // delay is cancellable, so cancelling the scope also ends the loop here.
                        delay((delaySecond * 1000L))
                    } else {
                        return
                    }
                }
            }
        } else if (eventList.hasBasketballEvent()) {
            // Basketball events are posted once, with no timer.
            model._getScheduleTimeLiveData.value = eventList
        }
    }
}
