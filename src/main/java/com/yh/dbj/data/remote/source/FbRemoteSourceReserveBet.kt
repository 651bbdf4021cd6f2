package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.ReserveBetRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.ReserveBetResponse

/**
 * Wraps one market selection as a single-entry option list, so this request always reserves
 * exactly one bet for the given amount; the session token comes from getSpFbToken().
 */
internal suspend fun FbRemoteSource.reserveBetRequest(
    betAmount: Double,
    marketId: Int,
    optionType: Long,
    odds: Double,
    oddsFormat: Int,
): BaseResponse<ReserveBetResponse> {
    return fbApiService.reserveBet(
        getSpFbToken(),
        ReserveBetRequest(
            unitStake = betAmount,
            betOptionList = listOf(
                ReserveBetRequest.BetOption(
                    marketId = marketId,
                    optionType = optionType,
                    odds = odds,
                    oddsFormat = oddsFormat
                )
            )
        )
    )
}
