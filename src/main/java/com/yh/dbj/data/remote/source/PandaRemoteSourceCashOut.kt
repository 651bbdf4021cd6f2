package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.PandaCashOutRequest
import com.yh.dbj.bean.response.panda.BaseResponse

/**
 * Both amounts go out as Kotlin Double.toString text, so 12.5 becomes "12.5" and very large or
 * small values may use exponent notation. deviceType is always 3 here.
 */
suspend fun PandaRemoteSource.fetchCashOut(id: String, cashOutStake: Double, unitCashOutPayoutStake: Double): BaseResponse<Any> {
    return pandaApiService.obCashOut(
        getSpPandaToken(),
        languageType,
        PandaCashOutRequest(
            orderNo = id,
            settleAmount = cashOutStake.toString(),
            deviceType = 3,
            frontSettleAmount = unitCashOutPayoutStake.toString(),
            )
    )
}
