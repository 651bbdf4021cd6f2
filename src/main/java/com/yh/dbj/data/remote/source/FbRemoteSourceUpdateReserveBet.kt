/*
 * Sends a change to an existing reservation, identified by reserveId, with its new stake and odds,
 * authorised by getSpFbToken(); the response carries a Boolean.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.UpdateReserveBetRequest
import com.yh.dbj.bean.response.fb.BaseResponse

internal suspend fun FbRemoteSource.updateReserveBetRequest(
    reserveId: String,
    unitStake: Double,
    odds: Double,
): BaseResponse<Boolean> {
    return fbApiService.updateReserveBet(
        getSpFbToken(),
        UpdateReserveBetRequest(
            reserveId = reserveId,
            unitStake = unitStake,
            odds = odds
        )
    )
}
