/*
 * Fetches the bet list, filtered by settlement state and a time range, with the stored token.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.BetListRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.BetListResponse

suspend fun FbRemoteSource.requestBetList(
    isSettled: Boolean,
    startTime: Long?,
    endTime: Long?
): BaseResponse<BetListResponse> {
    return fbApiService.getBetList(
        getSpFbToken(),
        BetListRequest(
            isSettled = isSettled,
            startTime = startTime,
            endTime = endTime
        )
    )
}
