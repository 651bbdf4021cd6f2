/*
 * Loads reserve bets: it optionally builds a date window, fetches on the IO dispatcher through
 * reserveBetFetch, translates each record, and emits exactly one value per call. Observers see a
 * list on success, null for two specific fb status codes, and an empty list for any other failure.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.DateTitles
import app.common.Resource
import com.yh.dbj.bean.response.fb.ReserveBetListResponse
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.FbBetRecord
import com.yh.dbj.constant.fb.FbStatusCode
import com.yh.dbj.constant.sport.BetOutcome
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 取预约注单数据的 live builder。
 *
 * hasDateRange=true 时查询最近 7 天；fb 端返回的 `ReserveBetListResponse` 经 `FbBetRecord.translateFromFb` 转换。
 */
suspend fun LiveDataScope<List<BetRecord>?>.reserveBetRecordSource(
    model: FbSportViewModel,
    hasDateRange: Boolean
) {
    val startDate: String?
    val endDate: String?
    if (hasDateRange) {
        val calendar = Calendar.getInstance()
        endDate = DateTitles.formatDateTime(calendar.timeInMillis)
        // The end is formatted before the calendar moves back, so the window runs from exactly
        // seven days before now up to now.
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        startDate = DateTitles.formatDateTime(calendar.timeInMillis)
    } else {
        startDate = null
        endDate = null
    }
    val r = withContext(Dispatchers.IO) {
        reserveBetFetch(model, hasDateRange, startDate, endDate)
    }
    when (r.status) {
        Resource.Status.SUCCESS -> {
            val data = r.data
            // A null body or a null ods list becomes an empty list, not a failure.
            val betList = data?.ods?.map { FbBetRecord().translateFromFb(it) } ?: arrayListOf()
            // 不限日期时只保留 REVERSE_PROGRESS 的注单
            emit(if (hasDateRange) betList else betList.filter { it.outcome == BetOutcome.REVERSE_PROGRESS })
        }
        else -> {
            if (r.code == FbStatusCode.CODE_14009.code || r.code == FbStatusCode.CODE_14010.code) {
                emit(null)
            } else {
                emit(emptyList())
            }
        }
    }
}
