/*
 * Fetches up to 100 events of one sport and match group from the Go source, restricted to the
 * given league ids. The events then go through page-1 loading, and the grouped lists are flattened
 * into one list that keeps the fetch status.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

suspend fun GoSportViewModel.staticSizeEventsCoroutine(
    sportType: SportType,
    matchGroup: MatchGroup,
    model: GoSportViewModel,
    txtMatchQuery: List<Long>,
): ViewModelResponse<List<Event>> {
    // A sport or group with no Go equivalent is sent as -1.
    val goType = GoSportType.fromSportType(sportType)?.id ?: -1
    val goGroup = GoMatchGroup.fromMatchGroup(matchGroup)?.id ?: -1
    val result = model.goRemoteSource.getEventList(
        sportId = goType,
        goMatchGroupId = goGroup,
        orderBy = 0,
        leagueIds = txtMatchQuery,
        size = 100,
    )
    val map = model.loadEventsByPage(1, result, false)
    return ViewModelResponse(result.status, map.values.flatten())
}
