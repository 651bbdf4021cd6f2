/*
 * Places a combination bet and turns the result into pending orders. It builds one bet option per
 * selected odd, with odds converted to EU format, and one item per bet setting with a stake. It
 * then stores a series description in the sport cache and sends both lists through
 * BetMultipleRemoteCall on the IO dispatcher. The response keeps its status, message and code.
 * Each returned record becomes a combo pending order, flagged in play when any selected event is
 * live.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import app.common.SportCacheManager
import config.FeatureToggle
import com.yh.dbj.bean.request.fb.BetMultipleRequest
import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.fb.FbMatchPeriodType
import com.yh.dbj.constant.fb.FbOddType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddsType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BetMultipleFlow(
    private val eventOdds: List<EventOddsInfo>,
    private val betSettings: List<BetInfo.BetSetting>,
    private val seriesValue: Int,
    private val model: FbSportViewModel
) {
    suspend fun run(): Resource<List<BetPendingOrder>> {
        val items = ArrayList<BetMultipleRequest.BetMultipleItem>()
        val options = ArrayList<FbBetOption>()
        eventOdds.forEach {
            val oddType = FbOddType.fromOddType(it.selection.oddsType)
            // Missing selection info gives odds of 0.0 before conversion.
            var odds = it.betSelectionInfo?.odds ?: 0.0
            odds = FeatureToggle.convertOdds(it.selection.oddsType, OddsType.EU, odds)
            // An unmapped odd type falls back to id 0, and a non-numeric selection id falls back
            // to 0L.
            val option = FbBetOption(
                it.marketLine.id,
                odds,
                oddType?.id ?: 0,
                it.selection.id.toLongOrNull() ?: 0L
            )
            options.add(option)
        }
        betSettings.forEach {
            // Settings with a stake of exactly 0.0 are left out of the request.
            if (it.betValue == 0.0) return@forEach
            items.add(BetMultipleRequest.BetMultipleItem(
                seriesValue,
                it.id,
                it.betValue,
            ))
        }
        // The description comes from the setting whose id equals the first item's series value;
        // with no match it is an empty string.
        val betSetting = betSettings.firstOrNull { it.id == items[0].seriesValue }
        val seriesDesc = betSetting?.let {
            val desc = model.getPlaceBetInputViewDesc(betSettings.size, it)
            "${desc}x${it.times}"
        } ?: ""
        SportCacheManager.setSeriesValue(model.sportPlatform, seriesDesc)
        val response = withContext(Dispatchers.IO) {
            BetMultipleRemoteCall(model, items, options).call()
        }
        // An event counts as in play when its clock runs and it is not in a break
        val isInPlay = eventOdds.any {
            val fbEvent = it.event.originalEvent as FbEvent
            val gameClock = fbEvent.gameClock
            gameClock != null && gameClock.seconds != 0L && !FbMatchPeriodType.isBreak(gameClock.matchPeriodId)
        }
        return Resource(response.status, response.data?.map {
            BetPendingOrder.translateFromFb(it, "", BetWay.COMBO, isInPlay)
        }, response.message, response.code)
    }
}
