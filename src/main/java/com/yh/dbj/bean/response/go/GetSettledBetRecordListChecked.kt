/*
 * Fetches settled bet records by state, range, page and size, wrapping the plain response call in
 * checkExpire.
 */
package com.yh.dbj.bean.response.go

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.bean.response.go.GoOrderResponse

/**
 * 获取已结算的投注记录
 * @return 获取已结算的投注记录
 */
suspend fun GoRemoteSource.getSettledBetRecordListChecked(
    state: Int, range: List<String>,
    page: Int, size: Int
): BaseResponse<GoOrderResponse> = checkExpire({
    // The call is handed over as a lambda, so checkExpire runs it.
    getSettledBetRecordListResponse(
        state,
        range,
        page,
        size
    )
})
