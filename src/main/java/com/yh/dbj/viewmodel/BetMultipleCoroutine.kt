/*
 * Places combination bets. One preload item is built per Go odds selection. Then one parlay
 * request is built for each setting with a non-zero stake, and every request shares all those
 * items. The requests go to listSave together, and the reply becomes at most one pending order.
 * The odds type comes from the selections, with EU as the fallback.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import app.common.Resource.Status
import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.response.go.GoListSaveBetResponse
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoOddsType
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay

suspend fun GoSportViewModel.betMultipleCoroutine(
    eventOdds: List<EventOddsInfo>,
    settings: List<BetInfo.BetSetting>,
    model: GoSportViewModel
): Resource<List<BetPendingOrder>> {
    // This is reassigned for each selection, so the last event's odds type is sent with every
    // request.
    var goOddsType: GoOddsType? = null;
    val itemList = ArrayList<BetPreloadRequest.Item>().apply {
        eventOdds.forEach {
            goOddsType = GoOddsType.fromOddType(it.selection.oddsType)
            val originOdds = it.selection.originalSelection
            // A selection whose original odds are not GoOdds adds no item. A missing id becomes
            // empty, and missing odds or scores that are absent or not integers become 0.
            if (originOdds is GoOdds) {
                add(
                    BetPreloadRequest.Item(
                        id = originOdds.id ?: "",
                        betAmt = 0.toDouble(),
                        lsa = it.event.homeTeamScore?.toIntOrNull() ?: 0,
                        lsb = it.event.awayTeamScore?.toIntOrNull() ?: 0,
                        odds = originOdds.odds ?: 0.toDouble(),
                        hcp = originOdds.hcp
                    )
                )
            }
        }
    }
    val googType = goOddsType?.id ?: GoOddsType.EU.id
    val requestList = ArrayList<BetPreloadRequest>().apply {
        settings.forEach {
            // Each setting's originalBetting must be a ParTypes, or this cast throws.
            val originParTypes = it.originalBetting as BetPreloadResponse.ParTypes
            val betting = it.betValue
            // Zero stakes send no request.
            if (betting != 0.toDouble()) {
                val request = BetPreloadRequest(
                    betAmt = betting * (originParTypes.parTotal ?: 0),
                    parlay = true,
                    oddsAcceptMode = 1,
                    otype = googType,
                    parType = (originParTypes.parType ?: 0),
                    parAmt = betting,
                    items = itemList
                )
                add(request)
            }
        }
    }
    val listSaveResp = model.goRemoteSource.listSave(requestList)
    return when (listSaveResp.status) {
        Status.SUCCESS -> {
            val betDTO = arrayListOf<BetPendingOrder>().apply {
                val listData = listSaveResp.data as GoListSaveBetResponse?
                if (listData != null) {
                    var betDTO = BetPendingOrder.translateFromGo(listData, "", BetWay.COMBO)
                    // A confirmed reply is replaced by a CONFIRMING order without data as soon as
                    // any selected event has mt equal to the ROLLING_BALL id.
                    if (listData.allBetTicketResult?.betStatus == BetStatus.CONFIRMED) {
                        for (data in eventOdds) {
                            val originEvent = data.event.originalEvent
                            if (originEvent is GoEvent && originEvent.mt == GoMatchGroup.ROLLING_BALL.id) {
                                betDTO = BetPendingOrder(
                                    null, BetStatus.CONFIRMING, "", BetWay.COMBO
                                )
                                break
                            }
                        }
                    }
                    add(betDTO)
                }
            }
            // The list is empty when the reply data is null, and otherwise it holds one order.
            Resource.success(betDTO, listSaveResp.code)
        }

        else -> {
            Resource.error(listSaveResp.message ?: "")
        }
    }
}
