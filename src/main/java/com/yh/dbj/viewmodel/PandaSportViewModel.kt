/*
 * Serves the PANDA sport platform behind the shared SportPlatformViewModel contract. Remote calls
 * run on the IO dispatcher, and raw responses are turned into shared Event, EventOddsInfo,
 * BetRecord and BetInfo models through EventUtil.translateEvent and translate helpers, then handed
 * out as LiveData builders, Flows, callbacks or suspend results. Favourites live in
 * sharedPreferencesManager, go through the mutex, and are published via SportCacheManager. Combo
 * picks sit in the PandaComboBetManager singleton. A domain must be stored by init/initDomain
 * before bet record lists return data. Betting runs getBetInfo (latest market info plus stake
 * limits) and then placeBet.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bulletin.BulletinAnnouncement
import app.common.PandaComboBetManager
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.SportCacheManager
import app.common.formatDate
import app.common.Logger
import app.odds.ComboManager
import app.odds.SportPlatformViewModel
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.response.panda.PandaBulletinResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.PandaBetRecord
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbStatusCode
import com.yh.dbj.constant.panda.PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.PandaRemoteSource
import com.yh.dbj.data.remote.source.SportsSupportInfoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.view.DateTypeSelectLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.panda.PandaLeagueType
import com.yh.dbj.constant.panda.PandaSortType
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.request.panda.QueryLatestMarketInfoRequest
import com.yh.dbj.bean.request.panda.matches.HpX
import com.yh.dbj.bean.request.panda.matches.OddsGroup
import com.yh.dbj.bean.response.panda.GetMatchOddsInfoResponse
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import androidx.lifecycle.liveData
import app.common.NetworkMonitor
import app.sports.ui.BetContainers
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.request.panda.QueryMarketMaxMinBetMoneyRequest
import com.yh.dbj.bean.response.panda.GetCategoryListResponse
import com.yh.dbj.bean.response.panda.PandaFavorite
import com.yh.dbj.bean.response.panda.QueryMarketMaxMinBetMoneyResponse
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddsType
import config.FeatureToggle
import kotlinx.coroutines.sync.withLock
import com.yh.dbj.bean.request.panda.PandaStatusCode
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.panda.CashOutStatusResponse
import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.bean.sport.BetOption
import app.common.isDigitsOnly
import app.common.saveObSportParams
import kotlinx.coroutines.launch
import res.ResourceIds
import android.text.SpannableStringBuilder
import app.common.getSelectionText
import app.odds.BetTypeItem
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
import app.res.ResourceIds2
import com.yh.dbj.bean.request.panda.matches.Hl
import com.yh.dbj.bean.request.panda.matches.HpsData
import com.yh.dbj.bean.request.panda.matches.HpsPn
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.bean.sport.selection.PandaSelection
import com.yh.dbj.constant.panda.PandaDefaultPeriodType
import com.yh.dbj.constant.panda.PandaSaleStatus
import com.yh.dbj.constant.panda.PandaSelectionTypeAll
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.odds.SportPlatformViewModel.BasketballGameInfo
import app.odds.SportPlatformViewModel.FootballGameInfo
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import androidx.hilt.lifecycle.ViewModelInject
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.panda.PandaBetWay
import com.yh.dbj.constant.panda.PandaSelectionType
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.bean.request.panda.MenuInitResponseItem
import com.yh.dbj.bean.sport.LeagueList
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.constant.SportState
import com.yh.dbj.data.database.entity.SportSetting
import app.common.SportStateEvent
import util.DecimalRounder

/**
 * 熊猫体育
 */
