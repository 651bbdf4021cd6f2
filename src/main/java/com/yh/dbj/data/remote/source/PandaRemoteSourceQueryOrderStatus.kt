/*
 * Queries order status for the given order numbers through pandaApiService.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.QueryOrderStatusResponse

suspend fun PandaRemoteSource.fetchQueryOrderStatus(orderNos: String): BaseResponse<List<QueryOrderStatusResponse>> {
    // orderNos is sent as one String and is not split here.
    return pandaApiService.getQueryOrderStatus(getSpPandaToken(), languageType, orderNos)
}
