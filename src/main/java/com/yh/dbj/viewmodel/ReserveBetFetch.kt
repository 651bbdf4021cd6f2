/*
 * Passes the date-range flag and the optional start and end dates straight to the fb remote
 * source's reserve-bet list request.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.fb.ReserveBetListResponse

/** 预约注单 fetch。 */
suspend fun reserveBetFetch(
    model: FbSportViewModel,
    hasDateRange: Boolean,
    startDate: String?,
    endDate: String?
): Resource<ReserveBetListResponse> {
    return model.fbRemoteSource.getReserveBetList(hasDateRange, startDate, endDate)
}