class PandaSportViewModel(
    internal val gamesRemoteSource: GamesRemoteSource,
    internal val communalRepository: CommunalRepository,
    internal val pandaRemoteSource: PandaRemoteSource,
    internal val sportsSupportInfoRemoteSource: SportsSupportInfoRemoteSource,
    internal val chatroomStreamsRemoteSource: ChatroomStreamsRemoteSource,
    override val sharedPreferencesManager: SharedPreferencesManager,
    override val sportSettingDao: SportSettingDao,
    internal val ioDispatcher: CoroutineDispatcher
) : ViewModel(), SportPlatformViewModel {

    /**
     * Fixed platform key; it selects the favourite-events source in SportCacheManager and the slot
     * that getSportCount writes match-group totals into.
     */
    override val sportPlatform = SportPlatform.PANDA

    /**
     * Handing out viewModelScope means coroutines started through the interface are cancelled when
     * this ViewModel is cleared.
     */
    override val sportViewModelScope = viewModelScope

    /**
     * Held by addFavouriteEvent, removeFavouriteEvent and getFavoriteEvents so that favourite
     * writes and the favourite reload never interleave. A Mutex is not reentrant, so code that
     * runs inside the lock must not call another of these methods.
     */
    override val mutex = Mutex()

    /**
     * Mirrors the platform's cached favourite LiveData from SportCacheManager. Because
     * updateFavoriteEvents writes into that same source, observers of this property see each
     * published favourite list.
     */
    override val favoriteEventsLiveData = MediatorLiveData<FavoriteEventsData>().apply {
        addSource(SportCacheManager.getFavoriteEvents(sportPlatform)) {
            value = it
        }
    }

    /**
     * A singleton object, so combo selections are shared with everything else that uses
     * PandaComboBetManager and outlive this ViewModel.
     */
    override val comboManager: ComboManager = PandaComboBetManager

    /**
     * Read once at construction from the combo manager.
     */
    override val comboBetCount = comboManager.getComboBetCount()

    /**
     * The API counts pages from 1. getEventsInTypeByAllPage requests every page from this index up
     * to lastPage inclusive.
     */
    override val apiPageStartIndex = 1

    /**
     * Left internal rather than private, so it can be set from outside this class within the
     * module; getScheduleTimeLiveData exposes the same object read-only.
     */
    internal val _getScheduleTimeLiveData = MutableLiveData<List<Event>>()
    override val getScheduleTimeLiveData: LiveData<List<Event>> = _getScheduleTimeLiveData

    private val _getLimitReserveValueLiveData = MutableLiveData<ReserveInfo?>()
    override val getLimitReserveValueLiveData: LiveData<ReserveInfo?> = _getLimitReserveValueLiveData

    /**
     * Turns the bulletin response into a BulletinAnnouncement. A null data or nbList gives an
     * empty announcement, and each null item or field becomes an empty string.
     */
    private fun bulletinAnnouncementSuccess(getBulletinAnnouncementResp: Resource<PandaBulletinResponse>): BulletinAnnouncement {
        val itemList = mutableListOf<BulletinAnnouncement.BulletinItem>()
        val nbList = getBulletinAnnouncementResp.data?.nbList
            ?: return BulletinAnnouncement(0, 0, emptyList())
        nbList.forEach { eachItem ->
            itemList.add(
                BulletinAnnouncement.BulletinItem(
                    title = eachItem?.noticeTypeName ?: "", // noticeTypeName == 标题
                    content = eachItem?.context ?: "", // context == content
                    timePublished = eachItem?.sendTimeOther?.let {
                        // sendTimeOther is read as a Long timestamp and formatted with the given
                        // pattern; toLong() throws on text that is not a plain integer, and a null
                        // time yields "" through orEmpty().
                        it.toLong().formatDate("yyyy-MM-dd HH:mm:ss")
                    }.orEmpty()
                )
            )
        }
        return BulletinAnnouncement(0, 0, itemList)
    }

    /**
     * The message is logged and an empty announcement comes back, so getBulletinAnnouncement never
     * returns null even on error.
     */
    private fun bulletinAnnouncementError(getBulletinAnnouncementResp: Resource<PandaBulletinResponse>): BulletinAnnouncement {
        Logger.log("getBulletinAnnouncement ERROR = ${getBulletinAnnouncementResp.message}")
        return BulletinAnnouncement(0, 0, emptyList())
    }

    /**
     * Makes sure every sport in PandaSportType.sportTypeList has a CHAMPION count. A sport with no
     * entry gets 0, and entries that already exist are left alone. getSportCount calls this before
     * it stores each champion row, so that row's real count then overwrites the 0.
     */
    private fun checkChampionSportType(
        matchGroupCountMap: HashMap<MatchGroup, HashMap<SportType, Int>>
    ) {
        val championCountMap = matchGroupCountMap[MatchGroup.CHAMPION]
        PandaSportType.sportTypeList.forEach {
            if (championCountMap?.get(it) == null) {
                setMatchGroupCountMap(matchGroupCountMap, MatchGroup.CHAMPION, it, 0)
            }
        }
    }

    /**
     * Maps the shared sport and match group to platform ids. If either has no mapping, an empty
     * list comes back without any request. Otherwise one page (current) of up to 100 events
     * filtered by the comma-separated league ids is fetched, and on success the total page count
     * is reported through getPages.
     */
    internal suspend fun getEventListByFilterLeagueId(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIdStr: String,
        current: Int,
        getPages: ((pages: Int) -> Unit)? = null
    ): List<Event> {
        val pandaSportType = PandaSportType.fromSportType(sportType) ?: return emptyList()
        val pandaSportId = pandaSportType.id
        val pandaMatchGroup = PandaMatchGroup.fromMatchGroup(matchGroup) ?: return emptyList()
        val pandaMatchGroupId = pandaMatchGroup.id
        val resp = withContext(Dispatchers.IO) {
            pandaRemoteSource.getEventListByFilterLeagueId(
                pandaSportId,
                pandaMatchGroupId,
                leagueIdStr,
                current,
                100
            )
        }
        return when (resp.status) {
            Resource.Status.SUCCESS -> {
                val data = resp.data
                if (data != null) {
                    // getPages is called only when the request succeeded and returned data;
                    // failures and empty bodies leave the caller's page count untouched.
                    val totalPage = data.pages.toInt()
                    getPages?.invoke(totalPage)
                    data.data.map { EventUtil.translateEvent(sportType, matchGroup, it) }
                } else {
                    emptyList()
                }
            }
            else -> {
                emptyList()
            }
        }
    }

    /**
     * Flags a stake equal to the maximum as 1, else 0; the test is exact Double equality, so 500.0
     * against 500.0 gives 1 while 499.99 gives 0.
     */
    internal fun fullBetInput(betValue: Double, maxStakeAmount: Double): Int {
        return if (betValue == maxStakeAmount) 1 else 0
    }

    /**
     * Runs combo placement on IO. Note that betMultipleOrders takes the bet settings first and the
     * odds list second, the reverse of this method's parameters.
     */
    private suspend fun betMultiple(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        acceptOdds: Int
    ): Resource<List<BetPendingOrder>> {
        return withContext(Dispatchers.IO) {
            betMultipleOrders(
                betSettingList,
                eventOddsInfoList,
                acceptOdds
            )
        }
    }

    /**
     * Fetches one page of bet records with the given date filter and order status. The total page
     * count goes to endPage only when the body is present. Records are translated with
     * PandaBetRecord().translateFromOb, a missing record list becomes empty, and other failures
     * give an empty list unless the code is one of the two below.
     */
    private suspend fun getBetList(
        dateType: DateTypeSelectLayout.DateType?,
        startPage: Int,
        size: Int,
        orderStatus: Int,
        endPage: (pages: Int) -> Unit
    ): List<BetRecord>? {
        val resp = withContext(Dispatchers.IO) {
            pandaRemoteSource.getBetList(startPage, size, dateType?.value, orderStatus)
        }
        return when (resp.status) {
            Resource.Status.SUCCESS -> {
                resp.data?.let { endPage(it.pages) }
                resp.data?.records?.map { PandaBetRecord().translateFromOb(it) } ?: arrayListOf()
            }
            else -> {
                // these two status codes are reported as null instead of an empty list
                when (resp.code) {
                    FbStatusCode.CODE_14009.code, FbStatusCode.CODE_14010.code -> {
                        null
                    }
                    else -> emptyList()
                }
            }
        }
    }

    /**
     * Fetches a single page of up to 100 non-live events sorted by name (current is null). The
     * Resource status is returned with the list so callers can tell a failed request from a
     * genuinely empty one.
     */
    internal suspend fun getNotRollingBallEventList(
        pandaSportId: Int,
        pandaMatchGroupId: Int,
        sportType: SportType,
        matchGroup: MatchGroup,
    ): Pair<Resource.Status, List<Event>> {
        val resource =
            withContext(Dispatchers.IO) {
                pandaRemoteSource.getEventListNoLive(
                    sportId = pandaSportId,
                    type = pandaMatchGroupId,
                    orderBy = PandaSortType.NAME.id,
                    current = null,
                    pageSize = 100,
                )
            }

        val eventList =
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    resource.data?.data?.map { EventUtil.translateEvent(sportType, matchGroup, it) }.orEmpty()
                }
                else -> emptyList()
            }

        return Pair(resource.status, eventList)
    }

    /**
     * Linear search for the odds entry whose event id equals the response's matchInfoId; the first
     * match wins and toLong() throws if matchInfoId is not numeric.
     */
    private fun getEventOddInfo(
        eventOddsInfoList: List<EventOddsInfo>,
        betMatch: QueryLatestMarketInfoResponse,
    ): EventOddsInfo? {
        eventOddsInfoList.forEach { eventOddsInfo ->
            if (betMatch.matchInfoId.toLong() == eventOddsInfo.event.id) {
                return eventOddsInfo
            }
        }

        return null
    }

    /**
     * Keeps the non-null entries whose market line id is in betTypeId and whose selection id is in
     * selectionId, in input order. Both conditions must hold. A null result instead of an empty
     * list lets the getRecommend* methods write ?.get(0) and get either the first match or null.
     */
    private fun getEventOddInfoListByCondition(
        evenOddInfoList: List<EventOddsInfo?>,
        betTypeId: List<Int>,
        selectionId: List<String>,
    ): List<EventOddsInfo>? {
        val evenOddInfoList1 = arrayListOf<EventOddsInfo>()

        evenOddInfoList.filterNotNull().forEach { evenOddInfo ->
            if (betTypeId.contains(evenOddInfo.marketLine.id)) {
                if (selectionId.contains(evenOddInfo.selection.id)) {
                    evenOddInfoList1.add(evenOddInfo)
                }
            }
        }
        return if (evenOddInfoList1.isEmpty()) {
            null
        } else {
            evenOddInfoList1.toList()
        }
    }

    /**
     * Pairs the translated events with the request status so getEventsInTypeByPageProcess can
     * report the status after unwrapping the list.
     */
    inner class EventListResourceNoLiveResult(
        val list: ArrayList<Event>,
        val status: Resource.Status,
    )

    /**
     * Runs the supplied fetch on IO and translates the page. A request for a page beyond the
     * server's page count gives an empty list with the success status. A failed request, or a
     * success without data, gives an empty list carrying whatever status came back.
     */
    private suspend fun getEventListNoLiveResult(
        sportType: SportType,
        matchGroup: MatchGroup,
        page: Int,
        getEventList: suspend () -> Resource<MatchesPageResponse>,
    ):EventListResourceNoLiveResult {
        val resource =
            withContext(Dispatchers.IO) {
                getEventList()
            }
        var list = ArrayList<Event>()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.let { matchesPageResponse ->
                    matchesPageResponse.data?.let {
                        // Example: with pages "3", a request for page 4 returns an empty list at
                        // once, while page 3 is translated normally.
                        if (page > matchesPageResponse.pages.toInt()) {
                            return EventListResourceNoLiveResult(
                                arrayListOf<Event>(),
                                resource.status,
                            )
                        } else {
                            list =
                                ArrayList(
                                    it.map {
                                        // 串關時依賽事本身的分類決定賽事分組
                                        val eventMatchGroup =
                                            if (matchGroup == MatchGroup.PARLAY) {
                                                // Worked mapping: mcg 1 becomes ROLLING_BALL, 3
                                                // becomes TODAY_AND_LIVE when envType is 0 and TODAY
                                                // otherwise, 4 becomes EARLY, and any other value,
                                                // such as 2, keeps PARLAY.
                                                when (it.mcg) {
                                                    1 -> MatchGroup.ROLLING_BALL
                                                    3 ->
                                                        if (AppBootstrap.envType == 0) {
                                                            MatchGroup.TODAY_AND_LIVE
                                                        } else {
                                                            MatchGroup.TODAY
                                                        }
                                                    4 -> MatchGroup.EARLY
                                                    else -> matchGroup
                                                }
                                            } else {
                                                matchGroup
                                            }

                                        EventUtil.translateEvent(
                                            sportType,
                                            eventMatchGroup,
                                            it,
                                        )
                                    },
                                )
                        }
                    }
                }
            }
            else -> {
            }
        }
        return EventListResourceNoLiveResult(list, resource.status)
    }

    /**
     * Pages through one sport and match group. If the sport, match group, sort type or any of
     * their platform mappings is missing, an empty list comes back and the status callback is not
     * called. Otherwise the match group picks the endpoint below.
     */
    internal suspend fun getEventsInTypeByPageProcess(
        sportType: SportType?,
        matchGroup: MatchGroup?,
        leagueType: LeagueType?,
        leagueIds: List<Long>,
        page: Int,
        beginTime: String? = "",
        sortType: SortType?,
        maxPage: Int,
        status: ((Resource.Status) -> Unit)? = null,
    )
        : ArrayList<Event> {
        val pandaSportId = sportType?.let { PandaSportType.fromSportType(it) }?.id
        val pandaMatchGroup = matchGroup?.let { PandaMatchGroup.fromMatchGroup(it) }
        val pandaSortType = sortType?.let { PandaSortType.fromSortType(it) }?.id
        if (sportType == null || matchGroup == null || pandaSportId == null || pandaMatchGroup == null || pandaSortType == null) {
            return arrayListOf()
        }

        Logger.log(
            "getEventsInTypeByPageProcess sportType = $sportType, " +
                "matchGroup = $matchGroup, " +
                "pandaSportId = $pandaSportId, " +
                "pandaMatchGroupId = ${pandaMatchGroup.id}, " +
                "pandaSortType = $pandaSortType, " +
                "page = $page, " +
                "maxPage = $maxPage",
        )

        // Joins the ids with commas, so [12, 34] becomes "12,34". An empty list joins to "" and is
        // turned into null.
        val actualLeagueIds = leagueIds.joinToString(",").takeUnless { it == "" }
        // 指定聯賽類型時以該類型的聯賽id取代傳入的聯賽id
        val pandaLeagueType = if (leagueType != LeagueType.ALL) PandaLeagueType.entries.first { it.leagueType == leagueType } else null
        // A league type's own id wins over the joined ids; when both are null the requests below
        // receive an empty string.
        val actualLeagueIds1 = pandaLeagueType?.leagueId?.toString() ?: actualLeagueIds

        val result =
            when (pandaMatchGroup) {
                // Rolling-ball and today-and-live groups query the matches page endpoint directly,
                // passing page as the current page. Every other group goes through
                // getEventsInTypeByPageProcessResult.
                PandaMatchGroup.ROLLING_BALL, PandaMatchGroup.TODAY_AND_LIVE ->
                    getEventListNoLiveResult(sportType = sportType, matchGroup = matchGroup, page = page) {
                        pandaRemoteSource.getMatchesPageEventList(
                            sportId = pandaSportId,
                            type = pandaMatchGroup.id,
                            tid = actualLeagueIds1 ?: "",
                            orderBy = pandaSortType,
                            current = page,
                            pageSize = 100,
                        )
                    }

                else ->
                    getEventListNoLiveResult(sportType = sportType, matchGroup = matchGroup, page = page) {
                        getEventsInTypeByPageProcessResult(
                            pandaMatchGroup = pandaMatchGroup,
                            pandaSportId = pandaSportId,
                            leagueIds = actualLeagueIds1 ?: "",
                            pandaSortType = pandaSortType,
                            page = page,
                            beginTime = beginTime ?: "",
                        )
                    }
            }

        // The status is reported before the list is returned, so a caller can record failure even
        // when the list is empty.
        status?.invoke(result.status)

        return result.list
    }

    /**
     * Fetches live events sorted by name. A null Resource from getEventListLive returns a null
     * status with an empty list, which callers can tell apart from a failed request.
     */
    internal suspend fun getRollingBallEventList(
        pandaSportId: Int,
        pandaMatchGroupId: Int,
        sportType: SportType,
        matchGroup: MatchGroup
    ): Pair<Resource.Status?, List<Event>> {
        val eventListResource = withContext(Dispatchers.IO) {
            pandaRemoteSource.getEventListLive(pandaSportId, pandaMatchGroupId, PandaSortType.NAME.id)
        } ?: return Pair(null, emptyList())
        val list = when (eventListResource.status) {
            Resource.Status.SUCCESS -> {
                eventListResource.data?.map {
                    EventUtil.translateEvent(sportType = sportType, matchGroup = matchGroup, rawEvent = it)
                } ?: emptyList()
            }
            else -> emptyList()
        }
        return Pair(eventListResource.status, list)
    }

    /**
     * Returns the first selection info whose original response is a QueryLatestMarketInfoResponse
     * with the given market id. Entries of any other type are skipped, and no match gives null.
     */
    private fun getSelectionInfo(
        marketId: String,
        betSelectionInfoList: List<BetInfo.SelectionInfo>,
    ): BetInfo.SelectionInfo? {
        betSelectionInfoList.forEach {
            val response = it.originalSelectionInfo
            if (response is QueryLatestMarketInfoResponse) {
                if (response.id == marketId) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Returns the raw event's csid, which getBetTypeGroupListMap sends as the sport id of the
     * category request; a non-PandaEvent gives "".
     */
    private fun getSportID(event: Event): String {
        val pandaEvent =  event.originalEvent
        if (pandaEvent !is PandaEvent) {
            return ""
        }
        return pandaEvent.csid
    }


    // Requests again with a larger page size until all records fit on one page
    private suspend fun handleBetListWhetherMoreThanTwoPages(
        dateType: DateType? = null,
        orderStatus: Int,
    ): List<BetRecord> {
        // The page count is kept in an IntRef because the getBetList callback lambda writes it and
        // the loop reads it.
        val endPageNumber = Ref.IntRef()
        endPageNumber.element = 1

        val startPage = 1
        var size = 50

        while (true) {
            // Reset to 1 before each call: when the request fails or has no body, endPage is never
            // invoked, the loop sees 1 and returns the (null-to-empty) list instead of retrying.
            endPageNumber.element = 1
            val list = getBetList(dateType, startPage, size, orderStatus) {
                endPageNumber.element = it
            }
            // Worked example: at size 50 the server reports 3 pages, so size becomes 150 and the
            // request repeats; a reply of 1 page ends the loop. The loop has no upper bound on
            // retries.
            if (endPageNumber.element >= 2) {
                size *= endPageNumber.element
            } else {
                return list ?: emptyList()
            }
        }
    }

    /**
     * Maps the event's mcg to the request's matchType: 1 or 2 give 2, 3 or 4 give 1, 100 gives 3,
     * and any other value gives 0.
     */
    internal fun matchTypeInput(mcgValue: Int): Int {
        var matchType = 0
        when (mcgValue) {
            1, 2 -> matchType = 2
            3, 4 -> matchType = 1
            100 -> matchType = 3
        }
        return matchType
    }

    // Number of ways to choose `combination` items out of `element`
    private fun perm(element: Int, combination: Int): Int {
        var result = 1
        for (i in 1..combination) {
            result = result * (element - combination + i) / i
        }
        return result
    }

    /**
     * Looks up the place count for a handicap id. When oddList has entries, the first line whose
     * hid contains strId (a substring test) decides. Otherwise betValue is searched, using the
     * nested hl lines when present and the item's own hid (exact match) when not. Nothing found
     * gives 1.
     */
    internal fun placeNumInput(
        betValue: List<HpX>?,
        strId: String,
        oddList: List<GetMatchOddsInfoResponse>?
    ): Int {
        var placeNum = 1
        if (!oddList.isNullOrEmpty()) {
            oddList.forEach {
                if (!it?.hl.isNullOrEmpty()) {
                    it?.hl?.forEach { handicapline ->
                        if (handicapline.hid?.contains(strId) == true) {
                            handicapline.hn?.let {
                                // hn goes through text to Double to Int, so a value of "2.0" or 2
                                // both give 2; non-numeric text throws NumberFormatException.
                                return it.toString().toDouble().toInt()
                            }
                            // A matching line without hn ends the search at once with 1 and does
                            // not look at later lines.
                            return placeNum
                        }
                    }
                }
            }
        } else {
            betValue?.forEach {
                if (!it.hl.isNullOrEmpty()) {
                    it.hl.forEach { handicapline ->
                        if (handicapline.hid?.contains(strId) == true && handicapline.hn is Int) {
                            return handicapline.hn as Int
                        }
                    }

                } else {
                    if (it.hid == strId) {
                        return it.hn
                    }
                }
            }
        }
        return placeNum
    }

    /**
     * Builds one request entry per odds entry whose selection is an OddsGroup and whose event is a
     * PandaEvent; other entries are dropped. It sends a single request. On failure the list is
     * empty, and getBetInfo reads the response by position.
     */
    private suspend fun queryLatestMarketInfo(eventOddsInfoList: List<EventOddsInfo>):  ArrayList<QueryLatestMarketInfoResponse> {
        val betMatchMarketList: ArrayList<QueryLatestMarketInfoRequest.IdListInfo> = arrayListOf()
        eventOddsInfoList.forEach {
            val event = it.event.originalEvent
            val selection = it.selection.originalSelection
            if (selection is OddsGroup && event is PandaEvent) {
                betMatchMarketList.add(
                    QueryLatestMarketInfoRequest.IdListInfo(
                        playId = it.marketLine.id.toString(),
                        oddsId = selection.oid,
                        marketId = it.marketLine.strId,
                        matchType = matchTypeInput(event.mcg),
                        matchInfoId = it.event.id.toString()
                    )
                )
            }
        }

        val mutableList =  ArrayList<QueryLatestMarketInfoResponse>()
        val resource = withContext(Dispatchers.IO) {pandaRemoteSource.getQueryLatestMarketInfo(queryLatestMarketInfoRequest = QueryLatestMarketInfoRequest(betMatchMarketList))}
        when(resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.let { mutableList.addAll(it) }
            }
            else -> {}
        }
        return mutableList
    }

    // region private methods
    private suspend fun queryMarketMaxMinBetMoney(
        betWay: BetWay,
        eventOddsInfoList: List<EventOddsInfo>
    ): ArrayList<QueryMarketMaxMinBetMoneyResponse> {
        val betMatchMarketList: ArrayList<QueryMarketMaxMinBetMoneyRequest.OrderMaxBetMoneyInfo> =
            arrayListOf()

        eventOddsInfoList.forEach {
            val event = it.event.originalEvent
            val oddsInfo = it.selection.originalSelection
            if (oddsInfo is OddsGroup && event is PandaEvent) {
                // Each odds value is oddsOriValue divided by 100000, rounded to 3 decimals,
                // converted from EU to the chosen type and scaled back. For example, 185000 with
                // EU stays 1.85, giving oddsValue 185000.0 and oddsFinally "1.85".
                val oddsType = if (betWay == BetWay.COMBO) {
                    OddsType.EU
                } else {
                    it.selection.oddsType
                }

                betMatchMarketList.add(
                    QueryMarketMaxMinBetMoneyRequest.OrderMaxBetMoneyInfo(
                        deviceType = 3,
                        seriesType = 1,
                        oddsValue = DecimalRounder.multiply(
                            FeatureToggle.convertOdds(
                                OddsType.EU, oddsType,
                                DecimalRounder.divide(
                                    oddsInfo.oddsOriValue.toDouble(), 100000.0, 3
                                )
                            ), 100000.0
                        ),
                        oddsFinally = FeatureToggle.convertOdds(
                            OddsType.EU, oddsType,
                            DecimalRounder.divide(
                                oddsInfo.oddsOriValue.toDouble(), 100000.0, 3
                            )
                        ).toString(),
                        playId = it.marketLine.id.toString(),
                        playOptionId = oddsInfo.oid,
                        marketId = it.marketLine.strId,
                        matchType = matchTypeInput(event.mcg),
                        matchId = it.event.id.toString()
                    )
                )
            }
        }

        val resource = withContext(Dispatchers.IO) {
            pandaRemoteSource.getQueryMarketMaxMinBetMoney(
                QueryMarketMaxMinBetMoneyRequest(betMatchMarketList)
            )
        }

        // A failed request, or one without data, gives an empty list. getBetInfo then adds no
        // single-bet setting.
        val response = arrayListOf<QueryMarketMaxMinBetMoneyResponse>()
        if (resource.status == Resource.Status.SUCCESS) {
            resource.data?.let {
                response.addAll(it)
            }
        }

        return response
    }

    /**
     * Appends each container whose bet type id is listed in the category's plays to that group's
     * list, in input order. A group's list is created only once something matches, and one
     * container may land in several groups.
     */
    private fun setBetTypeContainerData(
        data: List<BetContainers.BetTypeContainer>,
        gameData: GetCategoryListResponse,
        betTypeContainerHandicapData: MutableMap<BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>>,
        marketGroup: BetTypeGroup
    ) {
        for (item in data) {
            if (gameData.plays.contains(item.betType.id)) {
                val list = betTypeContainerHandicapData.getOrPut(marketGroup) {
                    ArrayList()
                }

                list.add(item)
            }
        }
    }

    /**
     * Rolls back after a failed reload. Events still PrepareAdd are dropped, and everything else,
     * including pending removals, is marked Add again. The favourite object is changed in place
     * and then saved.
     */
    private fun setFailToFavoriteList(pandaFavorite: PandaFavorite) {

        pandaFavorite.favoriteList.forEach { favorite ->

            val removeList = mutableListOf<PandaFavorite.PandaFavoriteEvent>()

            favorite.eventList.forEach { favoriteEvent ->
                if (favoriteEvent.cacheStatus != PandaFavorite.CacheStatus.PrepareAdd) {
                    removeList.add(favoriteEvent)
                }
            }

            removeList.forEach {favoriteEvent ->
                favoriteEvent.apply {
                    cacheStatus = PandaFavorite.CacheStatus.Add
                }
            }

            // Replaces the sport's list with the kept events, so the dropped ones disappear from
            // the saved preferences.
            favorite.eventList = ArrayList(removeList)

        }

        sharedPreferencesManager.setPandaFavorite(pandaFavorite)
    }

    /**
     * Stores a count under a match group and sport, creating the inner map on first use. An
     * existing count is overwritten, not added to, so the last row for the same pair wins.
     */
    private fun setMatchGroupCountMap(
        map: HashMap<MatchGroup, HashMap<SportType, Int>>,
        matchGroup: MatchGroup,
        sportType: SportType,
        size: Int
    ) {
        val sportTypeMap =
            map.getOrPut(matchGroup) { hashMapOf() }
        sportTypeMap[sportType] = size
    }

    /**
     * Confirms after a successful reload. Events marked PrepareRemove are dropped, and all others,
     * including PrepareAdd ones, become Add before the object is saved.
     */
    private fun setSuccessToFavoriteList(pandaFavorite: PandaFavorite) {
        pandaFavorite.favoriteList.forEach { favorite ->

            val removeList = mutableListOf<PandaFavorite.PandaFavoriteEvent>()

            favorite.eventList.forEach { favoriteEvent ->
                if (favoriteEvent.cacheStatus != PandaFavorite.CacheStatus.PrepareRemove) {
                    removeList.add(favoriteEvent)
                }
            }

            removeList.forEach {favoriteEvent ->
                favoriteEvent.apply {
                    cacheStatus = PandaFavorite.CacheStatus.Add
                }
            }

            favorite.eventList = ArrayList(removeList)

        }

        sharedPreferencesManager.setPandaFavorite(pandaFavorite)
    }

    /**
     * Runs single-bet placement on IO. Unlike betMultipleOrders, singlePassOrders takes the odds
     * list first.
     */
    private suspend fun singlePass(eventOddsInfoList: List<EventOddsInfo>, betSettingList: List<BetInfo.BetSetting>, acceptOdds: Int): Resource<List<BetPendingOrder>> =
        withContext(Dispatchers.IO) {
            singlePassOrders(eventOddsInfoList, betSettingList, acceptOdds)
        }

    /**
     * Sets the LiveData's value directly, which must happen on the main thread. getFavoriteEvents
     * calls it from viewModelScope, which resumes on the main dispatcher after each withContext.
     */
    private fun updateFavoriteEvents(favoriteType: FavoriteType, favoriteEvents: HashMap<SportType, ArrayList<Event>>) {
        SportCacheManager.getFavoriteEvents(sportPlatform).value = FavoriteEventsData(favoriteType, favoriteEvents)
    }

    // endregion

    override fun addCombo(eventOddsInfo: EventOddsInfo?) {
        // This override and the ones below that only call super keep the interface defaults
        // unchanged.
        super.addCombo(eventOddsInfo)
    }

    /**
     * Holds the mutex for the whole change and acts only while the network is connected. When
     * offline, the LiveData completes without emitting, so observers receive nothing rather than
     * false.
     */
    override fun addFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, id: Long): LiveData<Boolean> =
        liveData(viewModelScope.coroutineContext) {
            mutex.withLock {
                if (NetworkMonitor.isConnected()) {
                    val isAdd = withContext(Dispatchers.IO) {
                        isAddFavouriteEvent(
                            matchGroup = matchGroup,
                            sportType = sportType,
                            id = id
                        )
                    }
                    emit(isAdd)
                }
            }
        }

    override fun addPinnedBetType(betType: String) {
        super.addPinnedBetType(betType)
    }

    override fun cancelReserveBetRecord(reserveId: String, action: (isSuccess: Boolean) -> Unit) {
    }

    /**
     * Sends the cash-out request and maps the result code. 400496 counts as success. 400524 goes
     * on to a status lookup and a detail request. The listed error codes emit false with their
     * description. Any other code, including plain success codes not listed here, completes
     * without emitting.
     */
    override fun cashOut(betRecord: BetRecord) = liveData<Pair<Boolean, String?>>(context = viewModelScope.coroutineContext) {
        val cashOutResource = withContext(ioDispatcher) {
            cashOutResource(betRecord)
        }
        when (cashOutResource.code) {
            PandaStatusCode.CODE_400524.code -> {
                // 尝试获取cashOutStatus
                val cashOutStatusResource = withContext(ioDispatcher) {
                    cashOutStatusResource()
                }
                // If the status lookup fails, the LiveData finishes without any value.
                if (cashOutStatusResource.status != Resource.Status.SUCCESS) return@liveData

                val cashOutStatusResponse: CashOutStatusResponse? =
                    cashOutStatusResource.data?.firstOrNull()
                // The first status entry supplies the order number. When the list is empty, a null
                // orderNo is passed on to the detail request.
                val orderNo = cashOutStatusResponse?.orderNo
                val cashOutDetailResource = withContext(ioDispatcher) {
                    cashOutDetailResource(orderNo, betRecord)
                }
                // 请求cashOutDetail接口获取详情
                if (cashOutDetailResource.status == Resource.Status.SUCCESS) {
                    emit(Pair(true, null))
                } else {
                    emit(Pair(false, PandaStatusCode.CODE_401038.desc))
                }
                return@liveData
            }
            PandaStatusCode.CODE_400496.code -> {
                emit(Pair(true, null))
                return@liveData
            }
            PandaStatusCode.CODE_400476.code -> {
                emit(Pair(false, PandaStatusCode.CODE_400476.desc))
                return@liveData
            }
            PandaStatusCode.CODE_400500.code -> {
                emit(Pair(false, PandaStatusCode.CODE_400500.desc))
                return@liveData
            }
            PandaStatusCode.CODE_400527.code -> {
                emit(Pair(false, PandaStatusCode.CODE_400527.desc))
                return@liveData
            }
            PandaStatusCode.CODE_400531.code -> {
                emit(Pair(false, PandaStatusCode.CODE_400531.desc))
                return@liveData
            }
            PandaStatusCode.CODE_400537.code -> {
                emit(Pair(false, PandaStatusCode.CODE_400537.desc))
                return@liveData
            }
        }
    }

    /**
     * Carries stakes over only when both lists have the same size, matching entries by id.
     * Settings without a matching id keep their current betValue. The nested loop is quadratic in
     * the list size.
     */
    override fun copyBetValue(
        newBetSettings: MutableList<BetInfo.BetSetting>,
        oldBetSettings: List<BetInfo.BetSetting>
    ) {
        if (newBetSettings.size != oldBetSettings.size) return
        newBetSettings.forEach { newBetSetting ->
            oldBetSettings.forEach { oldBetSetting ->
                if (newBetSetting.id == oldBetSetting.id) {
                    newBetSetting.betValue = oldBetSetting.betValue
                }
            }
        }
    }

    /**
     * Emits the forward-game Resource once, whatever its status.
     */
    override fun forwardGame() = liveData(context = viewModelScope.coroutineContext) {
        val forwardGame = forwardGameResource()
        emit(forwardGame)
    }

    override fun forwardGameAndGetBalance(delayMillis: Long, operation: () -> Unit) {
        super.forwardGameAndGetBalance(delayMillis, operation)
    }

    /**
     * Requests the game entry with the fixed arguments shown. On success the returned gameUrl is
     * parsed and stored by saveObSportParams, and the Resource is returned either way.
     */
    suspend fun forwardGameResource(): Resource<ForwardGame> {
        val forwardGame = withContext(Dispatchers.IO) {
            gamesRemoteSource.forwardGame(39, 73, 0)
        }
        when (forwardGame.status) {
            Resource.Status.SUCCESS -> {
                forwardGame.data?.gameUrl?.saveObSportParams(sharedPreferencesManager)
            }
            else -> {}
        }
        return forwardGame
    }

    /**
     * The balance property below compiles to a JVM getter named getBalance(). Renaming this
     * function's JVM name avoids a clash between the two signatures.
     */
    @JvmName("loadBalance")
    fun getBalance() = liveData(context = viewModelScope.coroutineContext) {
        // Nothing is emitted when the balance request fails.
        getBalanceResource()?.let { emit(it) }
    }

    /**
     * The callback runs only when a balance amount was obtained; failures are silent.
     */
    override fun getBalanceResource(callback: (Double) -> Unit) {
        viewModelScope.launch {
            getBalanceResource()?.let(callback)
        }
    }

    override fun getBetInfo(
        matchId: Long,
        playOptionsId: Int,
        betId: Long,
        betWay: BetWay,
        action: (BetInfo?) -> Unit
    ) {
    }

    /**
     * Uses the record's marketValue with one resource string replaced by another. A BetOption not
     * backed by a DetailList gives an empty builder.
     */
    override fun getBetOptionDesc(betOption: BetOption): StringBuilder {
        val rawBetOption = betOption.originalBetOption
        if (rawBetOption !is GetOrderListResponse.Records.DetailList) return StringBuilder()

        var betDesc: String = rawBetOption.marketValue
        betDesc = betDesc.replace(
            AppBootstrap.context.getString(ResourceIds.marketValueSearch),
            AppBootstrap.context.getString(ResourceIds.marketValueReplacement)
        )
        return StringBuilder(betDesc)
    }

    /**
     * Pulls the final score from settleScore. Without the marker, the text before the first space
     * is used, for example "2-1 x" gives "2-1". The last comma-separated part then decides, so
     * "1-0,3-2" gives (3, 2). If either side is not all digits, the result is (null, null).
     */
    override fun getBetOptionResultScore(betOption: BetOption): Pair<Int?, Int?> {
        val rawBetOption = betOption.originalBetOption
        if (rawBetOption !is GetOrderListResponse.Records.DetailList) return null to null

        val settleScore = rawBetOption.settleScore
        if (settleScore.isNullOrEmpty()) return null to null
        val markerIndex = settleScore.indexOf(AppBootstrap.context.getString(ResourceIds.settleScoreMarker))
        // Text that has neither the marker nor a dash cannot hold a score and returns (null, null)
        // early.
        if (markerIndex == -1 && !settleScore.contains("-")) return null to null

        // Without the marker the score is the part before the first space, otherwise the text after it
        val indexOf = when {
            markerIndex == -1 -> settleScore.substringBefore(" ")
            else -> settleScore.substring(markerIndex + 3).trim()
        }
        val match2LiveScore = indexOf.split(",").last()
        val match2LiveScoreList = match2LiveScore.split("-")

        return if (match2LiveScoreList.size >= 2) {
            if (!match2LiveScoreList[0].isDigitsOnly() || !match2LiveScoreList[1].isDigitsOnly()) {
                null to null
            } else {
                match2LiveScoreList[0].toInt() to match2LiveScoreList[1].toInt()
            }
        } else {
            null to null
        }
    }

    override suspend fun getChampionEvents(
        sportType: SportType?,
        page: Int,
        sortType: SortType?,
    ): SportPlatformViewModel.ChampionEventsResult {
        // Without a sport or sort type there is nothing to ask for; the empty page is returned.
        if (sportType == null || sortType == null) {
            // The requested page is echoed back with an empty list, so paging callers can still
            // match the reply.
            return SportPlatformViewModel.ChampionEventsResult(sportType, MatchGroup.CHAMPION, page, mutableListOf(), sortType, null)
        }
        return withContext(Dispatchers.IO) {
            championEvents(sportType, page, sortType)
        }
    }

    /**
     * Gives "seriesValue*seriesSum" for platform records, for example "2*3" when seriesValue is 2
     * and seriesSum is 3, and an empty builder for other records.
     */
    override fun getBetRecordComboDesc(betRecord: BetRecord): StringBuilder {
        return when (val originalBetRecord = betRecord.originalBetRecord) {
            is GetOrderListResponse.Records -> {
                StringBuilder().apply {
                    append("${originalBetRecord.seriesValue}*${originalBetRecord.seriesSum}")
                }
            }
            else -> StringBuilder()
        }
    }

    /**
     * Finds the odds entry for the event the latest-market response refers to and returns its
     * selection text. An unknown event or another response type gives "".
     */
    override fun getBetResultSelectionName(eventOddsInfoList: List<EventOddsInfo>, selectionInfo: BetInfo.SelectionInfo): String {
        return when (val originalSelectionInfo = selectionInfo.originalSelectionInfo) {
            is QueryLatestMarketInfoResponse -> {
                val eventOddsInfo = getEventOddInfo(eventOddsInfoList, originalSelectionInfo)
                    ?: return ""
                return eventOddsInfo.getSelectionText()
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Picks the bet type table for the sport; sports without their own table, and a null sport,
     * use PandaBetType.
     */
    fun getBetType(
        sportType: SportType?,
        id: Int,
        fragmentPage: SportPlatformViewModel.FragmentPage,
    ): BetTypeItem? {
        // Unknown ids fall back to the sport's bet type with id 0
        return when (sportType) {
            SportType.SOCCER -> PandaBetTypeSoccer.fromId(id) ?: PandaBetTypeSoccer.fromId(0)
            SportType.BASKETBALL -> PandaBetTypeBasketBall.fromId(id) ?: PandaBetTypeBasketBall.fromId(0)
            SportType.TENNIS -> PandaBetTypeTennis.fromId(id) ?: PandaBetTypeTennis.fromId(0)
            SportType.PING_PONG -> PandaBetTypeTableTennis.fromId(id) ?: PandaBetTypeTableTennis.fromId(0)
            SportType.VOLLEYBALL -> PandaBetTypeVolleyBall.fromId(id) ?: PandaBetTypeVolleyBall.fromId(0)
            SportType.BADMINTON -> PandaBetTypeBadminton.fromId(id) ?: PandaBetTypeBadminton.fromId(0)
            else -> PandaBetType.fromId(id) ?: PandaBetType.fromId(0)
        }
    }

    /**
     * Builds bet type containers for each event. Within an event, odds are grouped by the pair
     * (betType, market line name), and the container id and title are both that line name. Team
     * ids come from mainEvent while team names come from each event. After pinned types are moved
     * forward, the callback runs once with the whole list.
     */
    override suspend fun getBetTypeContainerList(
        mainEvent: Event,
        eventList: List<Event>,
        callback: suspend (List<BetContainers.BetTypeContainer>) -> Unit,
    ) {
        val containerList = ArrayList<PandaBetTypeContainer>()
        for (event in eventList) {
            // One container per bet type and market line, in the order they first appear
            val groupedOdds = getEventOddsInfoList(event, SportPlatformViewModel.FragmentPage.SportEventInfoFragment)
                .groupBy { it.betType to it.marketLine.name }
            // The order counter restarts at 0 for every event, so it ranks groups within one event
            // only.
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
        // sortWith is stable, so after pinned containers move forward every other container keeps
        // the order built above.
        orderBetTypeContainerList(containerList)
        callback(containerList)
    }

    /**
     * Groups containers by the server's category list for the first odds entry's event. The
     * LinkedHashMap keeps groups in groupList order, with custom groups last. An empty container
     * list or a failed request gives an empty map, which then has no ALL group either.
     */
    override suspend fun getBetTypeGroupListMap(
        betTypeContainerList: List<BetContainers.BetTypeContainer>,
        sportType: SportType?,
    ): Map<BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>> {
        val map = LinkedHashMap<BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>>()
        // Built-in groups come first (BetTypeGroupAll, then PandaBetTypeGroup), which fixes the
        // display order of the resulting map.
        val groupList = arrayListOf<BetTypeGroup>() +
            BetTypeGroupAll.entries.toTypedArray() +
            PandaBetTypeGroup.entries.toTypedArray()
        val event = betTypeContainerList.getOrNull(0)?.data?.getOrNull(0)?.event ?: return map
        val sportId = getSportID(event)
        val mid = event.id
        val resource = withContext(Dispatchers.IO) {
            pandaRemoteSource.getCategoryList(sportId, mid.toString())
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val categoryList = resource.data
                if (categoryList != null) {
                    // Categories with id "0" are skipped; those not matching a known group get a custom group
                    val remainingList = categoryList.filter { it.id != "0" }.toMutableList()
                    for (group in groupList) {
                        // ALL takes every container regardless of category.
                        if (group == BetTypeGroupAll.ALL) {
                            for (container in betTypeContainerList) {
                                map.getOrPut(group) { ArrayList() }.add(container)
                            }
                            continue
                        }
                        // Only the first category with a matching id is used per group; another
                        // category sharing that id stays in remainingList and becomes a custom
                        // group.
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

    /**
     * Champion events use the match group's name. Other events get the market line name followed
     * by spaceSymbol(), and matchScore receives "(home:away)" only when both scores are non-empty.
     */
    override fun getBetTypeName(
        eventOddsInfo: EventOddsInfo,
        selectionInfo: BetInfo.SelectionInfo?,
        spaceSymbol: () -> String,
        matchScore: (String) -> Unit,
    ): String {
        return when (eventOddsInfo.event.matchGroup) {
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

    /**
     * Champion events show the raw event's onTn; other sources give "".
     */
    override fun getChampionBetName(event: Event): String {
        return when (val originalEvent = event.originalEvent) {
            is PandaEvent -> originalEvent.onTn
            else -> ""
        }
    }

    /**
     * Counts every option across all hps entries, for example two entries with 3 and 5 options
     * give 8. A non-PandaEvent or null hps gives 0.
     */
    override fun getChampionCount(event: Event): Int {
        val originalEvent = event.originalEvent
        var count = 0
        if (originalEvent !is PandaEvent) {
            return 0
        }
        val hps = originalEvent.hps
        if (hps != null) {
            for (hp in hps) {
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

    /**
     * Starts eventInfo in viewModelScope, so the callbacks are cancelled with the ViewModel.
     */
    override fun getEventInfo(
        eventId: Long,
        sportType: SportType,
        matchGroup: MatchGroup,
        list: (List<Event>) -> Unit,
        onResource: ((Resource<List<Event>>) -> Unit)?,
        onFinish: (() -> Unit)?,
    ) {
        viewModelScope.launch {
            eventInfo(eventId, sportType, matchGroup, list, onResource, onFinish)
        }
    }

    /**
     * first() throws NoSuchElementException when the record has no bet options. Champion records,
     * recognised by comparing matchType with the champion id as text, show matchName. Others show
     * "home VS away" only when both names are non-empty.
     */
    override fun getBetRecordSingleTitle(betRecord: BetRecord): SpannableStringBuilder {
        val betOption = betRecord.betOptionList.first()
        return when (val originalBetOption = betOption.originalBetOption) {
            is GetOrderListResponse.Records.DetailList -> {
                if (originalBetOption.matchType == PandaRecordMatchType.CHAMPION.id.toString()) {
                    SpannableStringBuilder(originalBetOption.matchName)
                } else {
                    val homeTeamName = betOption.homeTeamName
                    val awayTeamName = betOption.awayTeamName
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
                // A score benchmark such as "1-0" is shown as "(1-0)"; an empty or missing one
                // gives null.
                val scoreBenchmark = originalBetOption.scoreBenchmark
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
     * A platform container that also records its position among the groups of one event, as
     * assigned in getBetTypeContainerList.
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

    /**
     * Pairs each combo pick with the latest-market selection info whose id equals its market line
     * strId. The match is written back onto the stored combo item and copied into the returned
     * entry, and picks without a match get null.
     */
    override fun getEventOddInfoListWithBetSelectionInfo(betSelectionInfoList: List<BetInfo.SelectionInfo>): List<EventOddsInfo> {
        return comboManager.getCombos()
            .values
            .toList()
            .map {
                val betSelectionInfo =
                    getSelectionInfo(it.marketLine.strId, betSelectionInfoList)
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

    /**
     * Flattens a raw event's odds into one entry per selection. Exactly one source is read, in
     * priority order: oddList, then hps, then hpsData. A non-PandaEvent gives an empty list, and
     * bet types that cannot be resolved are skipped.
     */
    override fun getEventOddsInfoList(
        event: Event,
        fragmentPage: SportPlatformViewModel.FragmentPage
    ): MutableList<EventOddsInfo> {
        val eventOddsInfoList = mutableListOf<EventOddsInfo>()
        val pandaEvent = event.originalEvent
        if (pandaEvent is PandaEvent) {
            // oddList
            if (!pandaEvent.oddList.isNullOrEmpty()) {
                for (oddsResponse in pandaEvent.oddList!!) {
                    val betType =
                        getBetType(event.sportType, oddsResponse.hpid.toInt(), fragmentPage) ?: continue
                    // The id is overwritten with the raw hpid, so an item obtained through the
                    // id-0 fallback still carries the real market id.
                    betType.id = oddsResponse.hpid.toInt()
                    // For the grouped-odds bet type, the selection types are read from each
                    // option's otd on the first line, with unknown values mapped to the "-1" type.
                    // The !! throws if "-1" itself is missing, and the cast throws if hl[0] is not
                    // an Hl.
                    if (betType.desc == AppBootstrap.context.getString(ResourceIds2.groupedOddsBetTypeName)) {
                        val list = (oddsResponse.hl[0] as Hl).oddsList
                        betType.betTypeContainerSetting.updateSelectionTypes(listOf(list.fold(listOf<PandaSelectionTypeAll>()) { acc, group ->
                            acc + (PandaSelectionTypeAll.fromId(group.otd.toString()) ?: PandaSelectionTypeAll.fromId(
                                "-1"
                            )!!)
                        }))
                        betType.betTypeContainerSetting.updateSelectionCount(list.size)
                    }
                    // A null mmp counts as period 0, and a period without a known default name
                    // gets an empty description.
                    val periodInfo =
                        PeriodType(pandaEvent.mmp?.toInt() ?: 0, PandaDefaultPeriodType.fromId(pandaEvent.mmp?.toInt() ?: 0)?.desc ?: "")
                    for (item in oddsResponse.hl) {
                        // Each line keeps the whole hl list. It is flagged for a row id whenever
                        // the response's hids is not "0".
                        val line = MarketLine(
                            oddsResponse.hl,
                            oddsResponse.hpid.toInt(),
                            item.hid ?: "",
                            oddsResponse.hids != "0",
                            oddsResponse.hpn
                        )
                        for (oddsGroup in item.oddsList) {
                            // An option is locked when its os is not 1. Otherwise the sale status
                            // of the first line, hl[0], decides for every line of this market, not
                            // each line's own status.
                            val isOddLock = if (oddsGroup.os != 1) true
                            else !((oddsResponse.hl[0] as Hl).hs == PandaSaleStatus.ACTIVE.id)
                            val selection =
                                PandaSelection().translateFromPanda(
                                    event.sportType,
                                    betType.id,
                                    oddsGroup,
                                    getOddsType(),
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
                    // In this branch, the row flag depends only on whether the raw event has an
                    // mmp value.
                    val rowId = pandaEvent.mmp != null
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
                                        getOddsType(),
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
                        // Markets without lines take their options directly from innerEvent.ol
                        // under one line built from the market itself.
                        val line = MarketLine(
                            innerEvent,
                            innerEvent.hpid.toInt(),
                            innerEvent.hid,
                            rowId,
                            innerEvent.hps
                        )
                        val betTypeTmp = getBetType(event.sportType, innerEvent.hpid.toInt(), fragmentPage)
                            ?: continue
                        betTypeTmp.id = innerEvent.hpid.toInt()
                        // Right after the id is assigned, the id comparison holds, so every
                        // resolved bet type in this branch sets its selection types and count from
                        // ol.
                        if (betTypeTmp.desc == AppBootstrap.context.getString(ResourceIds2.groupedOddsBetTypeName) || betTypeTmp.id == innerEvent.hpid.toInt()) {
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
                                        getOddsType(),
                                        pandaEvent.mhn.toString(),
                                        pandaEvent.man.toString()
                                    ).build()
                                // Here only the option's own os decides the lock; no sale status
                                // is consulted.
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
                // Only the first HpsData entry is read. Names and row flags come from hpsPns by a
                // separate index. That index advances only for markets whose bet type resolved, so
                // a skipped market does not consume an hpsPns entry.
                var indexHpsPn = 0
                for (item in (pandaEvent.hpsData[0] as HpsData).hps) {
                    val betType = getBetType(event.sportType, item.hpid.toInt(), fragmentPage)
                        ?: continue
                    val periodInfo =
                        PeriodType(pandaEvent.mmp?.toInt() ?: 0, PandaDefaultPeriodType.fromId(pandaEvent.mmp?.toInt() ?: 0)?.desc ?: "")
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
                        // Each market uses its own single line's sale status, unlike the oddList
                        // and hps branches.
                        val isOddLock =
                            if (oddsGroup.os != 1) true else hl.hs != PandaSaleStatus.ACTIVE.id
                        val selection =
                            PandaSelection().translateFromPanda(
                                event.sportType,
                                betType.id,
                                oddsGroup,
                                getOddsType(),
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

    /**
     * Loads the filtered events in viewModelScope and hands the list to finishAction when done.
     */
    override fun getEventsByFilterLeagueId(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: LongArray,
        finishAction: (List<Event>) -> Unit
    ) {
        viewModelScope.launch {
            loadEventsByFilterLeagueId(
                leagueIds,
                sportType,
                matchGroup,
                finishAction
            )
        }
    }

    /**
     * Every page, from apiPageStartIndex to lastPage, is requested at once; lastPage 3 starts
     * three concurrent calls. Awaiting in list order keeps events in page order. A failure in any
     * page cancels the others and is rethrown by coroutineScope. The result reports lastPage as
     * its page.
     */
    override suspend fun getEventsInTypeByAllPage(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>,
        lastPage: Int,
        sortType: SortType,
        leagueType: LeagueType,
        beginTime: Long?,
        endTime: Long?): SportPlatformViewModel.ChampionEventsResult {
        val items = mutableListOf<Event>()

        // Request every page in parallel, then collect the results in page order
        coroutineScope {
            val deferredResults = (apiPageStartIndex..lastPage).map { pageNo ->
                async {
                    getEventsInTypeByAllPageDeferred(
                        beginTime,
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
            deferredResults.forEach { result ->
                items += result.await()
            }
        }

        return SportPlatformViewModel.ChampionEventsResult(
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
        // Events are returned as given; this platform does no extra league grouping.
        return eventList
    }

    override suspend fun getEventsWithStaticSize(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>
    ): ViewModelResponse<List<Event>>
    {
        // Runs on the Default dispatcher.
        return withContext(Dispatchers.Default) {
            loadEventsWithStaticSize(
                sportType,
                matchGroup
            )
        }
    }

    /**
     * This platform has no market lines of that kind, so the list is always empty.
     */
    override suspend fun getFBMatchMarketLine(id: Long): List<FbEvent.MarketLine> = ArrayList()

    /**
     * Reloads favourites from preferences and publishes one list per sport. Until the reload
     * completes, empty lists stand for no sort type, no saved favourites, or nothing left after
     * pending removals. A failed request rolls back the pending flags and publishes nothing, and
     * so does a success without a body.
     */
    override fun getFavoriteEvents(favoriteType: FavoriteType) {
        viewModelScope.launch {
            mutex.withLock {
                val initCache = PandaSportType.sportTypeList.associateWithTo(HashMap()) {
                    ArrayList<Event>()
                }

                // Without a Panda sort type only the empty lists are published
                val pandaSortType = sortType.let { PandaSortType.fromSortType(it) }
                    ?: run {
                        updateFavoriteEvents(favoriteType, initCache)
                        // Leaving with return@launch still releases the mutex, because withLock
                        // unlocks in a finally block.
                        return@launch
                    }

                val favorite = sharedPreferencesManager.getPandaFavorite()

                val cacheMap = favorite?.favoriteList
                    ?.associate { it.sportType to it.eventList }
                    ?: run {
                        updateFavoriteEvents(favoriteType, initCache)
                        return@launch
                    }

                if (cacheMap.isNotEmpty()) {
                    val mutCacheMap = cacheMap
                    val eventList = mutCacheMap.values.flatten()
                        .filter { it.cacheStatus != PandaFavorite.CacheStatus.PrepareRemove }
                        .map { it.id }

                    // When every saved event is pending removal, the removals are confirmed and
                    // the empty lists are published without a request.
                    if (eventList.isEmpty()) {
                        setSuccessToFavoriteList(favorite)
                        updateFavoriteEvents(favoriteType, initCache)
                        return@launch
                    }

                    // Ids are sent comma-separated, for example "101,205".
                    val eventIdsRequest = eventList.joinToString(",")
                    val result = withContext(Dispatchers.IO) {
                        getFavoriteEventsResource(
                            eventIdsRequest,
                        )
                    }

                    when (result.status) {
                        Resource.Status.SUCCESS -> {
                            val pandaMessage = result.data
                            if (pandaMessage != null) {
                                setSuccessToFavoriteList(favorite)

                                val rawData = pandaMessage.data
                                rawData
                                    .mapNotNull { panda ->
                                        val id = panda.mid
                                        // Events whose csid maps to no sport are dropped. Each
                                        // kept event takes its match group from the matching
                                        // cached entry, or ROLLING_BALL when none is found.
                                        PandaSportType.fromApiResponseId(panda.csid)?.let {
                                            EventUtil.translateEvent(
                                                it.sportType,
                                                mutCacheMap[it.sportType]?.find { e -> e.id.toString() == id }?.market?.matchGroup
                                                    ?: MatchGroup.ROLLING_BALL,
                                                panda,
                                                true
                                            )
                                        }
                                    }
                                    .sortedBy { it.sportType }
                                    .forEach { initCache[it.sportType]?.add(it) }

                                updateFavoriteEvents(favoriteType, initCache)
                            }
                        }

                        else -> setFailToFavoriteList(favorite)
                    }
                } else {
                    updateFavoriteEvents(favoriteType, initCache)
                }
            }
        }
    }

    /**
     * Wraps one remote call in a single-value flow. The request runs on IO and the callback on the
     * collecting coroutine in viewModelScope. The returned Job lets the caller cancel a call still
     * in flight.
     */
    override fun getGameInfoListBasketball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (BasketballGameInfo) -> Unit,
    ): Job {
        return viewModelScope.launch {
            flow {
                emit(
                    BasketballGameInfo(
                        eventsList,
                        sportsSupportInfoRemoteSource.getSupportInfoBasketball(eventIdList, sourceNumber)
                    )
                )
            }.flowOn(Dispatchers.IO).collect { i ->
                singleCallBack(i)
            }
        }
    }

    /**
     * Same flow pattern as the basketball call, using the football support-info request.
     */
    override fun getGameInfoListFootball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (FootballGameInfo) -> Unit,
    ): Job {
        return viewModelScope.launch {
            flow {
                emit(
                    FootballGameInfo(
                        eventsList,
                        sportsSupportInfoRemoteSource.getSupportInfoFootball(eventIdList, sourceNumber)
                    )
                )
            }.flowOn(Dispatchers.IO).collect { i ->
                singleCallBack(i)
            }
        }
    }

    override fun getGameLiveScoreBasketballAsFlow(
        gameId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        gameType: Int
    ): Flow<Resource<List<GameLiveScoreBasketball>>> {
        // Polls the live score every 10 seconds while the collector is active
        return flow<Resource<List<GameLiveScoreBasketball>>> {
            // The first request runs at once; failed results are emitted like successful ones, and
            // polling stops only when the collector is cancelled.
            while (currentCoroutineContext().isActive) {
                val result = withContext(Dispatchers.IO) {
                    gamesRemoteSource.getGameLiveScoreBasketball(gameId, sourceNumber)
                }
                emit(
                    result
                )
                delay(10_000L)
            }
        }
    }

    override fun getGameLiveScoreFootballAsFlow(
        gameId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        gameType: Int
    ): Flow<Resource<List<GameLiveScoreFootball>>> = flow {
        // Polls the live score every 20 seconds while the collector is active
        while (currentCoroutineContext().isActive) {
            val data = withContext(Dispatchers.IO) {
                gamesRemoteSource.getGameLiveScoreFootball(gameId, sourceNumber)
            }
            emit(data)
            delay(20000)
        }
    }

    /**
     * Emits at most one list: logos are sent only on success with data, otherwise the flow
     * completes empty.
     */
    override fun getLeagueLogo(
        sportType: SportType,
        leagueId: List<String>,
        namiSourceNumber: Int,
        allLeagueList: ArrayList<League>
    ): Flow<List<LeagueLogo>> = flow {
        val response = withContext(Dispatchers.IO) {
            sportsSupportInfoRemoteSource.getLeagueLogo(sportType.sportId, leagueId, namiSourceNumber)
        }
        if (response.status == Resource.Status.SUCCESS) {
            response.data?.let { emit(it) }
        }
    }

    override fun getMatchResult(
        sportPlatform: SportPlatform,
        sportType: SportType,
        dateIndex: List<String>
    ): Flow<List<MatchResult?>> = flow<List<MatchResult>> {
        // The helper is invoked with this flow's collector and does the emitting.
        PandaSportViewModelMatchResult(sportType, this@PandaSportViewModel, sportPlatform, dateIndex)(this)
    }

    override suspend fun getMatchDetailEvent(event: Event) = withContext(Dispatchers.IO) {
        // The match page reads the detail as an Event, as the other platforms hand it over.
        pandaRemoteSource.getMatchDetail(event.id).let { detail ->
            Resource(detail.status, detail.data?.let { EventUtil.translateEvent(event.sportType, event.matchGroup, it) }, detail.message, detail.code)
        }
    }

    /**
     * Queries all pending orders with a non-null id in one comma-joined request. Each returned
     * status is matched back to its pending order to keep desc and betWay. If any returned order
     * number matches no pending order, the whole result is an empty list, and a missing body also
     * gives an empty list.
     */
    override suspend fun getOrderStatus(betPendingOrderList: List<BetPendingOrder>) =
        withContext(Dispatchers.IO) {
            pandaRemoteSource
                .getQueryOrderStatus(
                    betPendingOrderList
                        .filter { it.id != null }
                        .joinToString(",") { it.id!! })
                .data?.let {
                    val result = mutableListOf<BetPendingOrder>()

                    for (i in it) {
                        betPendingOrderList.find { pendingOrder ->
                            pendingOrder.id == i.orderNo
                        }?.let { pendingOrder ->
                            result.add(
                                BetPendingOrder(
                                    id = i.orderNo,
                                    status = i.status.betStatus,
                                    desc = pendingOrder.desc,
                                    betWay = pendingOrder.betWay
                                )
                            )
                        } ?: return@withContext emptyList()

                    }

                    result
                } ?: emptyList()
        }

    /**
     * The stream is looked up by the event id as text and the platform's namiSourceNumber.
     */
    override suspend fun getGameLiveUrl(eventId: Long, platform: SportPlatform): Resource<GameLiveUrl> =
        withContext(Dispatchers.IO) {
            chatroomStreamsRemoteSource.getGameLiveUrlStream(eventId.toString(), platform.namiSourceNumber)
        }


    override fun getPlaceBetInputViewDesc(
        betSettingCount: Int,
        betSetting: BetInfo.BetSetting
    ): String {
        // Unknown bet setting ids show an empty description.
        return PandaBetWay.fromId(betSetting.id)?.desc ?: ""
    }

    /**
     * Champion events show onTn; others show "home VS away". A non-PandaEvent gives "".
     */
    override fun getPlaceBetMatchName(event: Event): String {
        val originalEvent = event.originalEvent
        if (originalEvent !is PandaEvent) return ""

        return when (event.matchGroup) {
            MatchGroup.CHAMPION -> {
                originalEvent.onTn
            }
            else -> {
                StringBuilder(event.homeTeamName).append(" VS ")
                    .append(event.awayTeamName)
                    .toString()
            }
        }
    }

    override fun getRealReserveLimitValue(
        reserveOdds: Double,
        reserveInfo: ReserveInfo?
    ): ReserveInfo? {
        return null
    }

    /**
     * Picks the first entry whose market is a handicap or winner type and whose selection is one
     * of the away-side ids listed. Input order decides when several qualify, and no match gives
     * null.
     */
    override fun getRecommendAway1(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
        return getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetTypeSoccer.S_HANDICAP.id,
                PandaBetType.B_HANDICAP.id,
                PandaBetType.TENNIS_WINNER.id,
                PandaBetType.BADMINTON_WINNER.id,
                PandaBetType.TABLE_TENNIS_WINNER.id,
                PandaBetType.VOLLEYBALL_WINNER.id
            ),
            listOf(
                PandaSelectionType.S_HANDICAP_AWAY.id,
                PandaSelectionType.B_HANDICAP_AWAY.id,
                PandaSelectionType.ALL_TIME_WIN_UNDER.id
            )
        )?.get(0)
    }

    /**
     * Second-page away pick: the first corner-market entry whose selection id is
     * S_CORNER_HAD_HOME, or null.
     */
    override fun getRecommendAway1PageTwo(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
        return getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetType.S_CORNER.id
            ),
            listOf(
                PandaSelectionType.S_CORNER_HAD_HOME.id
            )
        )?.get(0)
    }

    /**
     * Second away pick: the first over/under or points-style entry carrying one of the under-side
     * selection ids.
     */
    override fun getRecommendAway2(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
        return getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetType.S_OVER_UNDER.id,
                PandaBetType.B_OVER_UNDER.id,
                PandaBetType.TENNIS_SET_HANDICAP.id,
                PandaBetType.BADMINTON_POINTS.id,
                PandaBetType.TABLE_TENNIS_POINTS.id,
                PandaBetType.VOLLEYBALL_POINTS.id
            ),
            listOf(
                PandaSelectionType.S_OVER_UNDER_UNDER.id,
                PandaSelectionType.B_OVER_UNDER_UNDER.id,
                PandaSelectionType.OVERALL_SCORE_UNDER.id,
                PandaSelectionType.FULL_HANDICAP_UNDER.id
            )
        )?.get(0)
    }

    /**
     * Second-page second away pick: the first corner entry carrying the away or draw selection.
     */
    override fun getRecommendAway2PageTwo(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
        return getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetType.S_CORNER.id
            ),
            listOf(
                PandaSelectionType.S_CORNER_HAD_AWAY.id,
                PandaSelectionType.S_CORNER_HAD_DRAW.id
            )
        )?.get(0)
    }

    /**
     * First home pick: same bet types as getRecommendAway1, but with the home or over-side
     * selection ids.
     */
    override fun getRecommendHome1(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
        return getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetTypeSoccer.S_HANDICAP.id,
                PandaBetType.B_HANDICAP.id,
                PandaBetType.TENNIS_WINNER.id,
                PandaBetType.BADMINTON_WINNER.id,
                PandaBetType.TABLE_TENNIS_WINNER.id,
                PandaBetType.VOLLEYBALL_WINNER.id
            ),
            listOf(
                PandaSelectionType.S_HANDICAP_HOME.id,
                PandaSelectionType.B_HANDICAP_HOME.id,
                PandaSelectionType.ALL_TIME_WIN_OVER.id
            )
        )?.get(0)
    }

  /**
   * Emits null when no domain is stored. Otherwise it loads seven days of records with order
   * status 0, fetching all pages, and emits them newest first by createTime.
   */
  override fun getUnSettledBetRecordList(): LiveData<List<BetRecord>?> = liveData(viewModelScope.coroutineContext) {
    sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN").run {
      if (isNullOrEmpty()) {
        emit(null)
      } else {
        val unsettledBetRecords = handleBetListWhetherMoreThanTwoPages(DateType.TYPE_SEVEN_DAYS, 0)
        unsettledBetRecords?.let {
          emit(unsettledBetRecords.sortedByDescending { record -> record.createTime })
        }
      }
    }
  }

  /**
   * Same domain check as above. Records with order status 1 for the chosen date range are emitted
   * in server order, without sorting.
   */
  override fun getSettledBetRecordList(dateType: DateType) = liveData(viewModelScope.coroutineContext) {
    val domain = sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN")
    if (domain.isNullOrEmpty()) {
      emit(null)
      return@liveData
    }
    val settledBetRecords = handleBetListWhetherMoreThanTwoPages(dateType, 1)
    emit(settledBetRecords)
  }

  /**
   * mat "home" gives 1 and "away" gives 2; any other value, a null mat, or a non-PandaEvent gives
   * -1.
   */
  override fun getServiceSide(
    event: Event,
  ) = when ((event.originalEvent as? PandaEvent)?.mat) {
    "home" -> 1
    "away" -> 2
    else -> -1
  }

  override suspend fun getSaleLeagues(
    sportType: SportType,
    matchGroup: MatchGroup,
    startTime: String,
    endTime: String,
  ): List<LeagueList>? = withContext(Dispatchers.IO) {
    // Runs the sale-league helper on IO with the start time.
    PandaSportViewModelSaleLeagues(sportType, matchGroup, this@PandaSportViewModel, startTime)()
  }

  override fun getScheduleTime(eventList: List<Event>, delaySecond: Int): Job = viewModelScope.launch {
    // The job is cancelled together with the ViewModel scope.
    with(PandaSportViewModelScheduleTime(eventList, delaySecond, this@PandaSportViewModel)) { invoke() }
  }

  /**
   * Second-page second home pick: the first win-draw-win entry carrying an away or draw selection.
   */
  override fun getRecommendHome2PageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
    val finalList = getEventOddInfoListByCondition(
      evenOddInfoList, listOf(
        PandaBetType.S_HAD.id,
        PandaBetType.B_HAD.id,
      ), listOf(
        PandaSelectionType.S_HAD_AWAY.id,
        PandaSelectionType.S_HAD_DRAW.id,
        PandaSelectionType.B_HAD_AWAY.id
      )
    )
    return finalList?.get(0)
  }

  /**
   * Second-page first home pick: the first win-draw-win entry carrying a home selection.
   */
  override fun getRecommendHome1PageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
    val finalList = getEventOddInfoListByCondition(
      evenOddInfoList,
      listOf(
        PandaBetType.S_HAD.id,
        PandaBetType.B_HAD.id,
      ), listOf(
        PandaSelectionType.S_HAD_HOME.id,
        PandaSelectionType.B_HAD_HOME.id,
      )
    )
    return finalList?.get(0)
  }

  /**
   * Second home pick: same bet types as getRecommendAway2, but with the over-side selection ids.
   */
  override fun getRecommendHome2(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
    val finalList = getEventOddInfoListByCondition(
      evenOddInfoList, listOf(
        PandaBetType.S_OVER_UNDER.id,
        PandaBetType.B_OVER_UNDER.id,
        PandaBetType.TENNIS_SET_HANDICAP.id,
        PandaBetType.BADMINTON_POINTS.id,
        PandaBetType.TABLE_TENNIS_POINTS.id,
        PandaBetType.VOLLEYBALL_POINTS.id,
      ), listOf(
        PandaSelectionType.S_OVER_UNDER_OVER.id,
        PandaSelectionType.B_OVER_UNDER_OVER.id,
        PandaSelectionType.OVERALL_SCORE_OVER.id,
        PandaSelectionType.FULL_HANDICAP_OVER.id,
      )
    )
    return finalList?.get(0)
  }

  /**
   * Builds counts per match group and sport from the menu statistics, then caches each group's
   * total in SportCacheManager. A failed request still caches an empty map.
   */
  override suspend fun getSportCount(currentSportType: SportType): HashMap<MatchGroup, HashMap<SportType, Int>>? {
    val result = withContext(Dispatchers.IO) { pandaRemoteSource.getStatistical() }
    val map = HashMap<MatchGroup, HashMap<SportType, Int>>()
    when (result.status) {
      Resource.Status.SUCCESS -> {
        result.data?.forEach { menuInitResponseItem ->
          if (menuInitResponseItem.subList.isNotEmpty()) {
            (menuInitResponseItem.subList as ArrayList<MenuInitResponseItem>).forEach {
              var matchGroup = MatchGroup.EARLY
              val pandaSportType: PandaSportType?
              when (menuInitResponseItem.menuType) {
                // Sub-menu ids carry an offset for each group. Rolling-ball ids are used as is,
                // while today-and-live, early and parlay ids have 200, 300 and 400 subtracted, so
                // an early row with menuId 301 looks up fromId(1).
                PandaMatchGroup.ROLLING_BALL.id -> {
                  pandaSportType = PandaSportType.fromId(it.menuId)
                  matchGroup = MatchGroup.ROLLING_BALL
                }
                PandaMatchGroup.TODAY_AND_LIVE.id -> {
                  pandaSportType = PandaSportType.fromId(it.menuId - 200)
                  matchGroup = MatchGroup.TODAY_AND_LIVE
                }
                PandaMatchGroup.EARLY.id -> {
                  pandaSportType = PandaSportType.fromId(it.menuId - 300)
                }
                PandaMatchGroup.PARLAY.id -> {
                  pandaSportType = PandaSportType.fromId(it.menuId - 400)
                  matchGroup = MatchGroup.PARLAY
                }
                PandaMatchGroup.CHAMPION.id -> {
                  // Champion rows resolve the sport from field1. checkChampionSportType runs
                  // first, so every sport has a CHAMPION entry even when the response omits it.
                  pandaSportType = PandaSportType.fromApiResponseId(it.field1)
                  matchGroup = MatchGroup.CHAMPION
                  checkChampionSportType(map)
                }
                else -> pandaSportType = null
              }
              // Rows whose menu type or sport id has no mapping are ignored.
              if (pandaSportType != null) {
                setMatchGroupCountMap(map, matchGroup, pandaSportType.sportType, it.count)
              }
            }
          }
        }
      }
      else -> {}
    }

    // Sums each group's sport counts, for example EARLY with 12 and 5 gives 17.
    val mapCount = map.mapValues {
      it.value.values.sum()
    }
    val finalMapCount = HashMap(mapCount)
    SportCacheManager.setMatchGroupCount(sportPlatform, currentSportType, finalMapCount)
    return map
  }

  /**
   * Read from preferences on every access, so values saved by initDomain or saveObSportParams
   * apply immediately.
   */
  override val sportPlatformDomain: String?
    get() = sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN")
  override val sportToken: String?
    get() = sharedPreferencesManager.getString("KEY_OB_SPORT_TOKEN")

  override fun getReserveBetRecordList(isFailed: Boolean): LiveData<List<BetRecord>?> =
    liveData(viewModelScope.coroutineContext) { emit(null) }
  override fun getReserveBetInfo(tickId: Long, playId: Int, betWay: BetWay) {}

    /**
     * The balance is fetched once, when this LiveData first gains an active observer, and is not
     * refreshed afterwards.
     */
    override val balance: LiveData<Double> = getBalance()

    /**
     * A stored domain other than the empty string goes straight to callback(true); otherwise
     * initDomain runs and its outcome is passed on.
     */
    override fun init(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            if (sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN") != "") {
                callback(true)
            } else {
                callback(initDomain())
            }
        }
    }

    /**
     * Saves the first domain from the list and reports success. An empty list, or an empty or null
     * first entry, gives false. Code -30004 also posts a MAINTENANCE SportStateEvent with the
     * maintenance time, or "" if none; other failures just return false.
     */
    override suspend fun initDomain(): Boolean {
        val resource = withContext(Dispatchers.IO) { communalRepository.getPandaDomainList() }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val domain = resource.data?.data?.firstOrNull()
                if (domain.isNullOrEmpty()) return false
                sharedPreferencesManager.setString("KEY_OB_SPORT_DOMAIN", domain)
                return true
            }
            else -> {
                when (resource.code) {
                    -30004 -> LiveEventBus.get(SportStateEvent::class.java)
                        .post(SportStateEvent(SportPlatform.PANDA, SportState.MAINTENANCE, resource.data?.maintenanceTime ?: ""))
                }
                return false
            }
        }
    }

    override fun initForwardGame(callback: (Resource<ForwardGame>) -> Unit) {
        super.initForwardGame(callback)
    }

    override fun isEventOddInfoInCombo(eventOddsInfo: EventOddsInfo, sportPlatform: SportPlatform): Boolean {
        return super.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)
    }

    override fun isSoccerPk(event: Event): Boolean {
        return event.isSoccerPk
    }

    /**
     * The comparator ranks containers whose title is pinned before those that are not; containers
     * with the same pinned state compare as equal.
     */
    override fun <T : BetContainers.BetTypeContainer> orderBetTypeContainerList(betTypeContainerDataList: ArrayList<T>) {
        val pinnedBetTypeMap = this.pinnedBetTypeMap
        // Pinned bet types are sorted to the front
        val comparator = { o1: T, o2: T ->
            val pinned1 = pinnedBetTypeMap.contains(o1.title)
            val pinned2 = pinnedBetTypeMap.contains(o2.title)
            pinned2.compareTo(pinned1)
        }
        betTypeContainerDataList.sortWith { o1, o2 -> comparator(o1, o2) }
    }

    /**
     * Returns an error with an empty message when either list is empty. Otherwise the accept-odds
     * preference, default 1, is read from the "sport_setting" file and the bet goes to singlePass
     * or betMultiple according to betWay.
     */
    override suspend fun placeBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay
    ): Resource<out List<BetPendingOrder>> {
        val sharedPreferences = AppBootstrap.context.getSharedPreferences("sport_setting", Context.MODE_PRIVATE)
        if (eventOddsInfoList.isEmpty() || betSettingList.isEmpty()) return Resource.error("")
        // This when is used as an expression without else, so it compiles only while SINGLE and
        // COMBO are the only BetWay cases.
        return when (betWay) {
            BetWay.SINGLE -> {
                val acceptOdds = sharedPreferences?.getInt("OBacceptOdds", 1)!!
                singlePass(eventOddsInfoList, betSettingList, acceptOdds)
            }
            BetWay.COMBO -> {
                val acceptOdds = sharedPreferences?.getInt("OBacceptOdds", 1)!!
                betMultiple(eventOddsInfoList, betSettingList, acceptOdds)
            }
        }
    }

    override fun removeAllCombo() {
        super.removeAllCombo()
    }

    override fun removeCombo(eventOddsInfo: EventOddsInfo) {
        super.removeCombo(eventOddsInfo)
    }

    /**
     * Mirrors addFavouriteEvent: it holds the mutex, emits only when connected, and runs the
     * removal helper on IO.
     */
    override fun removeFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, eventId: Long) = liveData(viewModelScope.coroutineContext) {
        mutex.withLock {
            if (NetworkMonitor.isConnected()) {
                emit(withContext(Dispatchers.IO) {
                    PandaSportViewModelRemoveFavourite(this@PandaSportViewModel, eventId)()
                })
            }
        }
    }

    override fun removePinnedBetType(betType: String) {
        super.removePinnedBetType(betType)
    }


    override fun reserveBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay,
        odds: Double,
        resource: (Resource<out List<BetPendingOrder>>) -> Unit
    ) {
    }

    override fun saveSortType(type: SortType) {
        // 保存排序
        super.saveSortType(type)
    }

    override fun saveSportSetting(sportSetting: SportSetting) {
        // 保存设置
        super.saveSportSetting(sportSetting)
    }

    override fun updateReserveBetRecord(
        reserveId: String,
        amount: Double,
        currentOddsType: OddsType,
        originOdd: Double,
        action: (Boolean, String) -> Unit
    ) {
    }

    /**
     * Starts forwardGameTo in viewModelScope; the callback receives its result.
     */
    override fun forwardGame(callback: (Resource<ForwardGame>) -> Unit) {
        viewModelScope.launch {
            forwardGameTo(callback)
        }
    }

    /**
     * Returns the amount on success with data; any failure or missing body gives null.
     */
    override suspend fun getBalanceResource(): Double? {
        val resource = withContext(Dispatchers.IO) { pandaRemoteSource.getBalance() }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.also {
                    return it.amount
                }
            }
            else -> {}
        }
        return null
    }


    /**
     * Builds the bet slip data. Latest market info is fetched first, then stake limits, and the
     * bet settings depend on betWay. One selection info is added per latest-market entry,
     * converted to the first pick's odds type.
     */
    override suspend fun getBetInfo(eventOddsInfoList: List<EventOddsInfo>, betWay: BetWay): BetInfo = withContext(Dispatchers.IO) {
        val betSetting = ArrayList<BetInfo.BetSetting>()
        val seletionInfo = ArrayList<BetInfo.SelectionInfo>()
        val pandaLatestMarketInfo = queryLatestMarketInfo(eventOddsInfoList)
        when (betWay) {
            BetWay.SINGLE -> {
                val maxMinBetMolist = queryMarketMaxMinBetMoney(betWay, eventOddsInfoList)
                // A single bet needs at least one latest-market entry whose first entry has odds,
                // plus at least one limit entry; otherwise no setting is added.
                if (pandaLatestMarketInfo.isNotEmpty()
                    && pandaLatestMarketInfo[0].marketOddsList.isNotEmpty()
                    && maxMinBetMolist.isNotEmpty()
                ) {
                    betSetting.add(
                        BetInfo.BetSetting(
                            originalBetting = maxMinBetMolist[0],
                            id = 0,
                            estimatedPayoutAmount = FeatureToggle.convertOdds(
                                OddsType.EU,
                                OddsType.HK,
                                DecimalRounder.divideAndRound(
                                    number = pandaLatestMarketInfo[0].marketOddsList[0].oddsValue,
                                    divisor = 100000.0,
                                    decimalPointCount = 3
                                )
                            ),
                            maxStakeAmount = maxMinBetMolist[0].orderMaxPay.toDouble(),
                            minStakeAmount = maxMinBetMolist[0].minBet.toDouble(),
                            times = 1,
                        )
                    )
                }
            }
            BetWay.COMBO -> {
                val maxMinBetMolist = queryMarketMaxMinBetMoney(betWay, eventOddsInfoList)
                if (pandaLatestMarketInfo.isNotEmpty() || maxMinBetMolist.isNotEmpty()) {
                    // order numbers limit entries from 1, and startOrder adds up the combination
                    // counts given so far.
                    var order = 1
                    var startOrder = 0
                    var orderCount: Int
                    for (maxMinBetMo in maxMinBetMolist) {
                        // The leading digit of the type gives the number of matches per combination
                        if (order == 1 && pandaLatestMarketInfo.size == 10) {
                            orderCount = 10
                        } else if (maxMinBetMo.type.isNotEmpty()) {
                            // Only the first character of type is read, so a type starting "10"
                            // yields 1; the case above sets 10 for the first entry when there are
                            // exactly ten latest-market entries.
                            orderCount = maxMinBetMo.type.substring(0, 1).toIntOrNull() ?: 0
                        } else {
                            orderCount = 0
                        }
                        var betCount = startOrder
                        // Trace with 3 picks, 3 latest-market entries and limit types starting
                        // "2", "3", "3". Entry 1 gets perm(3,2) = 3 and entry 2 gets perm(3,3) =
                        // 1. Entry 3 has order 3, which is not below 3, so it takes the running
                        // total, 4.
                        if (order < pandaLatestMarketInfo.size) {
                            betCount = perm(eventOddsInfoList.size, orderCount)
                            startOrder += betCount
                        }
                        betSetting.add(
                            BetInfo.BetSetting.translateFromPanda(
                                betSetting = maxMinBetMo,
                                combinationNumber = betCount
                            )
                        )
                        order++
                    }
                }
            }
            else -> {}
        }
        // Selection infos are added only when both lists have entries, so an empty latest-market
        // reply leaves the slip with no selections.
        if (eventOddsInfoList.isNotEmpty() && pandaLatestMarketInfo.isNotEmpty()) {
            for (latestMarketInfo in pandaLatestMarketInfo) {
                seletionInfo.add(
                    BetInfo.SelectionInfo.translateFromPanda(
                        betMatch = latestMarketInfo,
                        toOddsType = eventOddsInfoList[0].selection.oddsType,
                    )
                )
            }
        }
        BetInfo(betSetting, seletionInfo)
    }



    /**
     * Error responses are logged, and any status other than success or error, such as loading,
     * also gives an empty announcement.
     */
    override suspend fun getBulletinAnnouncement(): BulletinAnnouncement {
        val response = withContext(Dispatchers.IO) { pandaRemoteSource.getBulletinAnnouncement() }
        return when (response.status) {
            Resource.Status.SUCCESS -> bulletinAnnouncementSuccess(response)
            Resource.Status.ERROR -> bulletinAnnouncementError(response)
            else -> {
                BulletinAnnouncement(0, 0, listOf())
            }
        }
    }

    override fun getSportSetting(platform: SportPlatform): SportSetting? {
        return super.getSportSetting(platform)
    }

    /**
     * Finds the odds entry for the event the latest-market response refers to and names it like a
     * live pick. A different response type or an unknown event gives "".
     */
    override fun getBetTypeName(eventOddsInfoList: List<EventOddsInfo>, selectionInfo: BetInfo.SelectionInfo, spaceSymbol: () -> String): String {
        val betMatch = selectionInfo.originalSelectionInfo as? QueryLatestMarketInfoResponse
        return if (betMatch == null) {
            ""
        } else {
            val eventOddsInfo = getEventOddInfo(eventOddsInfoList, betMatch) ?: return ""
            getBetTypeName(
                eventOddsInfo = eventOddsInfo,
                selectionInfo = selectionInfo,
                spaceSymbol = spaceSymbol
            )
        }
    }

    /**
     * Rolling-ball records get the rolling-ball name and " | " before the play name; other records
     * show playName alone. Records not backed by a DetailList give "".
     */
    override fun getBetTypeName(betOption: BetOption): String {
        val originalBetOption = betOption.originalBetOption
        val stringBuilder = StringBuilder()
        if (originalBetOption !is GetOrderListResponse.Records.DetailList) {
            return ""
        } else {
            if (betOption.matchGroup == MatchGroup.ROLLING_BALL) {
                stringBuilder.append(MatchGroup.ROLLING_BALL.matchGroupName)
            }
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(" | ")
            }
            stringBuilder.append((betOption.originalBetOption as GetOrderListResponse.Records.DetailList).playName)
        }
        return stringBuilder.toString()
    }


    /**
     * Returns text followed by spaceSymbol(). The "(key:value)" label goes only to onLabel, and
     * only when both are non-empty, so it never appears in the returned string. For example,
     * "Handicap" with key "1" and value "0" passes "(1:0)" to onLabel.
     */
    private fun getBetTypeName(
        text: String,
        key: String?,
        value: String?,
        spaceSymbol: () -> String,
        onLabel: (String) -> Unit
    ): String {
        return StringBuilder().run {
            append(text)
            append(spaceSymbol())
            if (key.isNullOrEmpty() == false && value.isNullOrEmpty() == false) {
                onLabel("($key:$value)")
            }
            toString()
        }
    }
}
