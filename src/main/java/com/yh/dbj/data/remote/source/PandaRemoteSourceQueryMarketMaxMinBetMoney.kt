/*
 * Asks pandaApiService for the maximum and minimum bet money of markets and returns the wrapped
 * list unchanged.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.QueryMarketMaxMinBetMoneyRequest
import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.QueryMarketMaxMinBetMoneyResponse

/**
 * 查询最大最小投注金额
 */
suspend fun PandaRemoteSource.fetchQueryMarketMaxMinBetMoney(queryMarketMaxMinBetMoneyRequest: QueryMarketMaxMinBetMoneyRequest): BaseResponse<List<QueryMarketMaxMinBetMoneyResponse>> {
    // The token is fetched through getSpPandaToken on every call, not cached here.
    return pandaApiService.getQueryMarketMaxMinBetMoney(getSpPandaToken(), languageType, queryMarketMaxMinBetMoneyRequest)
}
