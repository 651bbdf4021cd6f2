/*
 * Loads one event's detail and then its odds, each on the IO dispatcher, and reports the outcome
 * through callbacks. The odds request is made only after the detail succeeds with data, and the
 * odds are attached to the event before EventUtil translates it. Failures reach onError with the
 * response message, or an empty string when there is none.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PandaSportViewModel.eventInfo(
    eventId: Long,
    sportType: SportType,
    matchGroup: MatchGroup,
    onEvents: (List<Event>) -> Unit,
    onError: ((Resource<out List<Event>>) -> Unit)?,
    onFinal: (() -> Unit)?,
) {
    val eventResponse = withContext(Dispatchers.IO) { matchDetailResource(eventId) }

    when (eventResponse.status) {
        Resource.Status.SUCCESS -> {
            eventResponse.data?.let { pandaEvent ->
                val oddsResponse = withContext(Dispatchers.IO) { matchOddsInfoResource(eventId) }
                when (oddsResponse.status) {
                    Resource.Status.SUCCESS -> {
                        oddsResponse.data?.let { oddsList ->
                            pandaEvent.oddList = oddsList
                            // An empty odds list yields an empty event list rather than an event
                            // without odds.
                            if (oddsList.isEmpty()) {
                                onEvents(emptyList())
                            } else {
                                val event = EventUtil.translateEvent(sportType, matchGroup, pandaEvent)
                                onEvents(listOf(event))
                            }
                        }
                    }

                    else -> onError?.invoke(Resource.error(oddsResponse.message ?: "", null))
                }
            }
        }

        else -> {
            onError?.invoke(Resource.error(eventResponse.message ?: "", null))
        }
    }

    // onFinal runs after each outcome above, including failures and null data.
    onFinal?.invoke()
}
