/*
 * Cancels a reserved bet by its id, sending the stored token, and returns the service's wrapped
 * Boolean result.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.CancelReserveBetRequest
import com.yh.dbj.bean.response.fb.BaseResponse

suspend fun FbRemoteSource.requestCancelReserveBet(reserveId: String): BaseResponse<Boolean> {
    return fbApiService.cancelReserveBet(
        getSpFbToken(),
        CancelReserveBetRequest(reserveId = reserveId)
    )
}
