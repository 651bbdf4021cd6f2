package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetReserveBetParameterRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.GetReserveBetParameterResponse

/**
 * Asks for reserve-bet parameters for one market of one match, sent with getSpFbToken().
 */
suspend fun FbRemoteSource.fetchReserveBetParameter(
   matchId: Long,
   marketId: Int
): BaseResponse<GetReserveBetParameterResponse> {
    return fbApiService.getReserveBetParameter(
        getSpFbToken(), GetReserveBetParameterRequest(matchId, marketId)
    )
}
