/*
 * Fetches pre-settlement order details from the Panda remote source.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.panda.CashOutDetailResponse
import com.yh.dbj.bean.sport.BetRecord

suspend fun PandaSportViewModel.cashOutDetailResource(
    statusOrderNo: String?,
    betRecord: BetRecord,
): Resource<List<CashOutDetailResponse>> {
    // A null status order number falls back to the bet record's id.
    val orderNos = statusOrderNo ?: betRecord.id
    return pandaRemoteSource.getPreSettleOrderDetail(orderNos)
}
