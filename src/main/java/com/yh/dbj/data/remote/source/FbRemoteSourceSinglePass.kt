package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.bean.request.fb.SinglePassRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.BetResponse

/**
 * Sends a single bet: one combined entry holding only the given option, with its stake and
 * odds-acceptance setting, authorised by getSpFbToken().
 */
internal suspend fun FbRemoteSource.singlePassRequest(
    fbBetOption: FbBetOption?,
    acceptOdds: Int,
    betValue: Double,
): BaseResponse<BetResponse> {
    return fbApiService.singlePass(
        getSpFbToken(),
        SinglePassRequest(
            singleBetList = listOf(
                SinglePassRequest.SingleBet(
                    betOptionList = listOfNotNull(fbBetOption),
                    oddsChange = acceptOdds,
                    unitStake = betValue
                )
            )
        )
    )
}
