/*
 * Requests a page of events for the given league ids, built from the arguments and sent with the
 * token from getSpFbToken().
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetEventListByFilterLeagueIdRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.GetEventListResponse

suspend fun FbRemoteSource.fetchEventListByFilterLeagueId(
    type: Int,
    leagueIds: List<Long>?,
    current: Int,
    size: Int
): BaseResponse<GetEventListResponse> {
    // A null leagueIds is sent as an empty list; type, current and size are sent unchanged.
    return fbApiService.getEventListByFilterLeagueId(
        getSpFbToken(), GetEventListByFilterLeagueIdRequest(type, leagueIds.orEmpty(), current, size)
    )
}
