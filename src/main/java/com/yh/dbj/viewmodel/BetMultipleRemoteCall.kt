/*
 * Sends the combination bet items and options to the view model's remote source and returns its
 * response unchanged; BetMultipleFlow runs it on the IO dispatcher.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.request.fb.BetMultipleRequest
import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.bean.response.fb.BetResponse

class BetMultipleRemoteCall(
    private val model: FbSportViewModel,
    private val items: ArrayList<BetMultipleRequest.BetMultipleItem>,
    private val options: ArrayList<FbBetOption>
) {
    suspend fun call(): Resource<BetResponse> {
        return model.fbRemoteSource.betMultiple(items, options)
    }
}
