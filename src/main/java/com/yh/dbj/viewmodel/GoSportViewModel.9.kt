package com.yh.dbj.viewmodel

import android.text.SpannableStringBuilder
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bulletin.BulletinAnnouncement
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.selection.Selection
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.go.GoBetTypeGroup
import com.yh.dbj.constant.go.GoHomeBetType
import com.yh.dbj.constant.go.GoRecordMatchType
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.getSelectionText
import datastore.DataStorePreference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.odds.BetTypeItem
import app.odds.SportViewModel2
import app.sports.ui.BetContainers

class GoSportViewModel @Inject constructor(
    private val goRemoteSource: GoRemoteSource,
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val ioDispatcher: lf.h0_2,
    private val dataStore: DataStorePreference,
    private val sportPlatform: SportPlatform,
) : ViewModel(), SportViewModel2 {

    private val comboBetCount: MutableLiveData<Int> = MutableLiveData()

    override fun getBetOptionRollingBallScore(betOption: BetOption): String? {
        val goOrderData = (betOption.originalBetOption as? GoOrderResponse.Item.Detail) ?: return null
        val ls = goOrderData.ls
        // The score is shown only when ls is explicitly true; null is treated as false. For
        // example, lsa 1 and lsb 0 give "(1-0)".
        if (ls != null && ls) {
            val lsa = goOrderData.lsa
            val lsb = goOrderData.lsb
            return "(" + String.format("%d-%d", lsa, lsb) + ")"
        }
        return null

    }

    override fun getBetRecordComboDesc(betRecord: BetRecord): StringBuilder {
        val goOrderData = (betRecord.originalBetRecord as? GoOrderResponse.Item) ?: return StringBuilder()

        // parType 0 renders as "parCount串parTotal". For example, parCount 3 and parTotal 4 give
        // "3串4*4". Any other parType renders as "parType串1", and the "*parTotal" suffix is
        // appended in both cases.
        val orderType = if (goOrderData.parType == 0) {
            String.format("%d串%d", goOrderData.parCount, goOrderData.parTotal)
        } else {
            String.format("%d串%d", goOrderData.parType, 1)
        }
        return StringBuilder(orderType).append("*").append(goOrderData.parTotal)
    }

    override fun getBetRecordSingleTitle(betRecord: BetRecord): SpannableStringBuilder {
        // first() throws if betOptionList is empty. Only the first option decides the title.
        val betOption = betRecord.betOptionList.first()
        val goOrderDetail = (betOption.originalBetOption as? GoOrderResponse.Item.Detail) ?: return SpannableStringBuilder("")
        val mt = goOrderDetail.mt
        if (mt != null) {
            // Match types other than CHAMPION and NORMAL, or a null mt, produce an empty title.
            if (mt == GoRecordMatchType.CHAMPION.id) {
                return SpannableStringBuilder(goOrderDetail.lname)
            } else if (mt == GoRecordMatchType.NORMAL.id) {
                return SpannableStringBuilder().append(betOption.homeTeamName).append(" VS ").append(betOption.awayTeamName)
            }
        }
        return SpannableStringBuilder("")
    }

    override fun getBetResultSelectionName(
        eventOddsInfoList: List<EventOddsInfo>, selectionInfo: BetInfo.SelectionInfo,
    ): String {
        val preloadItem = (selectionInfo.originalSelectionInfo as? BetPreloadResponse.Item) ?: return ""
        val eventOddsInfo = findEventOddsInfo(eventOddsInfoList, preloadItem) ?: return ""
        return eventOddsInfo.getSelectionText()
    }

    override fun getBetResultSettingDesc(action: Int, betSetting: BetInfo.BetSetting): String {
        return super.getBetResultSettingDesc(action, betSetting)
    }

    override fun getComboBetCount(): MutableLiveData<Int> {
        return comboBetCount
    }

    override fun getChampionBetName(event: Event): String {
        return ""
    }

    override fun getBetType(sportType: SportType?, betTypeId: Int, fragmentPage: SportViewModel2.FragmentPage): BetTypeItem? {
        // An unknown betTypeId falls back to the id-0 bet type. The result can still be null if id
        // 0 is not defined.
        return GoHomeBetType.fromId(betTypeId) ?: GoHomeBetType.fromId(0)
    }

    override suspend fun getBetTypeContainerList(
        event: Event, eventList: List<Event>, callback: suspend (List<BetContainers.BetTypeContainer>) -> Unit,
    ) {
        val result = ArrayList<BetTypeWithOrder>()
        // Containers from every event in eventList are collected into one list, which is sorted
        // once and delivered in a single callback.
        fetchEventOddsInfo(eventList) { dataList ->
            for ((oddsEvent, odds) in dataList) {
                val eventOddsInfoList = ArrayList(odds)
                // 使用 betType + marketLine.name 作为唯一键
                val groupedContainers = eventOddsInfoList.groupBy{ Pair(it.betType, it.marketLine.name)}
                // orderIndex restarts for each odds event, so order values are only comparable
                // within one event.
                var orderIndex = 0 // 用来保持盘口的顺序

                for ((pair, list) in groupedContainers) {
                    val (_, marketName) = pair
                    // Team ids come from the requested event, team names from each odds entry's event
                    val betTypeContainer = BetTypeWithOrder(
                        marketName, marketName, event.homeTeamId, oddsEvent.homeTeamName,
                        event.awayTeamId, oddsEvent.awayTeamName, pair.first, list, orderIndex
                    )
                    result.add(betTypeContainer)
                    orderIndex++
                }
            }
            orderBetTypeContainerList(result)
            callback(result)
        }


    }

    class BetTypeWithOrder(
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
        id,
        title,
        mainHomeId,
        homeName,
        mainAwayId,
        awayName,
        betType,
        data
    )

    override suspend fun getBetTypeGroupListMap(
        betTypeContainerList: List<BetContainers.BetTypeContainer>,
        sportType: SportType
    ): Map<BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>> {
        val betTypeGroupList = ArrayList<GoBetTypeGroup>()
        val betTypeGroupListMap = LinkedHashMap<BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>>()
        for (betTypeContainer in betTypeContainerList) {
            val eventOddsInfo = betTypeContainer.data.getOrNull(0) ?: continue
            // A first entry whose event is not a GoEventImp ends the whole grouping and returns
            // what has been collected so far. An empty container only skips itself.
            val goEvent = eventOddsInfo.event as? GoEventImp ?: return betTypeGroupListMap
            addToBetTypeGroup(betTypeGroupListMap, BetTypeGroupAll.ALL, betTypeContainer)

            // The group list is rebuilt from each container's own event, so a market id only
            // matches groups declared by that container's event.
            betTypeGroupList.clear()
            betTypeGroupList.addAll(goEvent.goMarketList?.map{
                GoBetTypeGroup(it.id?.toString().orEmpty(), 0, it.name.orEmpty())
            }.orEmpty())

            val goBlockList = eventOddsInfo.marketLine.originalMarketLine as? GoBlock
            goBlockList?.market?.forEach { i ->
                val betTypeGroup = betTypeGroupList.find{ it.id == i.toString() }
                if (betTypeGroup != null) {
                    addToBetTypeGroup(
                        betTypeGroupListMap,
                        betTypeGroup, betTypeContainer
                    )
                }
            }
        }
        /**
         * Sorting puts BetTypeGroupAll.ALL first, then orders the other groups by the comparator.
         * This replaces the insertion order kept by the LinkedHashMap, and groups that compare as
         * 0 collapse into a single key.
         */
        return betTypeGroupListMap.toSortedMap(BetTypeGroupComparator())
    }


    override fun getBetTypeName(
        eventOddsInfo: EventOddsInfo, selectionInfo: BetInfo.SelectionInfo?, spaceSymbol: () -> (String), matchScore: (String) -> (Unit),
    ): String {
        return when (eventOddsInfo.event.matchGroup) {
            // Champion bets are named by the odds name, falling back to an empty string. All other
            // groups are built from the market line name and the current score.
            MatchGroup.CHAMPION -> {
                (eventOddsInfo.selection.originalSelection as? GoOdds)?.name ?: ""
            }

            else -> {
                getBetTypeName(
                    eventOddsInfo.marketLine.name,
                    eventOddsInfo.event.homeTeamScore,
                    eventOddsInfo.event.awayTeamScore,
                    spaceSymbol,
                    matchScore
                )
            }
        }
    }

    override suspend fun getBulletinAnnouncement(bullArr: Array<String>): BulletinAnnouncement {
        return super.getBulletinAnnouncement(bullArr)
    }

    override fun getChampionTeamName(selection: Selection): String {
        return (selection.originalSelection as? GoOdds)?.name.orEmpty()
    }

    override fun getChampionCount(event: Event): Int {
        val goEvent = (event.originalEvent as? GoEvent) ?: return 0
        // Sums betItems across all champion matches. Null lists count as 0, so an event with no
        // champion data returns 0.
        return goEvent.championMatches?.fold(0) { acc, items ->
            acc + (items.betItems?.size ?: 0)
        } ?: 0
    }

    override suspend fun getChampionEvents(sportType: SportType, page: Int, sortType: SortType): SportViewModel2.ChampionEventsResult {
        // This hops to Dispatchers.IO rather than the injected ioDispatcher.
        return withContext(Dispatchers.IO) {
            ChampionEventsLoader(
                sportType = sportType,
                page = page,
                sortType = sortType,
                goSportViewModel = this@GoSportViewModel
            )
        }
    }

    fun getEventOddInfoListByCondition(
        evenOddInfoList: List<EventOddsInfo>?, betTypeId: List<Int>, selectionPosition: List<String>,
    ): List<EventOddsInfo>? {
        val filterList = ArrayList<EventOddsInfo>()
        evenOddInfoList?.forEach { eventOddsInfo ->
            if (betTypeId.contains(eventOddsInfo.marketLine.id)) {
                // selectionPosition is compared as a string, so callers must pass positions in
                // their toString() form.
                val position = eventOddsInfo.selection.selectionPosition.toString()
                if (selectionPosition.contains(position)) {
                    filterList.add(eventOddsInfo)
                }
            }
        }
        // No matches returns null rather than an empty list. A null input list also returns null.
        return if (filterList.isEmpty()) null else filterList.toList()
    }

    override fun getEventInfo(
        eventId: Long, sportType: SportType, matchGroup: MatchGroup, list: (List<Event>) -> Unit,
        onResource: ((Resource<List<Event>>) -> Unit)?, onCompleted: (() -> Unit)?,
    ) {
        viewModelScope.launch{
            loadEventsBySport(eventId, matchGroup, sportType, { list(it) }, { onResource?.invoke(it) })
            // onCompleted runs after loadEventsBySport returns, whether or not any events were
            // delivered.
            onCompleted?.invoke()
        }
    }

    val favoriteEvents: MediatorLiveData<FavoriteEventsData> = MediatorLiveData()


}


class BetTypeGroupComparator : Comparator<BetTypeGroup> {
    override fun compare(o1: BetTypeGroup, o2: BetTypeGroup): Int {
        // ALL always sorts before everything else. If both arguments are ALL, this still returns
        // -1 instead of 0.
        if (o1 == BetTypeGroupAll.ALL) return -1
        if (o2 == BetTypeGroupAll.ALL) return 1

        // Priority order applies only when both sides are GOBlockName. Mixed pairs fall back to
        // ordering by id.
        if (o1 is GOBlockName && o2 is GOBlockName) {
            val marketOrder = o1.compareTo(o2)
            return if (marketOrder != 0) {
                marketOrder // 按 GOBlockName 中定义的优先级排序
            } else {
                compareValues(o1.id, o2.id)  // 如果 GOBlockName 相同，按 ID 排序
            }
        }
        return compareValues(o1.id, o2.id)  // 否则按 ID 排序
    }
}
