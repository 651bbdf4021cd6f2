package com.yh.dbj.viewmodel

import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.fb.GetStakeOrderStatusResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.fb.FbMatchPeriodType
import com.yh.dbj.constant.fb.FbOddType
import com.yh.dbj.constant.fb.FbOrderStatus
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddsType
import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import config.FeatureToggle
import app.common.Logger

/**
 * Places a single bet from the first floating event and first bet setting only; both lists must be
 * non-empty or indexing throws.
 */
internal suspend fun FbSportViewModel.singlePassCoroutine(
    floatingEvents: List<EventOddsInfo>,
    oddsItems: List<BetInfo.BetSetting>,
    betAmount: Int,
): Resource<List<BetPendingOrder>> {
    // 單一注單
    val eventOdds = floatingEvents[0]
    val event = eventOdds.event.originalEvent as FbEvent
    val item = oddsItems[0]
    val oddType = FbOddType.fromOddType(eventOdds.selection.oddsType)
    val betSelectionInfo = eventOdds.betSelectionInfo

    val option = FbBetOption(
        matchMarketLineId = eventOdds.marketLine.id,
        odds = FeatureToggle.convertOdds(eventOdds.selection.oddsType, OddsType.EU, betSelectionInfo?.odds ?: 0.0),
        oddType = oddType?.id ?: 0,
        matchOptionId = eventOdds.selection.id.toLongOrNull() ?: 0L
    )

    val betResult = withContext(Dispatchers.IO) {
        singlePassResource(option, item, betAmount)
    }
    // No returned bet item means the failure status, code and message are passed through with null
    // data.
    val betItem = betResult.data?.firstOrNull()
        ?: return Resource(betResult.status, null, betResult.code, betResult.message)

    // 滾球中（非中場休息）直接使用下注回應的狀態，否則查詢注單狀態
    val gameClock = event.gameClock
    // Live means a game clock exists and its period is not a break; a break is treated like
    // pre-match.
    val isLive = gameClock != null && !FbMatchPeriodType.isBreak(gameClock.matchPeriodId)
    val betStatus: BetStatus
    if (isLive) {
        betStatus = betItem.status.betStatus
    } else {
        // Waits briefly before querying the order status instead of querying right after
        // placement.
        delay(100L)
        val statusResult = withContext(Dispatchers.IO) {
            getStakeOrderStatusResource(betItem)
        }
        // If the status lookup has no entry for this order id, it is reported as confirming.
        val statusItem = statusResult.data?.firstOrNull { it.orderId == betItem.id }
            ?: GetStakeOrderStatusResponse.GetStakeOrderStatusItem(betItem.id, FbOrderStatus.CONFIRMING)
        Logger.log("\u55ae\u6ce8\u72c0\u614b(\u4e0d\u662f\u6efe\u7403) betStatus = " + statusItem.status.betStatus)
        betStatus = statusItem.status.betStatus
    }

    val order = BetPendingOrder(
        betItem.id,
        betStatus,
        getPlaceBetMatchName(floatingEvents[0].event),
        BetWay.SINGLE,
        isLive
    )
    // The placement's status, code and message are kept even when the bet status came from the
    // second query.
    return Resource(betResult.status, listOf(order), betResult.code, betResult.message)
}
