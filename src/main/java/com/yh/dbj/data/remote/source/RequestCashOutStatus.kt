/*
 * Asks for the cash-out status of one order, wrapping the single id in a one-element list because
 * the request takes a list.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.CashOutStatusRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.CashOutStatusResponse

suspend fun FbRemoteSource.requestCashOutStatus(id: String): BaseResponse<CashOutStatusResponse> {
    return fbApiService.getCashOutStatus(
        getSpFbToken(),
        CashOutStatusRequest(listOf(id))
    )
}
