package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.PandaCashOutRequest
import com.yh.dbj.bean.response.panda.BaseResponse

/**
 * Both amounts go out as Kotlin Double.toString text, so 12.5 becomes "12.5" and very large or
 * small values may use exponent notation. effectivenessType is always 3 here.
 */
suspend fun PandaRemoteSource.cashOut(id: String, cashOutStake: Double, unitCashOutPayoutStake: Double): BaseResponse<Any> {
    return pandaApiService.obCashOut(
        token = getSpPandaToken(),
        session = languageType,
        request = PandaCashOutRequest(
            id = id,
            cashOutStake = cashOutStake.toString(),
            effectivenessType = 3,
            unitCashOutPayoutStake = unitCashOutPayoutStake.toString(),

            )
    )
}
