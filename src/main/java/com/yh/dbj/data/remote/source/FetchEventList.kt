package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetEventListRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.GetEventListResponse

/**
 * Builds one GetEventListRequest from the arguments in declared order and sends it with getSpFbToken();
 * every filter is nullable and passed through unchanged.
 */
suspend fun FbRemoteSource.fetchEventList(
    sportIds: List<Int>?,
    matchType: Int?,
    leagueIds: List<Long>?,
    leagueId: Int?,
    orderBy: Int?,
    current: Int?,
    size: Int?,
    matchIds: List<Long>?,
    beginTime: Long?,
    endTime: Long?
): BaseResponse<GetEventListResponse> {
    return fbApiService.getEventList(
        getSpFbToken(), GetEventListRequest(
            sportIds.orEmpty(),
            matchType,
            leagueIds,
            leagueId,
            orderBy,
            current,
            size,
            matchIds,
            beginTime,
            endTime
        )
    )
}
