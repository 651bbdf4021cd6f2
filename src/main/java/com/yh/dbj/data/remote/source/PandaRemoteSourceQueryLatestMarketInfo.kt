/*
 * Fetches the latest market info through pandaApiService and returns its wrapped list unchanged.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.QueryLatestMarketInfoRequest
import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse

/**
 * 查询最新指定盘口
 */
suspend fun PandaRemoteSource.fetchQueryLatestMarketInfo(queryLatestMarketInfoRequest: QueryLatestMarketInfoRequest?): BaseResponse<List<QueryLatestMarketInfoResponse>> {
    // The nullable request is forwarded unchanged, after the stored token and language type.
    return pandaApiService.getQueryLatestMarketInfo(getSpPandaToken(), languageType, queryLatestMarketInfoRequest)
}
