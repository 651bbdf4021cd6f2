package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.odds.SportViewModel2
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.request.panda.matches.Hl
import com.yh.dbj.bean.request.panda.matches.HpsData
import com.yh.dbj.bean.request.panda.matches.HpsPn
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.bean.sport.selection.PandaSelection
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.panda.PandaDefaultPeriodType
import com.yh.dbj.constant.panda.PandaSaleStatus
import com.yh.dbj.constant.panda.PandaSelectionTypeAll
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PandaSportViewModel(val sportPlatform: SportPlatform) : ViewModel(), SportViewModel2 {

    override fun getEventOddInfoListWithBetSelectionInfo(betSelectionInfoList: List<BetInfo.SelectionInfo>): List<EventOddsInfo> {
        return comboManager.selectedOddsInfoMap()
            .values
            .toList()
            .map {
                val betSelectionInfo =
                    getSelectionInfo(it.marketLine.strId, betSelectionInfoList)
                // The selected entry is updated in place as well as copied, so the combo manager's
                // stored info carries the same betSelectionInfo as the returned list.
                it.betSelectionInfo = betSelectionInfo
                EventOddsInfo(
                    it.betType,
                    it.marketLine,
                    it.periodType,
                    it.selection,
                    it.event,
                    it.lock,
                    betSelectionInfo
                )
            }
    }

    override fun getEventOddsInfoList(
        event: Event,
        fragmentPage: SportViewModel2.FragmentPage
    ): MutableList<EventOddsInfo> {
        val eventOddsInfoList = mutableListOf<EventOddsInfo>()
        val pandaEvent = event.originalEvent
        // Exactly one of oddList, hps or hpsData is used, in that priority; a non-Panda event
        // yields an empty list.
        if (pandaEvent is PandaEvent) {
            // oddList
            if (!pandaEvent.oddList.isNullOrEmpty()) {
                for (oddsResponse in pandaEvent.oddList!!) {
                    val betType =
                        getBetType(event.sportType, oddsResponse.hpid.toInt(), fragmentPage) ?: continue
                    // The id is overwritten with hpid before use so translateFromPanda and the
                    // grouped-name check see the market's own id.
                    betType.id = oddsResponse.hpid.toInt()
                    if (betType.desc == AppBootstrap.applicationRef.getString(ResourceIds2.groupedOddsBetTypeName)) {
                        // Only the first hl entry defines the selection layout for the grouped bet
                        // type; an empty hl throws here.
                        val list = (oddsResponse.hl[0] as Hl).oddsList
                        // Each selection's otd maps to a selection type; an unknown otd falls back
                        // to the "-1" entry, so the type list stays the same length as the odds
                        // list and lines up with the count set below.
                        betType.betTypeContainerSetting.updateSelectionTypes(listOf(list.fold(listOf<PandaSelectionTypeAll>()) { acc, group ->
                            acc + (PandaSelectionTypeAll.fromId(group.otd.toString()) ?: PandaSelectionTypeAll.fromId(
                                "-1"
                            )!!)
                        }))
                        betType.betTypeContainerSetting.updateSelectionCount(list.size)
                    }
                    val periodInfo =
                        PeriodType(pandaEvent.mmp!!.toInt(), PandaDefaultPeriodType.fromId(pandaEvent.mmp!!.toInt())?.desc ?: "")
                    for (item in oddsResponse.hl) {
                        val line = MarketLine(
                            oddsResponse.hl,
                            oddsResponse.hpid.toInt(),
                            item.hid ?: "",
                            oddsResponse.hids != "0",
                            oddsResponse.hpn
                        )
                        for (oddsGroup in item.oddsList) {
                            // A selection is locked when its own status is not 1, or otherwise
                            // when the first hl entry is not on sale, so one inactive first line
                            // locks selections in every line of this market.
                            val isOddLock = if (oddsGroup.os != 1) true
                            else !((oddsResponse.hl[0] as Hl).hs == PandaSaleStatus.ACTIVE.id)
                            val selection =
                                PandaSelection().translateFromPanda(
                                    event.sportType,
                                    betType.id,
                                    oddsGroup,
                                    oddsType,
                                    pandaEvent.mhn.toString(),
                                    pandaEvent.man.toString()
                                ).build()
                            eventOddsInfoList.add(
                                EventOddsInfo(
                                    betType,
                                    line,
                                    periodInfo,
                                    selection,
                                    event,
                                    isOddLock
                                )
                            )
                        }
                    }
                }
            }
            // hps
            else if (!pandaEvent.hps.isNullOrEmpty()) {
                for (innerEvent in pandaEvent.hps!!) {
                    val betType = getBetType(event.sportType, innerEvent.hpid.toInt(), fragmentPage)
                        ?: continue
                    val periodInfo = PeriodType(pandaEvent.mmp?.toInt() ?: 0, PandaDefaultPeriodType.fromId(
                        pandaEvent.mmp?.toInt() ?: 0
                    )?.desc ?: "")
                    // The row flag follows whether mmp was present, unlike the oddList path, which
                    // derives it from hids.
                    val rowId = pandaEvent.mmp != null
                    // The hps entry has no lines, so the market is built from its flat ol list
                    // with a single line for all selections.
                    if (!innerEvent.hl.isNullOrEmpty() && innerEvent.hl.isNotEmpty()) {
                        innerEvent.hl.forEach { item ->
                            val line = MarketLine(
                                innerEvent,
                                innerEvent.hpid.toInt(),
                                item.hid ?: "",
                                rowId,
                                innerEvent.hpn ?: ""
                            )
                            for (oddsGroup in item.oddsList.orEmpty()) {
                                val isOddLock = if (oddsGroup.os != 1) true
                                else !((innerEvent.hl[0] as Hl).hs == PandaSaleStatus.ACTIVE.id)

                                val selection = PandaSelection()
                                    .translateFromPanda(
                                        event.sportType,
                                        betType.id,
                                        oddsGroup,
                                        oddsType,
                                        pandaEvent.mhn.toString(),
                                        pandaEvent.man.toString()
                                    ).build()
                                eventOddsInfoList.add(
                                    EventOddsInfo(
                                        betType,
                                        line,
                                        periodInfo,
                                        selection,
                                        event,
                                        isOddLock
                                    )
                                )
                            }
                        }
                    } else {
                        val line = MarketLine(
                            innerEvent,
                            innerEvent.hpid.toInt(),
                            innerEvent.hid,
                            rowId,
                            innerEvent.hps
                        )
                        // The same bet type is looked up again, so its id and container settings
                        // are changed on a fresh result instead of on betType.
                        val betTypeTmp = getBetType(event.sportType, innerEvent.hpid.toInt(), fragmentPage)
                            ?: continue
                        betTypeTmp.id = innerEvent.hpid.toInt()
                        // The id was just set to innerEvent.hpid, so the second test always holds
                        // and every bet type on this path gets its selection types and count
                        // rebuilt from ol.
                        if (betTypeTmp.desc == AppBootstrap.applicationRef.getString(ResourceIds2.groupedOddsBetTypeName) || betTypeTmp.id == innerEvent.hpid.toInt()) {
                            val list = innerEvent.ol
                            betTypeTmp.betTypeContainerSetting.updateSelectionTypes(listOf(list.fold(listOf<PandaSelectionTypeAll>()) { acc, group ->
                                acc + (PandaSelectionTypeAll.fromId(group.otd.toString()) ?: PandaSelectionTypeAll.fromId(
                                    "-1"
                                )!!)
                            }))
                            betTypeTmp.betTypeContainerSetting.updateSelectionCount(list.size)
                            list.forEach { oddsGroup ->
                                val selection = PandaSelection()
                                    .translateFromPanda(
                                        event.sportType,
                                        betTypeTmp.id,
                                        oddsGroup,
                                        oddsType,
                                        pandaEvent.mhn.toString(),
                                        pandaEvent.man.toString()
                                    ).build()
                                // Entries built from ol carry no hl sale status, so only the
                                // selection's own status decides the lock.
                                val isOddLock = oddsGroup.os != 1
                                eventOddsInfoList.add(
                                    EventOddsInfo(
                                        betTypeTmp,
                                        line,
                                        periodInfo,
                                        selection,
                                        event,
                                        isOddLock
                                    )
                                )
                            }
                        }
                    }
                }
            }
            // hpsData
            else if (!pandaEvent.hpsData.isNullOrEmpty()) {
                var indexHpsPn = 0
                // Each hps entry takes the next hpsPns element by position, so hpsPns must have at
                // least as many entries as hps or indexing fails; the counter advances even when
                // getBetType skips nothing earlier in this iteration.
                for (item in (pandaEvent.hpsData[0] as HpsData).hps) {
                    val betType = getBetType(event.sportType, item.hpid.toInt(), fragmentPage)
                        ?: continue
                    val periodInfo =
                        PeriodType(pandaEvent.mmp!!.toInt(), PandaDefaultPeriodType.fromId(pandaEvent.mmp!!.toInt())?.desc ?: "")
                    val hps =
                        (pandaEvent.hpsPns[indexHpsPn++] as HpsPn).hpn
                    val hl = item.hl
                    val line = MarketLine(
                        item,
                        item.hpid.toInt(),
                        hl.hid ?: "",
                        (pandaEvent.hpsPns[indexHpsPn - 1] as HpsPn).hids != 0,
                        hps
                    )
                    for (oddsGroup in hl.oddsList.orEmpty()) {
                        val isOddLock =
                            if (oddsGroup.os != 1) true else hl.hs != PandaSaleStatus.ACTIVE.id
                        val selection =
                            PandaSelection().translateFromPanda(
                                event.sportType,
                                betType.id,
                                oddsGroup,
                                oddsType,
                                pandaEvent.mhn.toString(),
                                pandaEvent.man.toString()
                            ).build()
                        eventOddsInfoList.add(
                            EventOddsInfo(
                                betType,
                                line,
                                periodInfo,
                                selection,
                                event,
                                isOddLock
                            )
                        )
                    }
                }
            }
        }
        return eventOddsInfoList
    }

    override fun getEventsByFilterLeagueId(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: LongArray,
        finishAction: (List<Event>) -> Unit
    ) {
        // Tied to viewModelScope, so loading stops when the view model is cleared and finishAction
        // is then not called.
        viewModelScope.launch {
            loadLeagueEvents(
                leagueIds,
                this@PandaSportViewModel,
                sportType,
                matchGroup,
                finishAction
            )
        }
    }

    override suspend fun getEventsInTypeByAllPage(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>,
        lastPage: Int,
        sortType: SortType,
        leagueType: LeagueType,
        beginTime: Long?,
        endTime: Long?): SportViewModel2.ChampionEventsResult {
        val items = mutableListOf<Event>()

        // Request every page in parallel, then collect the results in page order
        coroutineScope {
            val deferredResults = (apiPageStartIndex..lastPage).map { pageNo ->
                async {
                    fetchEventsPage(
                        beginTime,
                        this@PandaSportViewModel,
                        sportType,
                        matchGroup,
                        leagueType,
                        leagueIds,
                        pageNo,
                        sortType,
                        lastPage
                    )
                }
            }
            // Awaiting in list order keeps events in page order whatever order the requests finish
            // in.
            deferredResults.forEach { result ->
                items += result.await()
            }
        }

        return SportViewModel2.ChampionEventsResult(
            sportType,
            matchGroup,
            lastPage,
            ArrayList(items),
            sortType,
            beginTime,
        )
    }

    override fun getEventsNeedToGroupLeague(
        sportType: SportType,
        eventList: List<Event>
    ): List<Event> {
        // Panda events are returned as given, with no regrouping by league.
        return eventList
    }

    override suspend fun getEventsWithStaticSize(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>
    ): ViewModelResponse<List<Event>>
    {
        // Loading runs on the default dispatcher, keeping list building off the caller's thread.
        return withContext(Dispatchers.Default) {
            loadEventsWithStaticSize(
                sportType,
                matchGroup,
                this@PandaSportViewModel
            )
        }
    }

    /**
     * This platform has no FB market lines, so the result is always empty.
     */
    override suspend fun getFBMatchMarketLine(id: Long): List<FbEvent.MarketLine> = ArrayList()

}
