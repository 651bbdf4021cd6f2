/*
 * Collects each bet record's id, keeping their order, and requests ask-amount data for those ids
 * from the remote source.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.fb.AskAmountDataResponse
import com.yh.dbj.bean.sport.BetRecord

suspend fun FbSportViewModel.AskAmountFetch(records: List<BetRecord>): Resource<AskAmountDataResponse> {
    val plans = ArrayList<String>(records.size)
    records.forEach {
        plans.add(it.id)
    }
    return fbRemoteSource.askAmountData(plans)
}
