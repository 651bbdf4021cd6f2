/*
 * Normalises optional filters and forwards one page request to getEventsInTypeByPageProcess,
 * returning its event list.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType

suspend fun PandaSportViewModel.getEventsInTypeByAllPageDeferred(
    beginTime: Long?,
    sportType: SportType,
    matchGroup: MatchGroup,
    leagueType: LeagueType,
    leagueIds: List<Long>?,
    page: Int,
    sortType: SortType,
    lastPage: Int,
): ArrayList<Event> {
    // A null begin time becomes an empty string; otherwise the number is passed as its decimal
    // text.
    val s = beginTime?.toString() ?: ""
    // Null league ids are passed on as an empty list.
    return getEventsInTypeByPageProcess(
        sportType,
        matchGroup,
        leagueType,
        leagueIds.orEmpty(),
        page,
        s,
        sortType,
        lastPage,
    )
}
