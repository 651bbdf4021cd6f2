/*
 * Requests events matching optional sport, league, match and time filters, sent with the token
 * from getSpFbToken().
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetEventListRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.GetEventListResponse

suspend fun FbRemoteSource.fetchMatchEventList(
   sportIds: List<Int>?,
   matchType: Int?,
   leagueIds: List<Long>?,
   orderBy: Int?,
   current: Int?,
   size: Int?,
   matchIds: List<Long>?,
   beginTime: Long?,
   endTime: Long?
): BaseResponse<GetEventListResponse> {
    // Same request shape as fetchEventList, but the single leagueId slot is always null; a null
    // sportIds becomes an empty list and the other filters pass through unchanged.
    return fbApiService.getEventList(
        getSpFbToken(), GetEventListRequest(
            sportIds.orEmpty(),
            matchType,
            leagueIds,
            null,
            orderBy,
            current,
            size,
            matchIds,
            beginTime,
            endTime
        )
    )
}
