package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.CashOutDetailResponse

/**
 * Inspect the ticket details for cash out.
 * [id] Order number(s).
 */
suspend fun PandaRemoteSource.fetchPreSettleOrderDetail(id: String): BaseResponse<List<CashOutDetailResponse>> {
    // The ID string is passed unchanged, so several order numbers must be joined by the caller.
    return pandaApiService.getPreSettleOrderDetail(getSpPandaToken(), languageType, id)
}
