package com.yh.dbj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ClockProvider
import app.data.MmkvManager
import app.odds.BetTypeItem
import app.odds.SportViewModel2
import app.res.ResourceIds2
import app.sports.ui.BetContainers
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.bean.sport.selection.GoSelection
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.go.GoHomeBetType
import com.yh.dbj.constant.go.GoSelectionType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoSportViewModel : ViewModel(), SportViewModel2 {

    private val communalRepository = CommunalRepository()
    private val sharedPreferencesManager = MmkvManager
    private val goRemoteSource = GoRemoteSource.instance
    private val gamesRemoteSource = GamesRemoteSource.instance
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val dataStore = ClockProvider.getInstance()

    private val eventsLiveData: MutableLiveData<List<Event>> = MutableLiveData()
    private val coroutineContextHolder: CoroutineScope = CoroutineScope(ioDispatcher)
    /**
     * Page numbering is 1-based. Both the paged fetch range and its callers depend on this start
     * value.
     */
    override val apiPageStartIndex = 1


    override suspend fun getFBMatchMarketLine(id: Long): List<FbEvent.MarketLine> {
        // This platform has no FB market lines. It always returns an empty list.
        return ArrayList()
    }

    override suspend fun getEventsWithStaticSize(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>
    ): ViewModelResponse<List<Event>> = withContext(Dispatchers.IO) {
        // The work runs on the IO dispatcher, so callers may suspend here from the main thread.
        StaticSizeEventsCoroutine(sportType, matchGroup, this@GoSportViewModel, leagueIds).invoke(this)

    }

    override suspend fun getEventsInTypeByAllPage(
        sportType: SportType,
        matchGroup: MatchGroup,
        constantDataPage: List<Long>,
        pageSize: Int,
        sortType: SortType,
        leagueType: LeagueType,
        leagueId: Long?,
        endTime: Long?
    ): SportViewModel2.ChampionEventsResult {

        val list = mutableListOf<Event>()
        coroutineScope {
            // Pages run from apiPageStartIndex to pageSize inclusive, so pageSize is the last page
            // number, not a count of items. With pageSize 3 this fetches pages 1, 2 and 3 at the
            // same time. If pageSize is below the start index, the range is empty and the result
            // has no events.
            val jobs = (apiPageStartIndex..pageSize).map { page ->
                // 使用 async 启动协程并保存结果
                async {
                    EventsInTypeFetchCoroutine(
                        this@GoSportViewModel,
                        matchGroup,
                        sportType,
                        sortType,
                        constantDataPage,
                        leagueType,
                        page,
                        leagueId,
                        endTime
                    ).invoke(this)

                }
            }

            // Results are awaited in launch order, so events keep page order however the fetches
            // finish. If one fetch fails, coroutineScope cancels the others and rethrows, so no
            // partial list is returned.
            jobs.forEach {
                val data = it.await()
                list.addAll(data)
            }
        }

        val championEventsResult = SportViewModel2.ChampionEventsResult(sportType, matchGroup, pageSize, mutableListOf<Event>().apply { addAll(list) }, sortType, leagueId)
        return championEventsResult
    }

    override fun getEventOddInfoListWithBetSelectionInfo(
        betSelectionInfoList: MutableList<BetInfo.SelectionInfo>
    ): MutableList<EventOddsInfo> {
        val eventOddsInfoList = mutableListOf<EventOddsInfo>()
        // Every entry held by comboManager is listed, in the order its map returns values.
        val comboEventOddsInfoList = comboManager.getCombos().values.toList()

        comboEventOddsInfoList.forEach {
            val selected = findSelectionForEvent(it, betSelectionInfoList)
            // The matched selection is written back onto the combo entry itself as well as onto
            // the returned copy, so this call changes comboManager's state.
            it.betSelectionInfo = selected
            eventOddsInfoList.add(
                EventOddsInfo(
                    betType = it.betType,
                    marketLine = it.marketLine,
                    periodType = it.periodType,
                    selection = it.selection,
                    event = it.event,
                    lock = it.lock,
                    betSelectionInfo = selected
                )
            )
        }

        return eventOddsInfoList
    }

    override fun getEventOddsInfoList(
        event: Event,
        fragmentPage: SportViewModel2.FragmentPage
    ): List<EventOddsInfo> {
        val eventOddsInfoList = ArrayList<EventOddsInfo>()
        val originalEvent = event.originalEvent
        // Only GoEvent payloads carry the odds and champion data read here. Any other event yields
        // an empty list, not an error.
        if (originalEvent !is GoEvent) {
            return eventOddsInfoList
        }
        when (fragmentPage) {
            SportViewModel2.FragmentPage.SportChampionFragment -> {
                // total number of bet items over all champion markets
                val itemCount = originalEvent.championMatches?.sumOf { it.betItems?.size ?: 0 } ?: 0
                originalEvent.championMatches?.forEach { matches ->
                    val mid = matches.mid ?: return@forEach
                    val mname = matches.mname ?: return@forEach
                    val line = MarketLine(matches, mid.toInt(), mid.toString(), true, mname)
                    matches.betItems?.forEach { goOdds ->
                        val betType = createChampionBetType(mid, mname, itemCount)
                        goOdds.odds
                        eventOddsInfoList.add(
                            EventOddsInfo(
                                betType,
                                line,
                                PeriodType(0, ""),
                                GoSelection().translateFromGo(goOdds.id ?: "", goOdds, oddsType).build(),
                                event,
                                false
                            )
                        )
                    }
                }
            }

            else -> {
                originalEvent.odds?.keys?.forEachIndexed { _, key ->
                    val goOdds = originalEvent.odds[key] ?: return@forEachIndexed
                    val price = goOdds.odds ?: return@forEachIndexed
                    var hcp = goOdds.hcp
                    // odds keys have the form "0_<side>_<betTypeId>", side 1 = home, 2 = away
                    val keyParts = key.split("_")
                    if (keyParts.size == 3 && keyParts[0] == "0") {
                        // A non-numeric bet type id becomes 0, which then has to pass getBetType
                        // and the id lists below.
                        val betTypeId = keyParts[2].toIntOrNull() ?: 0
                        val betType = getBetType(event.sportType, betTypeId, fragmentPage)
                        if (betType != null) {
                            val goMarketList = event.goMarketList
                            if (goMarketList != null) {
                                val markets = goMarketList.filter { it.id == betTypeId }
                                // Any side other than 1 or 2 maps to selection 0, which is neither
                                // home nor away.
                                val selectionId = when (keyParts[1].toIntOrNull()) {
                                    1 -> GoSelectionType.HOME.id.toLong()
                                    2 -> GoSelectionType.AWAY.id.toLong()
                                    else -> 0L
                                }
                                // Only the first matching market names the line. With no match,
                                // the line is empty and its flag is false, but the odds are still
                                // emitted.
                                val line = if (markets.isNotEmpty()) {
                                    MarketLine(
                                        null,
                                        markets[0].id ?: 0,
                                        "${markets[0].id}",
                                        true,
                                        "${markets[0].name}"
                                    )
                                } else {
                                    MarketLine(null, 0, "", false, "")
                                }
                                // Only these handicap-style ids show a team name. The home name
                                // goes with the home selection, and every other selection,
                                // including 0, gets the away name. All other bet types get an
                                // empty team name.
                                val teamName = if (betTypeId == GoHomeBetType.SOCCER_HANDICAP.id
                                    || betTypeId == GoHomeBetType.BASKETBALL_TOTAL.id
                                    || betTypeId == GoHomeBetType.TENNIS_HANDICAP.id
                                    || betTypeId == GoHomeBetType.TENNIS_HDP.id
                                    || betTypeId == GoHomeBetType.VOLLEYBALL_HDP.id
                                    || betTypeId == GoHomeBetType.PING_PONG_HDP.id
                                    || betTypeId == GoHomeBetType.BADMINTON_HDP.id
                                ) {
                                    val name = if (selectionId == GoSelectionType.HOME.id.toLong()) {
                                        event.homeTeamName
                                    } else {
                                        event.awayTeamName
                                    }
                                    hcp = goOdds.hcp
                                    name
                                } else {
                                    if (betTypeId == GoHomeBetType.SOCCER_OVER_UNDER.id
                                        || betTypeId == GoHomeBetType.SOCCER_CORNER.id
                                        || betTypeId == GoHomeBetType.BASKETBALL_HANDICAP.id
                                        || betTypeId == GoHomeBetType.VOLLEYBALL_TOTAL.id
                                        || betTypeId == GoHomeBetType.PING_PONG_TOTAL.id
                                        || betTypeId == GoHomeBetType.BADMINTON_TOTAL.id
                                    ) {
                                        // For total-style ids, the handicap text gets an over or
                                        // under label in front. A non-home selection always gets
                                        // the under label.
                                        hcp = if (selectionId.toString() == GoSelectionType.HOME.id) {
                                            AppBootstrap.getContext().getString(ResourceIds2.overLabel) + goOdds.hcp
                                        } else {
                                            AppBootstrap.getContext().getString(ResourceIds2.underLabel) + goOdds.hcp
                                        }
                                    } else if (betTypeId == GoHomeBetType.SOCCER_WINNER.id
                                        || betTypeId == GoHomeBetType.BASKETBALL_WINNER.id
                                        || betTypeId == GoHomeBetType.TENNIS_WINNER.id
                                        || betTypeId == GoHomeBetType.VOLLEYBALL_WINNER.id
                                        || betTypeId == GoHomeBetType.PING_PONG_WINNER.id
                                        || betTypeId == GoHomeBetType.BADMINTON_WINNER.id
                                    ) {
                                        // For winner ids, the handicap text is replaced by a home
                                        // or away win label. Selection 0 keeps the raw hcp.
                                        if (selectionId == GoSelectionType.HOME.id.toLong()) {
                                            hcp = AppBootstrap.getContext().getString(ResourceIds2.homeWinLabel)
                                        } else if (selectionId == GoSelectionType.AWAY.id.toLong()) {
                                            hcp = AppBootstrap.getContext().getString(ResourceIds2.awayWinLabel)
                                        }
                                    }
                                    ""
                                }
                                // Only the ids in this list produce an entry. Any other bet type
                                // that getBetType accepts is dropped here.
                                if (betTypeId == GoHomeBetType.SOCCER_HANDICAP.id
                                    || betTypeId == GoHomeBetType.SOCCER_OVER_UNDER.id
                                    || betTypeId == GoHomeBetType.SOCCER_WINNER.id
                                    || betTypeId == GoHomeBetType.SOCCER_CORNER.id
                                    || betTypeId == GoHomeBetType.BASKETBALL_TOTAL.id
                                    || betTypeId == GoHomeBetType.BASKETBALL_HANDICAP.id
                                    || betTypeId == GoHomeBetType.BASKETBALL_WINNER.id
                                    || betTypeId == GoHomeBetType.TENNIS_WINNER.id
                                    || betTypeId == GoHomeBetType.TENNIS_HDP.id
                                    || betTypeId == GoHomeBetType.TENNIS_HANDICAP.id
                                    || betTypeId == GoHomeBetType.VOLLEYBALL_WINNER.id
                                    || betTypeId == GoHomeBetType.VOLLEYBALL_HDP.id
                                    || betTypeId == GoHomeBetType.VOLLEYBALL_TOTAL.id
                                    || betTypeId == GoHomeBetType.PING_PONG_WINNER.id
                                    || betTypeId == GoHomeBetType.PING_PONG_TOTAL.id
                                    || betTypeId == GoHomeBetType.PING_PONG_HDP.id
                                    || betTypeId == GoHomeBetType.BADMINTON_WINNER.id
                                    || betTypeId == GoHomeBetType.BADMINTON_HDP.id
                                ) {
                                    eventOddsInfoList.add(
                                        EventOddsInfo(
                                            betType,
                                            line,
                                            PeriodType(0, ""),
                                            GoSelection().translateFromGo(
                                                goOdds, selectionId, hcp, price, oddsType, teamName
                                            ).build(),
                                            event,
                                            price <= 0.0
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        return eventOddsInfoList
    }

    override fun getEventsNeedToGroupLeague(sportType: SportType, eventList: List<Event>): List<Event> {
        // Go events are returned as given, with no league grouping.
        return eventList
    }

    override fun getEventsByFilterLeagueId(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: LongArray,
        finishAction: (MutableList<out Event>) -> Unit
    ) {
        // Runs in viewModelScope, so the work is cancelled when this ViewModel is cleared.
        // finishAction is then not called.
        viewModelScope.launch {
            EventsByFilterLeagueIdContinuation(
                leagueIds,
                this@GoSportViewModel,
                sportType,
                matchGroup,
                finishAction
            ).invoke(this)
        }
    }

    /**
     * A bet type container that also carries a sort position in order.
     */
    internal class BetTypeWithOrder(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: List<EventOddsInfo>,
        val order: Int
    ) : BetContainers.BetTypeContainer(
        id, title, mainHomeId, homeName, mainAwayId, awayName, betType, data
    )

}
