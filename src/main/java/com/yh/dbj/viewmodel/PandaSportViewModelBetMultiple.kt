/*
 * Builds a combo bet request from the chosen series settings and selections, sends it through the
 * Panda remote source, and maps the reply into pending orders. Settings with a zero stake are
 * dropped, and each kept setting is paired by position with a list of order details built from the
 * Panda selections. The first kept series is cached as the series value before the request goes
 * out.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import app.common.SportCacheManager
import config.FeatureToggle
import com.yh.dbj.bean.request.panda.BetRequest
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.request.panda.matches.OddsGroup
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.panda.PandaBetWay
import com.yh.dbj.constant.panda.PandaOddType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 投注注单（Panda版本）
 */
suspend fun PandaSportViewModel.betMultipleOrders(
    betSettingList: List<BetInfo.BetSetting>,
    eventOddsInfoList: List<EventOddsInfo>,
    acceptOdds: Int
): Resource<ArrayList<BetPendingOrder>> {
    val seriesOrdersInfo = arrayListOf<BetRequest.SeriesOrdersInfo>()
    val orderDetailInfoList = mutableListOf<MutableList<BetRequest.OrderDetailInfo>>()
    betSettingList.forEach { betSetting ->
        if (betSetting.betValue == 0.0) {
            return@forEach
        }
        val orderDetailInfo = mutableListOf<BetRequest.OrderDetailInfo>()
        eventOddsInfoList.forEach { eventOddsInfo ->
            val event = eventOddsInfo.event.originalEvent
            val originalSelection = eventOddsInfo.selection.originalSelection
            // Selections that are not a Panda odds group on a Panda event are left out, so a
            // setting's detail list can be empty.
            if (originalSelection is OddsGroup && event is PandaEvent) {
                // Odds are converted from the selection's own odds type to EU, and missing bet
                // selection info gives 0.0.
                orderDetailInfo.add(
                    BetRequest.OrderDetailInfo(
                        "${eventOddsInfo.marketLine.id}",
                        "${FeatureToggle.convertOdds(OddsType.EU, eventOddsInfo.selection.oddsType, eventOddsInfo.betSelectionInfo?.odds ?: 0.0)}",
                        FeatureToggle.convertOdds(OddsType.EU, eventOddsInfo.selection.oddsType, eventOddsInfo.betSelectionInfo?.odds ?: 0.0),
                        "${betSetting.betValue}",
                        originalSelection.oid,
                        "${PandaOddType.fromId(PandaOddType.fromOddType(eventOddsInfo.selection.oddsType)?.id ?: -1)}",
                        placeNumInput(
                            event.hps,
                            eventOddsInfo.marketLine.strId,
                            event.oddList
                        ),
                        eventOddsInfo.marketLine.strId,
                        matchTypeInput(event.mcg),
                        "${eventOddsInfo.event.id}"
                    )
                )
            }
        }
        orderDetailInfoList.add(orderDetailInfo)
    }

    // orderDetailInfoList only holds entries for settings with a bet value
    var index = 0
    betSettingList.forEach { betSetting ->
        if (betSetting.betValue == 0.0) {
            return@forEach
        }
        seriesOrdersInfo.add(
            BetRequest.SeriesOrdersInfo(
                betSetting.id,
                betSetting.times,
                fullBetInput(betSetting.betValue, betSetting.maxStakeAmount),
                orderDetailInfoList[index]
            )
        )
        // The index advances only for kept settings. With stakes 10, 0 and 5, the series for 10
        // and 5 take detail lists 0 and 1.
        index++
    }
    // At least one setting must have a nonzero stake, since this reads the first series entry. The
    // label is the bet way description, then "x", then the series count.
    SportCacheManager.setSeriesValue(
        sportPlatform,
        "${PandaBetWay.fromId(seriesOrdersInfo[0].seriesType)?.desc}x${seriesOrdersInfo[0].seriesSum}"
    )
    // The bet request runs on the IO dispatcher, and this function suspends until it returns.
    val result = withContext(Dispatchers.IO) {
        pandaRemoteSource.getPlaceBet(
            acceptOdds,
            seriesOrdersInfo
        )
    }
    return when (result.status) {
        Resource.Status.SUCCESS -> {
            val arrayList = arrayListOf<BetPendingOrder>()
            result.data?.let { response ->
                for (i in 0 until response.seriesOrderRespList.size) {
                    arrayList.add(
                        BetPendingOrder.translateFromPanda(
                            response.seriesOrderRespList[i],
                            response.orderDetailRespList[i].matchInfo,
                            BetWay.COMBO
                        )
                    )
                }
            }
            Resource(result.status, arrayList, result.message, result.code)
        }

        // An error or any other status keeps the status, message and code but carries no data.
        Resource.Status.ERROR -> {
            Resource(result.status, null, result.message, result.code)
        }

        else -> {
            Resource(result.status, null, result.message, result.code)
        }
    }
}
