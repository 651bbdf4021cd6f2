package com.yh.dbj.viewmodel

import app.common.Resource
import app.odds.BetTypeItem
import app.odds.SportViewModel2
import app.sports.ui.BetContainers
import androidx.lifecycle.ViewModel
import bulletin.BulletinAnnouncement
import converter.OddsCalculator
import util.DecimalRounder
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.data.database.entity.SportSetting
import com.yh.dbj.data.remote.source.PandaRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PandaSportViewModel : ViewModel(), SportViewModel2 {


    private val pandaRemoteSource = PandaRemoteSource()


    /**
     * All remote calls and list building run on the IO dispatcher; other bet ways yield only
     * selection info with no bet settings.
     */
    override suspend fun getBetInfo(eventOddsInfoList: List<EventOddsInfo>, betWay: BetWay): BetInfo = withContext(Dispatchers.IO) {
        val betSetting = ArrayList<BetInfo.BetSetting>()
        val seletionInfo = ArrayList<BetInfo.SelectionInfo>()
        // Fetched once before branching, so SINGLE, COMBO and the selection list all read the same
        // market snapshot.
        val pandaLatestMarketInfo = queryLatestMarketInfo(eventOddsInfoList)
        when (betWay) {
            BetWay.SINGLE -> {
                val maxMinBetMolist = queryMarketMaxMinBetMoney(betWay, eventOddsInfoList)
                // All three lists are indexed at zero below, so any empty list leaves betSetting
                // empty instead of throwing.
                if (pandaLatestMarketInfo.isNotEmpty()
                    && pandaLatestMarketInfo[0].marketOddsList.isNotEmpty()
                    && maxMinBetMolist.isNotEmpty()
                ) {
                    betSetting.add(
                        BetInfo.BetSetting(
                            comboBetCount = 0,
                            advancedSettingTag = 0,
                            oddsValue = OddsCalculator.calculateInPlayOddsValue(
                                fromType = OddsType.EU,
                                toType = OddsType.HK,
                                oddsValue = DecimalRounder.divideAndRound(
                                    number = pandaLatestMarketInfo[0].marketOddsList[0].oddsValue,
                                    divisor = 100000.0,
                                    decimalPointCount = 3
                                )
                            ),
                            avaliableBet = maxMinBetMolist[0].orderMaxPay.toDouble(),
                            minBet = maxMinBetMolist[0].minBet.toDouble(),
                            betCount = 1,
                        )
                    )
                }
            }
            BetWay.COMBO -> {
                val maxMinBetMolist = queryMarketMaxMinBetMoney(betWay, eventOddsInfoList)
                // Either list being non-empty is enough here, unlike SINGLE, so the loop can run
                // with no latest market info; then order is never below the size and every
                // betCount stays at startOrder, zero.
                if (pandaLatestMarketInfo.isNotEmpty() || maxMinBetMolist.isNotEmpty()) {
                    var order = 1
                    var startOrder = 0
                    var orderCount: Int
                    for (maxMinBetMo in maxMinBetMolist) {
                        // The leading digit of the type gives the number of matches per combination
                        if (order == 1 && pandaLatestMarketInfo.size == 10) {
                            orderCount = 10
                        } else if (maxMinBetMo.type.isNotEmpty()) {
                            // Only the first character is read, so a type whose leading character
                            // is not a digit counts as zero matches.
                            orderCount = maxMinBetMo.type.substring(0, 1).toIntOrNull() ?: 0
                        } else {
                            orderCount = 0
                        }
                        var betCount = startOrder
                        if (order < pandaLatestMarketInfo.size) {
                            betCount = perm(eventOddsInfoList.size, orderCount)
                            // Each later combo setting takes the running total of earlier counts;
                            // once order reaches the number of latest market entries, this stays
                            // at the total so far rather than a new perm result.
                            startOrder += betCount
                        }
                        betSetting.add(
                            BetInfo.BetSetting.translateFromPanda(
                                originalBetMo = maxMinBetMo,
                                startOrder = betCount
                            )
                        )
                        order++
                    }
                }
            }
            else -> {}
        }
        // The odds type of the first event is applied to every selection, so all events are
        // assumed to share one odds type.
        if (eventOddsInfoList.isNotEmpty() && pandaLatestMarketInfo.isNotEmpty()) {
            for (latestMarketInfo in pandaLatestMarketInfo) {
                seletionInfo.add(
                    BetInfo.SelectionInfo.translateFromPanda(
                        originalLatestMarketInfo = latestMarketInfo,
                        oddsType = eventOddsInfoList[0].selection.oddsType,
                    )
                )
            }
        }
        BetInfo(betSetting, seletionInfo)
    }



    override suspend fun getBulletinAnnouncement(): BulletinAnnouncement {
        val response = withContext(Dispatchers.IO) { pandaRemoteSource.getBulletinAnnouncement() }
        // Any status other than SUCCESS or ERROR yields an empty announcement with zero counts.
        return when (response.status) {
            Resource.Status.SUCCESS -> bulletinAnnouncementSuccess(response)
            Resource.Status.ERROR -> bulletinAnnouncementError(response)
            else -> {
                BulletinAnnouncement(0, 0, listOf())
            }
        }
    }

    override fun getComboBetCount(): Int {
        return super.getComboBetCount()
    }

    override fun getSportSetting(platform: SportPlatform): SportSetting? {
        return super.getSportSetting(platform)
    }

    override fun getBetTypeName(eventOddsInfoList: List<EventOddsInfo>, selectionInfo: BetInfo.SelectionInfo, spaceSymbol: () -> String): String {
        // Only selections built from Panda latest market info can be named; anything else gives an
        // empty string, as does a selection with no matching event.
        val betMatch = selectionInfo.originalSelectionInfo as? QueryLatestMarketInfoResponse
        return if (betMatch == null) {
            ""
        } else {
            val eventOddsInfo = getEventOddInfo(eventOddsInfoList, betMatch) ?: return ""
            super.getBetTypeName(
                eventOddsInfo = eventOddsInfo,
                selectionInfo = selectionInfo,
                spaceSymbol = spaceSymbol
            )
        }
    }

    override fun getBetTypeName(betOption: BetOption): String {
        val originalBetOption = betOption.originalBetOption
        val stringBuilder = StringBuilder()
        // Orders that are not Panda detail records get no name.
        if (originalBetOption !is GetOrderListResponse.Records.DetailList) {
            return ""
        } else {
            if (betOption.matchGroup == MatchGroup.ROLLING_BALL) {
                stringBuilder.append(MatchGroup.ROLLING_BALL.matchGroupName)
            }
            // The separator appears only when the in-play label was added, giving "label |
            // playName" or just the play name.
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(" | ")
            }
            stringBuilder.append((betOption.originalBetOption as GetOrderListResponse.Records.DetailList).playName)
        }
        return stringBuilder.toString()
    }


    inner class EventListResourceNoLiveResult(
        val list: ArrayList<Event>,
        val status: Resource.Status
    )

    private fun getBetTypeName(
        text: String,
        key: String?,
        value: String?,
        spaceSymbol: () -> String,
        onLabel: (String) -> Unit
    ): String {
        /**
         * The key and value label goes to onLabel, not into the returned text, and only when both
         * are non-empty.
         */
        return StringBuilder().run {
            append(text)
            append(spaceSymbol())
            if (key.isNullOrEmpty() == false && value.isNullOrEmpty() == false) {
                onLabel("($key:$value)")
            }
            toString()
        }
    }

    class PandaBetTypeContainer(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: MutableList<EventOddsInfo>,
        val order: Int,
    ) : BetContainers.BetTypeContainer(
        id,
        title,
        mainHomeId,
        homeName,
        mainAwayId,
        awayName,
        betType,
        data
    )

}
