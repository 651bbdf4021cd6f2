package com.yh.dbj.bean.response.go

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.bean.response.go.GoOrderResponse

/**
 * 获取已结算的投注记录
 * @return 获取已结算的投注记录
 */
suspend fun GoRemoteSource.getSettledBetRecordListResponse(
    state: Int, range: List<String>,
    page: Int, size: Int
): BaseResponse<GoOrderResponse> = goApiService.getSettledBetRecordList(state, range, page, size)
