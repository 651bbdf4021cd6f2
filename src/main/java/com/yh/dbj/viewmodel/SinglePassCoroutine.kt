/*
 * Places single bets and turns the response into a list of pending orders. The Fb variant builds
 * one bet option from the first event, posts it on the IO dispatcher, and then reads the order
 * status. It takes that status from the bet reply while the match is in play, or from a later
 * order-status query otherwise. The Go variant builds one preload item per Go selection, saves
 * them in one call, and sets confirming or confirmed from the match group. Both return a Resource
 * that keeps the save call's status, message and code.
 */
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
import app.common.Resource.Status
import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.response.go.GoSaveBetResponse
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoOddsType

internal suspend fun FbSportViewModel.singlePassCoroutine(
    floatingEvents: List<EventOddsInfo>,
    oddsItems: List<BetInfo.BetSetting>,
    betAmount: Int,
): Resource<List<BetPendingOrder>> {
    // 單一注單
    val eventOdds = floatingEvents[0]
    // Preconditions: both lists must be non-empty, and the first event's originalEvent must be an
    // FbEvent, or the index or the cast throws.
    val event = eventOdds.event.originalEvent as FbEvent
    val item = oddsItems[0]
    val oddType = FbOddType.fromOddType(eventOdds.selection.oddsType)
    val betSelectionInfo = eventOdds.betSelectionInfo

    // Odds are converted from the selection's format to EU. A missing betSelectionInfo gives 0.0
    // odds, an unknown odd type gives format 0, and a non-numeric selection id gives option type
    // 0.
    val option = FbBetOption(
        marketId = eventOdds.marketLine.id,
        odds = FeatureToggle.convertOdds(eventOdds.selection.oddsType, OddsType.EU, betSelectionInfo?.odds ?: 0.0),
        oddsFormat = oddType?.id ?: 0,
        optionType = eventOdds.selection.id.toLongOrNull() ?: 0L
    )

    val betResult = withContext(Dispatchers.IO) {
        SinglePassResource(this@singlePassCoroutine, option, item, betAmount).load()
    }
    // With no returned bet item, the bet call's status, message and code are passed back with null
    // data, so failures reach the caller unchanged.
    val betItem = betResult.data?.firstOrNull()
        ?: return Resource(betResult.status, null, betResult.message, betResult.code)

    // 滾球中（非中場休息）直接使用下注回應的狀態，否則查詢注單狀態
    val gameClock = event.gameClock
    // The match counts as live only when it has a game clock and its current period is not a
    // break.
    val isLive = gameClock != null && !FbMatchPeriodType.isBreak(gameClock.matchPeriodId)
    val betStatus: BetStatus
    if (isLive) {
        betStatus = betItem.status.betStatus
    } else {
        // A 100 ms pause comes before the order-status query.
        delay(100L)
        val statusResult = withContext(Dispatchers.IO) {
            StakeOrderStatusResource(this@singlePassCoroutine, betItem).load()
        }
        // Picks the status entry whose order id matches the placed bet. If the query returns
        // nothing matching, the status falls back to CONFIRMING.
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
    return Resource(betResult.status, listOf(order), betResult.message, betResult.code)
}


/**
 * Calls go through the model parameter rather than the receiver.
 */
suspend fun GoSportViewModel.singlePassCoroutine(
    settings: List<BetInfo.BetSetting>,
    eventOdds: List<EventOddsInfo>,
    model: GoSportViewModel
): Resource<List<BetPendingOrder>> {
    var string = ""
    // The setting with the largest betValue sets the stake for every item. An empty settings list
    // makes maxBy throw.
    val parlayValue = settings.maxBy { it.betValue }
    val list = ArrayList<BetPreloadRequest.Item>()
    var goOddsType: GoOddsType? = null
    // goOddsType is overwritten on each pass, so it ends as the last event's odds type.
    eventOdds.forEach {
        goOddsType = GoOddsType.fromOddType(it.selection.oddsType)
        val originOdds = it.selection.originalSelection
        // Only selections backed by GoOdds become request items. Non-numeric or missing scores
        // become 0.
        if (originOdds is GoOdds) {
            val item = BetPreloadRequest.Item(
                id = originOdds.id ?: "",
                betAmt = parlayValue.betValue,
                lsa = it.event.homeTeamScore?.toIntOrNull() ?: 0,
                lsb = it.event.awayTeamScore?.toIntOrNull() ?: 0,
                odds = originOdds.odds ?: 0.toDouble(),
                hcp = originOdds.hcp
            )
            list.add(item)
        }
    }
    // Falls back to the EU id when no odds type was resolved.
    val goOddType = goOddsType?.id ?: GoOddsType.EU.id
    val goListOriginalBetType = parlayValue.originalBetting as? BetPreloadResponse.ParTypes
    val saveResp =
        model.goRemoteSource.saveBet(parlayValue.betValue, goOddType, list, goListOriginalBetType)
    val betArrayList: List<BetPendingOrder>?
    if (saveResp.status == Status.SUCCESS) {
        // The order id is read only when exactly one item was sent; otherwise it stays empty.
        if (list.size == 1) {
            val res = saveResp.data as GoSaveBetResponse?
            string = res?.ids?.get(0).toString()
        }
        // Uses the first event's match group: a rolling-ball match is CONFIRMING, any other is
        // CONFIRMED. The cast throws if that event is not a GoEvent.
        val isRollingBall =
            (eventOdds[0].event.originalEvent as GoEvent).mt == GoMatchGroup.ROLLING_BALL.id
        val betStatus = if (isRollingBall) BetStatus.CONFIRMING else BetStatus.CONFIRMED
        betArrayList = listOf(
            BetPendingOrder(
                string, betStatus,
                model.getPlaceBetMatchName(eventOdds[0].event), BetWay.SINGLE, isRollingBall
            )
        )
    } else {
        betArrayList = null
    }
    // A successful save keeps the server message; otherwise getSaveBetMessage builds the message
    // from the response.
    val resultMessage =
        if (saveResp.status == Status.SUCCESS) saveResp.message else model.getSaveBetMessage(
            saveResp
        )
    return Resource(saveResp.status, betArrayList, resultMessage, saveResp.code)
}
