/*
 * Passes every argument, in the same order, to the given model's getEventsInTypeByPageProcess and
 * returns its result. Only the model parameter is used, not the receiver.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType

suspend fun GoSportViewModel.eventsInTypeFetchCoroutine(
    model: GoSportViewModel,
    matchGroup: MatchGroup,
    sportType: SportType,
    sortType: SortType,
    txtMatchQuery: List<Long>,
    leagueType: LeagueType,
    pageNum: Int,
    sportTimeBegin: Long?,
    sportTimeEnd: Long?,
) = model.getEventsInTypeByPageProcess(
    matchGroup, sportType, sortType, txtMatchQuery,
    leagueType, pageNum, sportTimeBegin, sportTimeEnd
)
