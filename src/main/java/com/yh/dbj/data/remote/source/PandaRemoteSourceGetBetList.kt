/*
 * Requests one page of bet orders, sending the token and language type alongside the built
 * request.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.GetOrderListRequest
import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.GetOrderListResponse

/**
 * type may be null and goes into timeType, while page, size and orderStatus pass through as given.
 */
suspend fun PandaRemoteSource.fetchBetList(page: Int, size: Int, type: Int?, orderStatus: Int): BaseResponse<GetOrderListResponse> {
    return pandaApiService.getBetList(
        getSpPandaToken(), languageType,
        GetOrderListRequest(
            page = page, size = size,
            orderStatus = orderStatus, timeType = type
        )
    )
}
