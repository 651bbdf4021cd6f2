/*
 * Places a single reserved bet and reports the result through the callback. Run converts the first
 * selection's odds type, runs ReserveBetResource on the IO dispatcher, then wraps any returned
 * order as a one-item pending list.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.fb.FbOddType
import com.yh.dbj.constant.sport.BetWay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 预约投注协程
 */
class ReserveBetCoroutine(
    private val infos: List<EventOddsInfo>,
    private val settings: List<BetInfo.BetSetting>,
    private val callback: (Resource<List<BetPendingOrder>>) -> Unit,
    private val model: FbSportViewModel,
    private val odds: Double
) {

    suspend fun run() {
        // Only the first entry of each list is used, and an empty list throws here.
        val info = infos[0]
        val setting = settings[0]
        // An unknown odds type returns early, so the callback is never called.
        val type = FbOddType.fromOddType(info.selection.oddsType) ?: return

        //开始请求
        val resource = withContext(Dispatchers.IO) {
            ReserveBetResource(model, setting, info, type, odds).load()
        }

        //成功的时候
        resource.data?.also {
            //状态
            val betStatus = it.status.betStatus
            //单关
            val betWay: BetWay = BetWay.SINGLE

            // A reserved single bet is reported with its reserve list hidden.
            val showReserveList = false

            //待确认投注列表
            val pendingList = listOf(
                BetPendingOrder(
                    it.id,
                    betStatus,
                    model.getPlaceBetMatchName(infos[0].event),
                    betWay,
                    showReserveList
                )
            )

            //投注回调
            callback(
                Resource(
                    resource.status,
                    pendingList,
                    resource.message,
                    resource.code
                )
            )

        } ?: run {
            // Without data, the callback still gets the status, message and code, with an empty
            // list so callers can show the failure.
            callback(
                Resource(
                    resource.status,
                    emptyList(),
                    resource.message,
                    resource.code
                )
            )
        }

    }
}
