/*
 * Collects events for the given ids from every result page, in page order, into one list for
 * onEventResult.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

suspend fun FbSportViewModel.FilterLeagueEventsJob(
    list: LongArray,
    type: SportType,
    group: MatchGroup,
    onEventResult: (List<Event>) -> Unit
) {
    val target = ArrayList<Event>()
    val ids = list.toList()
    var page = 1
    // onPageResult may set page to the page count; a count of 3 then fetches pages 2 and 3.
    val resList = fetchEvents(type, group, ids, page, onPageResult = {
        page = it
    })
    target.addAll(resList)
    if (page > 1)
        for (i in 2..page) {
            val pageRes = fetchEvents(type, group, ids, i)
            target.addAll(pageRes)
        }
    onEventResult(target)
}
