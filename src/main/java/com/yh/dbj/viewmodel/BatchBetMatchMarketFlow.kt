/*
 * Packs the odds list, the odds-change flag and the uuid into one BatchBetMatchMarketRequest,
 * sends it through fbRemoteSource, and returns the Resource unchanged.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.request.fb.BatchBetMatchMarketRequest
import com.yh.dbj.bean.response.fb.BatchBetMatchMarketResponse

suspend fun batchBetMatchMarketFlow(
    viewModel: FbSportViewModel,
    oddsList: ArrayList<BatchBetMatchMarketRequest.BetMatchMarket>,
    isOddsChange: Boolean,
    uuid: String
): Resource<BatchBetMatchMarketResponse> = viewModel.fbRemoteSource.getBatchBetMatchMarket(BatchBetMatchMarketRequest(oddsList, isOddsChange, uuid))
