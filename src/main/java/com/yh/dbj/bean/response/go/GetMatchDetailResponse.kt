package com.yh.dbj.bean.response.go

import com.yh.dbj.data.remote.source.GoRemoteSource

/**
 * 赛事详情
 */
suspend fun GoRemoteSource.getMatchDetailResponse(
    goSportId: Int, goEventId: Long,
    goMatchGroupId: Int
): BaseResponse<DetailResponse> = goApiService.getMatchDetail(goSportId, goEventId, goMatchGroupId)
