/*
 * Places single bets through the Panda remote source. Each event selection becomes an order
 * detail, and each non-zero stake setting becomes a series entry that wraps all those details. The
 * network call runs on the IO dispatcher. The response is reduced to at most one pending order,
 * built from the first returned order detail.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.request.panda.BetRequest
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.request.panda.matches.OddsGroup
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.panda.PandaOddType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddsType
import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import config.FeatureToggle

suspend fun PandaSportViewModel.singlePassOrders(
    eventOddsInfoList: List<EventOddsInfo>,
    betSettingList: List<BetInfo.BetSetting>,
    acceptOdds: Int
): Resource<List<BetPendingOrder>> {

    val seriesOrdersInfoList = arrayListOf<BetRequest.SeriesOrdersInfo>()
    val orderDetailInfoList = arrayListOf<BetRequest.OrderDetailInfo>()
    eventOddsInfoList.forEach {
        val event = it.event.originalEvent
        val selection = it.selection
        val oddsGroup = selection.originalSelection
        // Selections whose raw objects are not Panda types are skipped, so the detail list can be
        // shorter than the input or empty.
        if (oddsGroup !is OddsGroup || event !is PandaEvent) return@forEach
        // Odds are converted between the selection's odds type and EU, defaulting to 0.0 when
        // there is no bet selection info. The stake always comes from betSettingList[0], so an
        // empty settings list throws here once any selection passes the check above.
        orderDetailInfoList.add(
            BetRequest.OrderDetailInfo(
                playId = it.marketLine.id.toString(),
                oddFinally = FeatureToggle.convertOdds(OddsType.EU, it.selection.oddsType, it.betSelectionInfo?.odds ?: 0.0).toString(),
                odds = FeatureToggle.convertOdds(OddsType.EU, it.selection.oddsType, it.betSelectionInfo?.odds ?: 0.0),
                betAmount = betSettingList[0].betValue.toString(),
                playOptionsId = oddsGroup.oid,
                marketTypeFinally = PandaOddType.fromId(
                    PandaOddType.fromOddType(it.selection.oddsType)?.id ?: -1
                ).toString(),
                placeNum = placeNumInput(event.hps, it.marketLine.strId, event.oddList),
                marketId = it.marketLine.strId,
                matchType = matchTypeInput(event.mcg),
                matchId = it.event.id.toString()
            )
        )
    }
    // Zero stakes are dropped. Every kept entry is a 1-of-1 series, and all entries share the same
    // detail list object.
    betSettingList.forEach { setting ->
        if (setting.betValue != 0.0) {
            seriesOrdersInfoList.add(
                BetRequest.SeriesOrdersInfo(
                    seriesType = 1,
                    seriesSum = 1,
                    fullBet = fullBetInput(setting.betValue, setting.maxStakeAmount),
                    orderDetailList = orderDetailInfoList
                )
            )
        }
    }
    val response = withContext(Dispatchers.IO) {
        pandaRemoteSource.getPlaceBet(acceptOdds, seriesOrdersInfoList)
    }
    return when (response.status) {
        Resource.Status.SUCCESS -> {
            var data: List<BetPendingOrder> = emptyList()
            // Only the first entry of orderDetailRespList is read. A null payload still returns
            // SUCCESS, with an empty list.
            response.data?.let {
                data = listOf(
                    BetPendingOrder(
                        id = it.orderDetailRespList[0].orderNo,
                        status = it.orderDetailRespList[0].orderStatusCode.betStatus,
                        desc = it.orderDetailRespList[0].matchInfo,
                        betWay = BetWay.SINGLE
                    )
                )
            }
            Resource(response.status, data, response.message, response.code)
        }
        // Error and any other status pass the message and code through with null data.
        Resource.Status.ERROR -> Resource(response.status, null, response.message, response.code)
        else -> Resource(response.status, null, response.message, response.code)
    }
}
