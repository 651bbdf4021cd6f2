/*
 * Sends a batch market request with the stored token and returns the service's wrapped reply.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.BatchBetMatchMarketRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.BatchBetMatchMarketResponse

suspend fun FbRemoteSource.requestBatchBetMatchMarket(
    batchBetMatchMarketRequest: BatchBetMatchMarketRequest?
): BaseResponse<BatchBetMatchMarketResponse> {
    return fbApiService.getBatchBetMatchMarket(
        getSpFbToken(),
        batchBetMatchMarketRequest
    )
}
