/*
 * Fetches the bet list with true as the first argument, bounded by the two calendars converted to
 * epoch milliseconds.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.fb.BetListResponse
import java.util.Calendar

suspend fun FbSportViewModel.SettledBetRecordFetch(
    startTime: Calendar,
    endTime: Calendar
): Resource<BetListResponse> {
    return fbRemoteSource.getBetList(true,startTime.timeInMillis,endTime.timeInMillis)
}
