/*
 * Sends the stored matches request straight to the event-list API with no expiry handling; the
 * expiry-checked block wraps this one.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.MatchesRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoEventListResponse

internal class GetEventListRequestBlock(
    private val source: GoRemoteSource,
    private val getEventListRequest: MatchesRequest
) {
    suspend operator fun invoke(): BaseResponse<GoEventListResponse> =
        source.goApiService.getEventList(getEventListRequest)
}
