package com.yh.dbj.viewmodel

import app.common.Resource
import app.common.Resource.Status
import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.response.go.GoSaveBetResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoOddsType
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay

suspend fun GoSportViewModel.singlePassCoroutine(
    settings: List<BetInfo.BetSetting>,
    eventOdds: List<EventOddsInfo>,
    model: GoSportViewModel
): Resource<List<BetPendingOrder>?> {
    var string = ""
    // Only the largest stake is used; maxBy throws when settings is empty.
    val parlayValue = settings.maxBy { it.betValue }
    val list = ArrayList<BetPreloadRequest.Item>()
    // The last leg's odds type wins and falls back to EU when there is none.
    var goOddsType: GoOddsType? = null
    eventOdds.forEach {
        goOddsType = GoOddsType.fromOddType(it.selection.oddsType)
        val originOdds = it.selection.originalSelection
        if (originOdds is GoOdds) {
            val item = BetPreloadRequest.Item(
                widgetGid = originOdds.id ?: "",
                betting = parlayValue.betValue,
                homeScore = it.event.homeTeamScore?.toIntOrNull() ?: 0,
                awayScore = it.event.awayTeamScore?.toIntOrNull() ?: 0,
                odds = originOdds.odds ?: 0.toDouble(),
                hcp = originOdds.hcp
            )
            list.add(item)
        }
    }
    val goOddType = goOddsType?.id ?: GoOddsType.EU.id
    val goListOriginalBetType = parlayValue.originalBetting as? BetPreloadResponse.ParTypes
    val saveResp =
        model.goRemoteSource.saveBet(parlayValue.betValue, goOddType, list, goListOriginalBetType)
    val betArrayList: List<BetPendingOrder>?
    if (saveResp.status == Status.SUCCESS) {
        // The ticket id is read only for a single leg; multi-leg bets keep an empty id, and a
        // missing id list yields the text "null".
        if (list.size == 1) {
            val res = saveResp.data as GoSaveBetResponse?
            string = res?.ids?.get(0).toString()
        }
        // Only the first leg decides rolling-ball status; its original event must be a GoEvent or
        // the cast throws.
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
        // On failure no orders are returned, and the message comes from getSaveBetMessage.
        betArrayList = null
    }
    val resultMessage =
        if (saveResp.status == Status.SUCCESS) saveResp.message else model.getSaveBetMessage(
            saveResp
        )
    return Resource(saveResp.status, betArrayList, saveResp.code, resultMessage)
}
