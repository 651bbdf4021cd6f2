/*
 * Sends the given order ids, together with the stored token, to the remote service and returns its
 * wrapped amount data.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.AskAmountDataRequest
import com.yh.dbj.bean.response.fb.AskAmountDataResponse
import com.yh.dbj.bean.response.fb.BaseResponse

suspend fun FbRemoteSource.requestAskAmountData(ids: List<String>): BaseResponse<AskAmountDataResponse> {
    return fbApiService.askAmountData(
        getSpFbToken(),
        AskAmountDataRequest(orderIds = ids)
    )
}
