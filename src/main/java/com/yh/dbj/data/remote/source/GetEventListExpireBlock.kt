/*
 * Runs the event-list request through the source's expiry check instead of calling the API
 * directly.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.MatchesRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoEventListResponse

internal class GetEventListExpireBlock(
    private val source: GoRemoteSource,
    private val getEventListRequest: MatchesRequest
) {
    /**
     * Passing invoke by reference lets checkExpire decide whether and when the request runs.
     */
    suspend operator fun invoke(): BaseResponse<GoEventListResponse> =
        source.checkExpire(GetEventListRequestBlock(source, getEventListRequest)::invoke)
}
