package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.BetRequest
import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.BetResponse

/**
 * This is a bet.
 * [acceptOdds] Whether to accept the bet on odds changes 0:no, 1:yes.
 * [seriesOrders] Orders for single/parlay bet.
 */
suspend fun PandaRemoteSource.fetchPlaceBet(
    acceptOdds: Int,
    seriesOrders: List<BetRequest.SeriesOrdersInfo>
): BaseResponse<BetResponse> {
    // The second field is fixed at 3 and the third is an empty string. Only acceptOdds and the
    // orders come from the caller.
    return pandaApiService.getPlaceBet(
        getSpPandaToken(),
        languageType,
        BetRequest(
            acceptOdds,
            3,
            "",
            seriesOrders
        )
    )
}
