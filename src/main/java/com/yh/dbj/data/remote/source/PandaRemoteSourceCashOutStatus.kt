/*
 * Requests cash-out status entries with the token and language type, and returns the service's
 * wrapped list unchanged.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.CashOutStatusResponse

suspend fun PandaRemoteSource.fetchCashOutStatus(): BaseResponse<List<CashOutStatusResponse>> {
    return pandaApiService.cashOutStatus(
        getSpPandaToken(),
        languageType,
    )
}
