package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.ComboBetRepository
import app.common.SharedPreferencesManager
import app.common.Resource
import app.odds.BetTypeItem
import app.odds.SportViewModel2
import app.sports.ui.BetContainers
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoFavoriteEvent
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.go.BaseGoBetType
import com.yh.dbj.constant.go.GoColumn
import com.yh.dbj.constant.go.GoOddsType
import com.yh.dbj.constant.go.GoReadData
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.util.ClockProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lf.h0_2
import lf.l0_2

class GoSportViewModel(
    private val goRemoteSource: GoRemoteSource,
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    override val sharedPreferencesManager: SharedPreferencesManager,
    private val ioDispatcher: h0_2,
    private val clockProvider: ClockProvider,
    private val sportPlatform: SportPlatform,
    private val coroutineContextHolder: l0_2,
    private val appSettings: ComboBetRepository,
    override val comboBetCount: MutableLiveData<Int>,
    override val favoriteEvents: MediatorLiveData<FavoriteEventsData>,
    override val reserveInfo: LiveData<ReserveInfo>
) : ViewModel(), SportViewModel2 {

    class BetTypeWithOrder : BetContainers.BetTypeContainer {
        val order: Int

        constructor(
            id: String,
            title: String,
            mainHomeId: Long,
            homeName: String,
            mainAwayId: Long,
            awayName: String,
            betType: BetTypeItem,
            data: List<EventOddsInfo>,
            order: Int
        ) : super(
            id,
            title,
            mainHomeId,
            homeName,
            mainAwayId,
            awayName,
            betType,
            data
        ) {
            this.order = order
        }
    }

    suspend fun queryLatestMarketInfo(
        eventOddsInfoList: List<EventOddsInfo>,
        isParlay: Boolean,
        goOddType: (GoOddsType?) -> Unit
    ): BetPreloadResponse? {
        val betItemList = mutableListOf<BetPreloadRequest.Item>()
        var currentGoOddsType: GoOddsType? = null
        eventOddsInfoList.forEach {
            // Only the last selection's odds type survives; the request is sent with it, or with
            // EU when the list is empty or the type is unknown.
            currentGoOddsType = GoOddsType.fromOddType(it.selection.oddsType)
            // One selection that is not GoOdds aborts the whole preload with null, and goOddType
            // is then never called.
            val goOdds = (it.selection.originalSelection as? GoOdds) ?: return null
            val betInfo = BetPreloadRequest.Item(
                oddId = goOdds.id ?: "",
                betMoney = 0.0,
                homeScore = it.event.homeTeamScore.toIntOrNull() ?: 0,
                awayScore = it.event.awayTeamScore.toIntOrNull() ?: 0,
                odds = goOdds.odds ?: 0.0,
                hcp = goOdds.hcp
            )
            betItemList.add(betInfo)
        }
        goOddType(currentGoOddsType)
        val betPreload = goRemoteSource.getBetPreload(
            theoreticalMoney = 0.0,
            isParley = isParlay,
            oddsType = currentGoOddsType?.id ?: GoOddsType.EU.id,
            bills = betItemList
        )
        // Any non-success status or a success without data yields null, the same as when a
        // selection is not GoOdds.
        return if (betPreload.status == Resource.Status.SUCCESS)
            betPreload.data ?: return null
        else return null
    }

    fun removeFavoriteEvent(sportType: SportType, matchGroup: MatchGroup, id: Long) {
        // Nothing is stored when no favorites map exists; an id absent from the list leaves it
        // unchanged but still rewrites the map.
        sharedPreferencesManager.goFavorites?.let { idsMap ->
            idsMap[sportType]?.let { ids ->
                ids.removeAll {
                    it.id == id
                }
            }
            sharedPreferencesManager.goFavorites = idsMap
        }

    }

    fun addFavoriteEvent(sportType: SportType, matchGroup: MatchGroup, id: Long) {
        val suspendingFavoriteEvent = GoFavoriteEvent(id, matchGroup)
        // A missing favorites map starts empty and is written back, so the first add creates the
        // stored map.
        val idsMap = sharedPreferencesManager.goFavorites ?: HashMap()
        if (idsMap[sportType] == null) {
            idsMap[sportType] = arrayListOf(suspendingFavoriteEvent)
        } else {
            // contains uses GoFavoriteEvent equality; when it matches, only the match group of the
            // first entry with the same id is updated.
            if (idsMap[sportType]!!.contains(suspendingFavoriteEvent)) {
                idsMap[sportType]!!.firstOrNull { it.id == id }?.matchGroup = matchGroup
                // 已经包含该对象
            } else {
                // 不包含该对象
                idsMap[sportType]!!.add(suspendingFavoriteEvent)
                // The list is rebuilt without duplicates by equality while keeping first-seen
                // order, so a favorite already stored twice collapses to one entry.
                val seenIds = HashSet<GoFavoriteEvent>()
                val filteredList = mutableListOf<GoFavoriteEvent>()
                for (suspending in idsMap[sportType]!!) {
                    if (seenIds.add(suspending)) {
                        filteredList.add(suspending)
                    }
                }
                idsMap[sportType] = ArrayList(filteredList)
            }
        }
        sharedPreferencesManager.goFavorites = idsMap
    }

    fun addBetTypeContainer(
        map: MutableMap<BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>>,
        group: BetTypeGroup,
        container: BetContainers.BetTypeContainer
    ) {
        // Creates the group's list on first use so containers keep insertion order within each
        // group.
        map.getOrPut(group) { ArrayList() }.add(container)
    }

    // Calls the action with every (x item, row item) pair of the given row; the read order
    // depends on the bet type's read data.
    fun forEachItemCombination(
        type: BaseGoBetType,
        row: Int,
        items: List<*>,
        rows: List<List<Int>>,
        action: (Int, Int) -> Unit
    ) {
        // A row index past the end of rows is ignored rather than thrown on.
        if (row >= rows.size) {
            return
        }
        // For this read data the row items form the outer loop and the x items the inner one, so
        // callbacks arrive grouped by row item; every other type groups them by x item.
        if (type.goReadData == GoReadData.ExtraZItem_ExtraYItemXItem_RebuildMarketLine) {
            for (rowItem in rows[row]) {
                items.filterIsInstance<Double>().forEach { item ->
                    action(item.toInt(), rowItem)
                }
            }
        } else {
            items.filterIsInstance<Double>().forEach { item ->
                for (rowItem in rows[row]) {
                    action(item.toInt(), rowItem)
                }
            }
        }
    }

    // Walks the x/y items (and extras) of the bet type in the order given by its read data,
    // setting them on the type before each callback.
    fun iterateGoReadData(
        type: BaseGoBetType,
        xItems: List<*>,
        yItems: List<*>,
        extras: List<Double>,
        onItem: () -> Unit,
        onExtra: () -> Unit,
        onRebuildMarketLine: () -> Unit
    ) {
        when (type.goReadData) {
            GoReadData.XItemYItem,
            GoReadData.XItemYItem_ExtraOutXItem,
            GoReadData.XItemYItem_RebuildMarketLine_ExtraInXItem,
            GoReadData.XItemYItem_RebuildMarketLine_ExtraOutXItem -> {
                xItems.filterIsInstance<Double>().forEach { x ->
                    val xItem = x.toInt()
                    // Rebuild types refresh the market line once per x item, before its y items,
                    // so every odds entry built for that x uses the matching line.
                    if (type.goReadData == GoReadData.XItemYItem_RebuildMarketLine_ExtraInXItem
                        || type.goReadData == GoReadData.XItemYItem_RebuildMarketLine_ExtraOutXItem
                    ) {
                        type.xItem = xItem
                        onRebuildMarketLine()
                    }
                    yItems.filterIsInstance<Double>().forEach { y ->
                        type.xItem = xItem
                        type.yItem = y.toInt()
                        onItem()
                    }
                    // ExtraIn types emit extras once per x item, right after its y items; ExtraOut
                    // types emit them once after all x items below.
                    if (type.goReadData == GoReadData.XItemYItem_RebuildMarketLine_ExtraInXItem) {
                        for (extra in extras) {
                            type.extra = extra.toInt()
                            onExtra()
                        }
                    }
                }
                if (type.goReadData == GoReadData.XItemYItem_ExtraOutXItem
                    || type.goReadData == GoReadData.XItemYItem_RebuildMarketLine_ExtraOutXItem
                ) {
                    for (extra in extras) {
                        type.extra = extra.toInt()
                        onExtra()
                    }
                }
            }

            else -> {
                // This branch walks y in the outer loop and x in the inner one, and lets the type
                // swap values 1 and 2 based on position in the filtered list.
                val yValues = yItems.filterIsInstance<Double>()
                yValues.forEachIndexed { yIndex, y ->
                    val yItem = type.getYItemWhetherChange1And2(yIndex, y, yValues)
                    val xValues = xItems.filterIsInstance<Double>()
                    xValues.forEachIndexed { xIndex, x ->
                        type.xItem = type.getXItemWhetherChange1And2(xIndex, x, xValues)
                        type.yItem = yItem
                        onItem()
                    }
                }
                if (type.goReadData == GoReadData.YItemXItem_ExtraOutYItem) {
                    for (extra in extras) {
                        type.extra = extra.toInt()
                        onExtra()
                    }
                }
            }
        }
    }

    suspend fun querySinglePendingOrders(
        eventOddsInfoList: MutableList<EventOddsInfo>,
        betSettingList: MutableList<BetInfo.BetSetting>
    ): Resource<List<BetPendingOrder>> {
        // Order building runs on the IO dispatcher so the caller's thread is not blocked.
        return withContext(Dispatchers.IO) {
            SinglePassCoroutine(betSettingList, eventOddsInfoList, sportViewModel = this@GoSportViewModel)
        }
    }

    suspend fun queryMultiplePendingOrders(
        eventOddsInfoList: MutableList<EventOddsInfo>,
        betSettingList: MutableList<BetInfo.BetSetting>
    ): Resource<List<BetPendingOrder>> {
        return withContext(Dispatchers.IO) {
            BetMultipleCoroutine(eventOddsInfoList, betSettingList, sportViewModel = this@GoSportViewModel)
        }
    }

    fun updateFavoriteToCache(gamesResponse: Map<SportType, ArrayList<Event>>) {
        // 将返回的数据重写进本地
        sharedPreferencesManager.goFavorites?.let { idsMap ->
            idsMap.forEach { entry ->
                val eventIds = gamesResponse[entry.key]?.map { it.id } ?: emptyList()
                // Favorites of a sport missing from the response are all dropped, since its id
                // list falls back to empty.
                entry.value.removeAll { event ->
                    event.id !in eventIds
                }
            }
            sharedPreferencesManager.goFavorites = idsMap
        }
    }

    fun collectXyEventOddsInfo(
        imp: GoEventImp,
        result: ArrayList<EventOddsInfo>,
        row: Int,
        type: BaseGoBetType,
        line: MarketLine,
        periodType: PeriodType,
        event: Event,
        marketNames: List<String>,
        block: GoBlock,
        key: String,
        extraList: List<Double>?,
        xItems: List<*>,
        yItems: List<*>
    ) {
        // Replaced by the rebuild callback for types that rebuild their market line
        var marketLine = line
        // Missing extras are treated as none, so no extra callbacks fire.
        val extras = extraList ?: emptyList()
        // The type's row and item counts must be set before iteration, because the read callbacks
        // read state from the type.
        type.initRowAndItemCount1(row, xItems, yItems, GoColumn.XItem, extras)
        iterateGoReadData(
            type,
            xItems,
            yItems,
            extras,
            {
                buildEventOddsInfo(
                    type,
                    imp.goOddMap,
                    marketLine,
                    periodType,
                    event,
                    marketNames,
                    imp.goPlayerMap ?: emptyMap(),
                    mapper = { rebuildMarketLine(block, row, type, key) }
                )?.let { result.add(it) }
            },
            {
                buildExtraEventOddsInfo(type, imp.goOddMap, marketLine, periodType, event)?.let { result.add(it) }
            },
            {
                // The rebuilt line replaces marketLine for later item and extra callbacks until
                // the next x item rebuilds it again.
                marketLine = rebuildMarketLine(block, row, type, key)
            }
        )
    }

    fun collectXyzEventOddsInfo(
        imp: GoEventImp,
        result: ArrayList<EventOddsInfo>,
        row: Int,
        type: BaseGoBetType,
        line: MarketLine,
        periodType: PeriodType,
        event: Event,
        marketNames: List<String>,
        xItems: List<*>,
        yItems: List<*>,
        zItems: List<*>
    ) {
        type.initRowAndItemCount2(row, xItems, yItems, zItems, GoColumn.XItem)
        val xValues = xItems.filterIsInstance<Double>()
        val yValues = yItems.filterIsInstance<Double>()
        val zValues = zItems.filterIsInstance<Double>()
        // Order is x, then z, then y, so results are grouped by x and then z; xItem, yItem and
        // zItemInt are all set before each build.
        for (x in xValues) {
            for (z in zValues) {
                for (y in yValues) {
                    type.xItem = x.toInt()
                    type.yItem = y.toInt()
                    type.zItemInt = z.toInt()
                    val info = buildEventOddsInfo(type, imp.goOddMap, line, periodType, event, marketNames)
                    // Combinations with no matching odds build null and are skipped.
                    if (info != null) {
                        result.add(info)
                    }
                }
            }
        }
    }
}
