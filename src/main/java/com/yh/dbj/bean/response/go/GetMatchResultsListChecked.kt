package com.yh.dbj.bean.response.go

import com.yh.dbj.bean.request.go.MatchResultsRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.bean.response.go.GoMatchResultsListResponse

/**
 * 赛事结果列表
 */
suspend fun GoRemoteSource.getMatchResultsListChecked(
    request: MatchResultsRequest
): BaseResponse<GoMatchResultsListResponse> =
    checkExpire({ getMatchResultsListResponse(request) })
