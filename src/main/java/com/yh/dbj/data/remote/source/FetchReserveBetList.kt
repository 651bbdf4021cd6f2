/*
 * Requests the reserve-bet list, failed or not, within an optional time window, sent with the
 * token from getSpFbToken().
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.ReserveBetListRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.ReserveBetListResponse

suspend fun FbRemoteSource.fetchReserveBetList(
   isFailed: Boolean,
   startTime: String?,
   endTime: String?
): BaseResponse<ReserveBetListResponse> {
    // Null start or end times pass through unchanged.
    return fbApiService.getReserveBetList(
        getSpFbToken(), ReserveBetListRequest(isFailed, startTime, endTime)
    )
}
