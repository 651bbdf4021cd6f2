/*
 * Gathers all pages of events for the given league ids: page 1 reports the page total through its
 * callback, later pages are fetched in order, and finishAction receives the merged list.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

suspend fun PandaSportViewModel.loadEventsByFilterLeagueId(
    leagueIds: LongArray,
    sportType: SportType,
    matchGroup: MatchGroup,
    finishAction: (List<Event>) -> Unit,
) {
    var pages = 1
    val resultList: MutableList<Event> = ArrayList()
    // Uses the default separator, so ids 5 and 9 become "5, 9".
    val leagueIdStr = leagueIds.joinToString { it.toString() }
    val eventList = getEventListByFilterLeagueId(
        sportType,
        matchGroup,
        leagueIdStr,
        1,
    ) { total ->
        pages = total
    }
    resultList.addAll(eventList)
    if (pages <= 1) {
        finishAction(resultList)
        return
    }
    for (index in 2..pages) {
        val list = getEventListByFilterLeagueId(sportType, matchGroup, leagueIdStr, index)
        resultList.addAll(list)
    }

    finishAction(resultList)
}
