/*
 * Requests a cash out for one order by sending the stake, the order id and the per-unit payout
 * stake with the stored token.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.CashOutRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.CashOutResponse

suspend fun FbRemoteSource.requestCashOut(
    cashOutStake: Double,
    id: String,
    unitCashOutPayoutStake: Double
): BaseResponse<CashOutResponse> {
    return fbApiService.cashOut(
        getSpFbToken(),
        // The first constructor parameter keeps its default value
        CashOutRequest(
            cashOutStake = cashOutStake,
            orderId = id,
            unitCashOutPayoutStake = unitCashOutPayoutStake
        )
    )
}
