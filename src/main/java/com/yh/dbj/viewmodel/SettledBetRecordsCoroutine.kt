/*
 * Works out a date range for the chosen filter, requests settled bet records for it from the Go
 * remote source and emits them into the LiveData as BetRecord items. Dates are sent as yyyy-MM-dd
 * strings. A failed request emits nothing, so observers keep their previous value.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import app.common.DateTitles
import app.common.Resource
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.GoBetRecord
import com.yh.dbj.view.DateTypeSelectLayout
import java.text.SimpleDateFormat
import java.util.Calendar

suspend fun LiveDataScope<List<BetRecord>?>.SettledBetRecordsCoroutine(dateType: DateTypeSelectLayout.DateType, goSportViewModel: GoSportViewModel) {
    val df = SimpleDateFormat("yyyy-MM-dd")
    var dateList = mutableListOf<String>()
    // A date type that matches no branch leaves dateList empty, and the request is still sent.
    when (dateType.id) {
        DateTypeSelectLayout.DateType.TYPE_TODAY.id -> {
            //今日
            val calendar = Calendar.getInstance()
            // Today sends the same date as both start and end.
            val start = df.format(calendar.time)
            val end = df.format(calendar.time)
            dateList.add(start)
            dateList.add(end)
        }
        DateTypeSelectLayout.DateType.TYPE_YESTERDAY.id -> {
            //昨日
            dateList = DateTitles.getPastDateRange(1)
        }
        DateTypeSelectLayout.DateType.TYPE_SEVEN_DAYS.id -> {
            //七天
            dateList = DateTitles.getPastDateRange(7)
        }
        DateTypeSelectLayout.DateType.TYPE_THIRTY_DAYS.id -> {
            //30天
            dateList = DateTitles.getPastDateRange(30)
        }
        DateTypeSelectLayout.DateType.TYPE_THIS_WEEK.id -> {
            //本周
            val calendar = Calendar.getInstance()
            val start = df.format(calendar.time)
            // Setting DAY_OF_WEEK stays within the calendar's current week, whose first day
            // depends on the default locale, so this Sunday can fall before or after today.
            calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
            val end = df.format(calendar.time)
            dateList.add(start)
            dateList.add(end)
        }
        DateTypeSelectLayout.DateType.TYPE_LAST_WEEK.id -> {
            //上周
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -7)
            calendar[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
            val start = df.format(calendar.time)
            calendar[Calendar.DAY_OF_WEEK] = Calendar.SATURDAY
            val end = df.format(calendar.time)
            //添加至集合
            dateList.add(end)
            dateList.add(start)
        }
    }
    // Requests page 1 with up to 1000 records, so records beyond that are not fetched.
    val betRecordList = goSportViewModel.goRemoteSource
            .getSettledBetRecordList(0, dateList, 1, 1000)
    if (betRecordList.status == Resource.Status.SUCCESS) {
        val goOrderResponse = betRecordList.data
        val items = goOrderResponse?.items
        emit(items?.map {
            GoBetRecord().translateFromGo(it)
        } ?: ArrayList<BetRecord>())
    }
}
