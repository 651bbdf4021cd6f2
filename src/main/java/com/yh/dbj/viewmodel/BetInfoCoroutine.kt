/*
 * Fetches the latest market data for the chosen odds through
 * GoSportViewModel.queryLatestMarketInfo and turns it into a BetInfo of stake settings and
 * selections. The query's callback supplies the odds type, which is read after the call returns
 * and defaults to EU. Single bets use only the first returned item, while combos use every item
 * plus one setting per parlay type. Any other bet way returns an empty BetInfo.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.go.GoOddsType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddsType
import app.common.Logger
import config.FeatureToggle
import java.math.BigDecimal

suspend fun BetInfoCoroutine(betWay: BetWay, goSportViewModel: GoSportViewModel, list: List<EventOddsInfo>): BetInfo {
    Logger.log("!!!betWay = $betWay")
    val betSettingList = ArrayList<BetInfo.BetSetting>()
    val selectionInfoList = ArrayList<BetInfo.SelectionInfo>()
    var goOddsType: GoOddsType? = null
    // The second argument marks combo requests, and goOddsType stays null if the callback never
    // fires.
    val preloadBetResponse: BetPreloadResponse? = goSportViewModel.queryLatestMarketInfo(list, betWay == BetWay.COMBO) {
        goOddsType = it
    }
    when (betWay) {
        BetWay.SINGLE -> {
            val items = preloadBetResponse?.items?.filterNotNull() ?: listOf()
            val limits = preloadBetResponse?.limits ?: HashMap()
            if (items.isNotEmpty()) {
                val item = items[0]
                val id = item.order?.id
                // Limits are keyed by the order id, so an item with no matching limit produces
                // neither a setting nor a selection.
                val value = limits[id]
                if (!id.isNullOrEmpty() && value != null) {
                    val oddsType = goOddsType?.oddsType ?: OddsType.EU
                    // Odds arrive in EU form and are converted to the user's type, with missing
                    // odds treated as 0.0; for EU the BigDecimal subtraction turns 1.85 into
                    // exactly 0.85, which plain double arithmetic would not give.
                    val convert = FeatureToggle.convertOdds(OddsType.EU, oddsType, item.order.odds ?: 0.0)
                    // EU odds are stored without the returned stake
                    val betSetting = BetInfo.BetSetting(0, 0,
                            if (oddsType == OddsType.EU) BigDecimal.valueOf(convert).subtract(
                                    BigDecimal.valueOf(1.0)
                            ).toDouble() else convert,
                            value.max ?: 0.0,
                            value.min ?: 0.0,
                            1)
                    // Writes the returned lsb and lsa values into the caller's first event, so
                    // list must not be empty here; null values become empty strings.
                    list[0].event.awayTeamScore = (item.order.lsb ?: "").toString()
                    list[0].event.homeTeamScore = (item.order.lsa ?: "").toString()
                    betSettingList.add(betSetting)
                    selectionInfoList.add(
                            BetInfo.SelectionInfo.translateFromGo(item, BetWay.SINGLE, oddsType)
                    )
                }
            }
        }
        BetWay.COMBO -> {
            val items = preloadBetResponse?.items?.filterNotNull() ?: listOf()
            val limits = preloadBetResponse?.limits ?: HashMap()
            val pamTypes = preloadBetResponse?.parTypes?.filterNotNull() ?: listOf()
            for (item in items) {
                val oddsType = goOddsType?.oddsType ?: OddsType.EU
                selectionInfoList.add(
                        BetInfo.SelectionInfo.translateFromGo(item, BetWay.COMBO, oddsType)
                )
            }
            // Every parlay type shares the one limit stored under the parlay key, and a missing
            // entry gives limits of 0.0.
            val minBet = limits["parlay"]?.min ?: 0.0
            val maxBet = limits["parlay"]?.max ?: 0.0
            for (parType in pamTypes) {
                betSettingList.add(
                        BetInfo.BetSetting.translateFromGo(
                                parType,
                                maxBet,
                                minBet
                        )
                )
            }
        }
        else -> {
        }
    }
    return BetInfo(betSettingList, selectionInfoList)
}
