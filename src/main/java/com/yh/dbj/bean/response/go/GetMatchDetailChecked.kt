package com.yh.dbj.bean.response.go

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.bean.response.go.DetailResponse

/**
 * 赛事详情
 */
suspend fun GoRemoteSource.getMatchDetailChecked(
    goSportId: Int, goEventId: Long,
    goMatchGroupId: Int
): BaseResponse<DetailResponse> =
    checkExpire({ getMatchDetailResponse(goSportId, goEventId, goMatchGroupId) })
