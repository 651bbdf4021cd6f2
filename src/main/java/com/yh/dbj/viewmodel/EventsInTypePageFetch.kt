/*
 * Fetches one page of list events by passing every argument unchanged to fetchFilteredEvents.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType

//分页(列表赛事)
suspend fun FbSportViewModel.EventsInTypePageFetch(
    type: SportType,
    group: MatchGroup,
    totalList: List<Long>,
    page: Int,
    sortType: SortType,
    leagueType: LeagueType,
    gameTimeStart: Long?,
    gameTimeEnd: Long?
): ArrayList<Event> {
    // Null game-time bounds are forwarded as null, so any filtering they imply happens inside
    // fetchFilteredEvents.
    return fetchFilteredEvents(type, group, totalList, page, sortType, leagueType, gameTimeStart, gameTimeEnd)
}
