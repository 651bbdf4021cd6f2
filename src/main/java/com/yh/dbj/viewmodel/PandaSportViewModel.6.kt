package com.yh.dbj.viewmodel

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.PandaComboBetManager
import app.common.Resource
import app.common.getSelectionText
import app.odds.BetTypeItem
import app.odds.SportViewModel2
import app.sports.ui.BetContainers
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.request.panda.matches.OddsGroup
import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.selection.Selection
import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.panda.PandaBetType
import com.yh.dbj.constant.panda.PandaBetTypeBadminton
import com.yh.dbj.constant.panda.PandaBetTypeBasketBall
import com.yh.dbj.constant.panda.PandaBetTypeGroup
import com.yh.dbj.constant.panda.PandaBetTypeSoccer
import com.yh.dbj.constant.panda.PandaBetTypeTableTennis
import com.yh.dbj.constant.panda.PandaBetTypeTennis
import com.yh.dbj.constant.panda.PandaBetTypeVolleyBall
import com.yh.dbj.constant.panda.PandaCustomBetTypeGroup
import com.yh.dbj.constant.panda.PandaRecordMatchType
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.PandaRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PandaSportViewModel(
    private val pandaRemoteSource: PandaRemoteSource,
) : ViewModel(), SportViewModel2 {

    override val comboManager: PandaComboBetManager = PandaComboBetManager()

    override val comboBetCount: MutableLiveData<Int> = MutableLiveData()

    override suspend fun getChampionEvents(
        sportType: SportType?,
        page: Int,
        sortType: SortType?,
    ): SportViewModel2.ChampionEventsResult {
        return withContext(Dispatchers.IO) {
            getChampionEventsBlock(sportType, page, sortType)
        }
    }

    private suspend fun getChampionEventsBlock(
        sportType: SportType?,
        page: Int,
        sortType: SortType?,
    ): SportViewModel2.ChampionEventsResult {
        // 根据运动类型获取对应的API参数
        val response = pandaRemoteSource.hotGuanjun(page, 1, sportType?.sportId ?: "1")
        // A success with a null body is treated as a failure; error falls back to an empty string
        // when the response has no message.
        if (response.status != Resource.Status.SUCCESS || response.data == null) {
            return SportViewModel2.ChampionEventsResult(
                error = response.message ?: "",
                rawData = response.data,
            )
        }

        val responseData = response.data
        val events = responseData.match.map { championMatch ->
            Event(
                id = championMatch.id.toLong(),
                sportType = SportType.getById(championMatch.others.spId),
                matchGroup = MatchGroup.CHAMPION,
                matchTime = championMatch.others.ticks,
                matchResult = null,
                holdResultDisplayTime = 0,
                isHot = false,
                isHide = false,
                leagueId = championMatch.mids.toLong(),
                leagueName = championMatch.leagueName,
                homeTeamId = 0,
                homeTeamName = championMatch.others.htn,
                homeTeamNameTranslated = championMatch.others.htn,
                homeTeamScore = "",
                awayTeamId = 0,
                awayTeamName = championMatch.others.atn,
                awayTeamNameTranslated = championMatch.others.atn,
                awayTeamScore = "",
                resultCorrection = "",
                sourceId = "",
                originalEvent = championMatch,
            )
        }
        // maxpage is passed on as the page count, with the raw response kept beside the mapped
        // events.
        return SportViewModel2.ChampionEventsResult(responseData.maxpage.toInt(), events, responseData)
    }

    override fun getBetRecordComboDesc(betRecord: BetRecord): StringBuilder {
        return when (val originalBetRecord = betRecord.originalBetRecord) {
            is GetOrderListResponse.Records -> {
                StringBuilder().apply {
                    // Rendered as value*sum, e.g. seriesValue 2 and seriesSum 3 give "2*3";
                    // records of any other type give an empty builder.
                    append("${originalBetRecord.seriesValue}*${originalBetRecord.seriesSum}")
                }
            }
            else -> StringBuilder()
        }
    }

    override fun getBetResultSelectionName(eventOddsInfoList: List<EventOddsInfo>, selectionInfo: BetInfo.SelectionInfo): String {
        return when (val originalSelectionInfo = selectionInfo.originalSelectionInfo) {
            is QueryLatestMarketInfoResponse -> {
                // An empty name is returned when no matching odds entry is found or when the
                // selection does not come from this source.
                val eventOddsInfo = getEventOddInfo(eventOddsInfoList, originalSelectionInfo)
                    ?: return ""
                return eventOddsInfo.getSelectionText()
            }
            else -> {
                ""
            }
        }
    }

    fun getBetType(
        sportType: SportType?,
        id: Int,
        fragmentPage: SportViewModel2.FragmentPage,
    ): BetTypeItem? {
        // Unknown ids fall back to the sport's bet type with id 0
        return when (sportType) {
            SportType.SOCCER -> PandaBetTypeSoccer.fromId(id) ?: PandaBetTypeSoccer.fromId(0)
            SportType.BASKETBALL -> PandaBetTypeBasketBall.fromId(id) ?: PandaBetTypeBasketBall.fromId(0)
            SportType.TENNIS -> PandaBetTypeTennis.fromId(id) ?: PandaBetTypeTennis.fromId(0)
            SportType.TABLE_TENNIS -> PandaBetTypeTableTennis.fromId(id) ?: PandaBetTypeTableTennis.fromId(0)
            SportType.VOLLEYBALL -> PandaBetTypeVolleyBall.fromId(id) ?: PandaBetTypeVolleyBall.fromId(0)
            SportType.BADMINTON -> PandaBetTypeBadminton.fromId(id) ?: PandaBetTypeBadminton.fromId(0)
            else -> PandaBetType.fromId(id) ?: PandaBetType.fromId(0)
        }
    }

    override suspend fun getBetTypeContainerList(
        mainEvent: Event,
        eventList: List<Event>,
        callback: suspend (List<BetContainers.BetTypeContainer>) -> Unit,
    ) {
        val containerList = ArrayList<PandaBetTypeContainer>()
        for (event in eventList) {
            // One container per bet type and market line, in the order they first appear
            val groupedOdds = getEventOddsInfoList(event, SportViewModel2.FragmentPage.SportEventInfoFragment)
                .groupBy { it.betType to it.marketLine.name }
            // order restarts at 0 for each event, so two events can both have a container with
            // order 0; orderBetTypeContainerList receives the combined list.
            var order = 0
            for ((key, value) in groupedOdds) {
                containerList.add(
                    PandaBetTypeContainer(
                        key.second,
                        key.second,
                        mainEvent.homeTeamId,
                        event.homeTeamName,
                        mainEvent.awayTeamId,
                        event.awayTeamName,
                        key.first,
                        value,
                        order,
                    )
                )
                order++
            }
        }
        orderBetTypeContainerList(containerList)
        callback(containerList)
    }

    override suspend fun getBetTypeGroupListMap(
        betTypeContainerList: List<BetContainers.BetTypeContainer>,
        sportType: SportType?,
    ): Map<BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>> {
        val map = LinkedHashMap<BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>>()
        // The order here fixes the tab order: LinkedHashMap keeps insertion order, so
        // BetTypeGroupAll entries come before PandaBetTypeGroup entries, then custom groups follow
        // in server order.
        val groupList = arrayListOf<BetTypeGroup>() +
            BetTypeGroupAll.entries.toTypedArray() +
            PandaBetTypeGroup.entries.toTypedArray()
        // An empty container list, or a first container with no odds, yields an empty map before
        // any network call, since the event supplies the sport and match id for the category
        // request.
        val event = betTypeContainerList.getOrNull(0)?.data?.getOrNull(0)?.event ?: return map
        val sportId = getSportID(event)
        val mid = event.id
        val resource = withContext(Dispatchers.IO) {
            pandaRemoteSource.getCategoryList(sportId, mid.toString())
        }
        // Any non-success status, or a null category list, returns the map empty, without even the
        // ALL group.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val categoryList = resource.data
                if (categoryList != null) {
                    // Categories with id "0" are skipped; those not matching a known group get a custom group
                    val remainingList = categoryList.filter { it.id != "0" }.toMutableList()
                    for (group in groupList) {
                        // ALL takes every container unfiltered and is never looked up in the
                        // category list.
                        if (group == BetTypeGroupAll.ALL) {
                            for (container in betTypeContainerList) {
                                map.getOrPut(group) { ArrayList() }.add(container)
                            }
                            continue
                        }
                        val category = categoryList.firstOrNull { it.id != "0" && it.id == group.id }
                        if (category != null) {
                            remainingList.remove(category)
                            setBetTypeContainerData(betTypeContainerList, category, map, group)
                        }
                    }
                    for (category in remainingList) {
                        setBetTypeContainerData(
                            betTypeContainerList,
                            category,
                            map,
                            PandaCustomBetTypeGroup(category.id, category.marketName),
                        )
                    }
                }
            }
            else -> {}
        }
        return map
    }

    override fun getBetTypeName(
        eventOddsInfo: EventOddsInfo,
        selectionInfo: BetInfo.SelectionInfo?,
        spaceSymbol: () -> String,
        matchScore: (String) -> Unit,
    ): String {
        return when (eventOddsInfo.event.matchGroup) {
            // Champion markets show the match group name instead of a line name, so team scores
            // are never read for them.
            MatchGroup.CHAMPION -> {
                eventOddsInfo.event.matchGroup.matchGroupName
            }

            else -> {
                getBetTypeName(
                    eventOddsInfo.marketLine.name,
                    eventOddsInfo.event.homeTeamScore,
                    eventOddsInfo.event.awayTeamScore,
                    spaceSymbol,
                    matchScore,
                )
            }
        }
    }

    override fun getChampionBetName(event: Event): String {
        return when (val originalEvent = event.originalEvent) {
            is PandaEvent -> originalEvent.onTn
            else -> ""
        }
    }

    override fun getChampionCount(event: Event): Int {
        val originalEvent = event.originalEvent
        var count = 0
        // Only PandaEvent originals are counted; a null hps list counts as 0.
        if (originalEvent !is PandaEvent) {
            return 0
        }
        val hps = originalEvent.hps
        if (hps != null) {
            for (hp in hps) {
                // The count is the total of selections across all groups, e.g. groups of 3 and 5
                // give 8.
                count += hp.ol.size
            }
        }
        return count
    }

    override fun getChampionTeamName(selection: Selection): String {
        return when (val originalSelection = selection.originalSelection) {
            is OddsGroup -> originalSelection.on
            else -> ""
        }
    }

    override fun getEventInfo(
        eventId: Long,
        sportType: SportType,
        matchGroup: MatchGroup,
        list: (List<Event>) -> Unit,
        onResource: ((Resource<List<Event>>) -> Unit)?,
        onFinish: (() -> Unit)?,
    ) {
        viewModelScope.launch {
            // The request runs on IO; the callbacks then run back in viewModelScope's context.
            // onResource sees every result, list is called only when data is non-null, and
            // onFinish runs last.
            val resource = withContext(Dispatchers.IO) {
                pandaRemoteSource.getEventInfo(eventId.toString(), sportType, matchGroup)
            }
            onResource?.invoke(resource)
            resource.data?.let(list)
            onFinish?.invoke()
        }
    }

    override fun getBetRecordSingleTitle(betRecord: BetRecord): SpannableStringBuilder {
        // first() throws if the record has no bet options.
        val betOption = betRecord.betOptionList.first()
        return when (val originalBetOption = betOption.originalBetOption) {
            is GetOrderListResponse.Records.DetailList -> {
                // matchType is a string, so the champion id is converted to text before comparing.
                if (originalBetOption.matchType == PandaRecordMatchType.CHAMPION.id.toString()) {
                    SpannableStringBuilder(originalBetOption.matchName)
                } else {
                    val homeTeamName = betOption.homeTeamName
                    val awayTeamName = betOption.awayTeamName
                    // A title is built only when both names are non-null and non-empty, e.g. "A VS
                    // B"; otherwise it is empty.
                    if (homeTeamName?.isNotEmpty() == true && awayTeamName?.isNotEmpty() == true) {
                        SpannableStringBuilder()
                            .append(betOption.homeTeamName)
                            .append(" VS ")
                            .append(betOption.awayTeamName)
                    } else {
                        SpannableStringBuilder("")
                    }
                }
            }
            else -> {
                SpannableStringBuilder("")
            }
        }
    }

    override fun getBetOptionRollingBallScore(betOption: BetOption): String? {
        return when (val originalBetOption = betOption.originalBetOption) {
            is GetOrderListResponse.Records.DetailList -> {
                val scoreBenchmark = originalBetOption.scoreBenchmark
                // A null or empty benchmark gives null rather than "()"; a value such as 1-0
                // becomes "(1-0)".
                if (scoreBenchmark.isNullOrEmpty()) {
                    null
                } else {
                    "($scoreBenchmark)"
                }
            }
            else -> {
                null
            }
        }
    }


    /**
     * order holds the container's position within its event's grouped odds.
     */
    class PandaBetTypeContainer(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: List<EventOddsInfo>,
        val order: Int,
    ) : BetContainers.BetTypeContainer(id, title, mainHomeId, homeName, mainAwayId, awayName, betType, data)

}
