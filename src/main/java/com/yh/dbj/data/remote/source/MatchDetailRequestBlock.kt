/*
 * Requests match details from the API, passing sport, event and match-group ids by position, so
 * their order must match the service method's parameters.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.DetailResponse

internal class MatchDetailRequestBlock(
    private val source: GoRemoteSource,
    private val goSportId: Int,
    private val goEventId: Long,
    private val goMatchGroupId: Int,
) {
    suspend operator fun invoke(): BaseResponse<DetailResponse> =
        source.goApiService.getMatchDetail(goSportId, goEventId, goMatchGroupId)
}
