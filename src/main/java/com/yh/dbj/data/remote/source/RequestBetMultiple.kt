/*
 * Places a multiple bet by wrapping the bet items and the option list in one request, which is
 * sent with the stored token.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.BetMultipleRequest
import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.BetResponse

suspend fun FbRemoteSource.requestBetMultiple(
    betMultipleData: List<BetMultipleRequest.BetMultipleItem>,
    betOptionList: List<FbBetOption>
): BaseResponse<BetResponse> {
    return fbApiService.betMultiple(
        getSpFbToken(),
        BetMultipleRequest(betMultipleData, betOptionList)
    )
}
