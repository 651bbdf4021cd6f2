/*
 * Builds a leagues request from the four arguments and sends it through the API service; the
 * Checked variant wraps this call in checkExpire.
 */
package com.yh.dbj.bean.response.go

import com.yh.dbj.bean.request.go.GetOnSaleLeaguesRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.bean.response.go.leagues.GetOnSaleLeaguesResponse

/***
 * 赛事联赛列表
 */
suspend fun GoRemoteSource.getOnSaleLeaguesResponse(
    mt: Int,
    sid: Int, start: Int?, end: Int?
): BaseResponse<GetOnSaleLeaguesResponse> {
    // Nullable start and end go into the request as given.
    val request= GetOnSaleLeaguesRequest(mt, sid, start, end)
    return goApiService.getOnSaleLeagues(request)
}
