/*
 * Turns bet-preview responses from the fb, go and panda providers into one shared shape: stake
 * settings for each bet type, plus the odds and sale status of each selection. Each nested class
 * has one companion translator per provider. Every translator keeps the raw response in the Any
 * field, so callers can still cast back to reach provider fields. Selection odds are read as EU
 * odds and converted to the caller's odds type through FeatureToggle.convertOdds.
 */
package com.yh.dbj.bean.sport

import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.fb.BatchBetMatchMarketResponse
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.response.panda.QueryMarketMaxMinBetMoneyResponse
import com.yh.dbj.constant.fb.FbSaleStatus
import com.yh.dbj.constant.go.GOSaleStatus
import com.yh.dbj.constant.panda.PandaSaleStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddsType
import util.DecimalRounder
import config.FeatureToggle
import app.common.Logger

import java.io.Serializable
import java.util.ArrayList

data class BetInfo(val betSettings: ArrayList<BetSetting>, val selectionInfoList: ArrayList<SelectionInfo>): Serializable {

    data class BetSetting(val originalBetting: Any,
                          val id: Int,
                          var estimatedPayoutAmount: Double,
                          var maxStakeAmount: Double,
                          var minStakeAmount: Double,
                          val times: Int): Serializable {

        /**
         * Declared outside the constructor, so data-class equals, hashCode, copy and toString
         * ignore it. It starts at 0.0 until a caller sets it.
         */
        var betValue: Double = 0.0

        companion object {
            fun translateFromFb(betSetting: BatchBetMatchMarketResponse.BetSetting): BetSetting {
                // The FB serialNumber becomes id, odds fills estimatedPayoutAmount, and
                // combinationNumber fills times.
                return BetSetting(betSetting, betSetting.serialNumber, betSetting.odds, betSetting.max, betSetting.min, betSetting.combinationNumber)
            }
            fun translateFromGo(betSetting: BetPreloadResponse.ParTypes,
                                maxStakeAmount: Double,
                                minStakeAmount: Double): BetSetting {
                // A null parType or parTotal becomes 0 and null odds becomes 0.0. Stake limits
                // come from the caller's arguments, not from the ParTypes object.
                return BetSetting(betSetting, betSetting.parType ?:0, betSetting.odds ?:0.0,
                    maxStakeAmount, minStakeAmount, betSetting.parTotal ?:0)
            }

            fun translateFromPanda(betSetting: QueryMarketMaxMinBetMoneyResponse, combinationNumber: Int): BetSetting {
                return BetSetting(betSetting, if (betSetting.type != "") {
                    betSetting.type.toInt()
                } else { 0 }, if (betSetting.seriesOdds != "") {
                    betSetting.seriesOdds.toDouble()
                } else {0.0}, betSetting.orderMaxPay.toDouble(), betSetting.minBet.toDouble(), combinationNumber)
            }
        }

    }

    data class SelectionInfo(val originalSelectionInfo: Any, var odds: Double, val status: Status): Serializable {
        /**
         * descRes holds a string resource id that getDesc resolves lazily.
         */
        enum class Status (private val descRes: Int) {
            SUCCESS(ResourceIds2.statusSuccess),
            CLOSE(ResourceIds2.statusClose),
            ERROR(ResourceIds2.statusError),
            CANNOT_PARLAY(ResourceIds2.statusCannotParlay),
            NO_TEXT_SHOW(0);
            /**
             * Needs AppBootstrap.context to be set before any description is read.
             */
            fun getDesc(): String {
                // A resource id of 0 means the status has no text
                return if (descRes == 0) {
                    ""
                } else {
                    AppBootstrap.context.getString(descRes)
                }
            }
        }
        companion object {
            fun translateFromFb(betMatch: BatchBetMatchMarketResponse.BetMatch, oddsType: OddsType): SelectionInfo {
                // Only SALE counts as open. NOT_SALE and STOP mean closed, and any other id is
                // treated as an error.
                val status = when (betMatch.saleStatusId) {
                    FbSaleStatus.SALE.id -> {
                        Status.SUCCESS
                    }
                    FbSaleStatus.NOT_SALE.id, FbSaleStatus.STOP.id -> {
                        Status.CLOSE
                    }
                    else -> {
                        Status.ERROR
                    }
                }
                // A missing option or odds value becomes 0.0 before conversion.
                return SelectionInfo(betMatch, FeatureToggle.convertOdds(OddsType.EU, oddsType, betMatch.option?.odds ?: 0.0), status)
            }

            fun translateFromGo(item: BetPreloadResponse.Item, betWay: BetWay, currentOddsType: OddsType): SelectionInfo {
                Logger.log("canCombo 7777 betWay = $betWay parlay = ${item.order?.parlay} state = ${item.state}")
                // Handicap and odds changes still count as sellable. An unknown state maps to
                // NO_TEXT_SHOW, whose description is an empty string.
                var status = when (item.state) {
                    GOSaleStatus.NORMAL.id -> {
                        Status.SUCCESS
                    }
                    GOSaleStatus.HCP_CHANGE.id -> {
                        Status.SUCCESS
                    }
                    GOSaleStatus.ODDS_CHANGE.id -> {
                        Status.SUCCESS
                    }
                    GOSaleStatus.ABNORMAL.id -> {
                        Status.CLOSE
                    }
                    else -> {
                        Status.NO_TEXT_SHOW
                    }
                }

                // In combo mode, a selection explicitly marked non-parlay overrides any earlier
                // status, even CLOSE. A null parlay leaves the state-based status unchanged.
                if (betWay == BetWay.COMBO && item.order?.parlay == false) {
                    status = Status.CANNOT_PARLAY
                }
                Logger.log("canCombo 2 betWay = $betWay parlay = ${item.order?.parlay} state = ${item.state} status = $status")
                return SelectionInfo(item, FeatureToggle.convertOdds(OddsType.EU, currentOddsType,item.order?.odds ?: 0.0), status)
            }

            fun translateFromPanda(betMatch: QueryLatestMarketInfoResponse, toOddsType: OddsType): SelectionInfo {
                // Suspended, locked and deactivated markets all map to CLOSE, and any other status
                // maps to ERROR.
                val status = when (betMatch.status) {
                    PandaSaleStatus.ACTIVE.id -> {
                        Status.SUCCESS
                    }
                    PandaSaleStatus.SUSPENDED.id, PandaSaleStatus.LOCK.id, PandaSaleStatus.DEACTIVATED.id -> {
                        Status.CLOSE
                    }
                    else -> {
                        Status.ERROR
                    }
                }
                // Only the first entry of marketOddsList is used, after rounding with
                // DecimalRounder. An empty list gives -1.0, and that value still goes through
                // convertOdds.
                val odds = if (betMatch.marketOddsList.isNotEmpty()) {
                    DecimalRounder.round(betMatch.marketOddsList[0].oddsValue, 100000.0, 3)
                } else {
                    -1.0
                }
                return SelectionInfo(betMatch, FeatureToggle.convertOdds(OddsType.EU, toOddsType, odds), status)
            }
        }
    }
}
