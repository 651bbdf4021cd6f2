/*
 * Sends a bet preload that combines the caller's bet details with a stored odds-acceptance
 * setting.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.BetPreloadResponse

suspend fun GoRemoteSource.getBetPreloadRequest(
    betAmt: Double,
    parlay: Boolean,
    items: List<BetPreloadRequest.Item>,
    goOddTypeId: Int
): BaseResponse<BetPreloadResponse> {
    // Read on each call, so a changed preference applies to the next request; 1 when never saved.
    val goacceptOdds = sportSettingSharedPreferences.getInt("GOacceptOdds",1)
    // The stored setting goes fourth, between items and goOddTypeId.
    return goApiService.getBetPreload(
        BetPreloadRequest(
            betAmt,
            parlay,
            items,
            goacceptOdds,
            goOddTypeId
        )
    )
}
