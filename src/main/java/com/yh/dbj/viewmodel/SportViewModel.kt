/*
 * Drives the sport match pages by starting and replacing the background pollers and one-shot fetch
 * jobs for match lists, champion events, sport counts, hidden games and maintenance checks, and
 * handing their results to the page through LiveData. Events come from SportPlatformViewModel or
 * SportCacheManager, and are grouped by league, de-duplicated, stripped of excluded ids and sorted
 * here before they are posted. Nested maps keyed first by platform and sport type hold champion
 * events, league filters, expand flags and fold state. bindViewModels or setGamesViewModel and
 * setSportViewModel must run first. As a lifecycle observer it cancels its tracked jobs on pause
 * and restarts the cancelled pollers on resume.
 */
package com.yh.dbj.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yh.dbj.AppBootstrap
import com.yh.dbj.ComplexMainActivity
import com.yh.dbj.bean.AuthInfo
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import app.binding.BelviNorBinding
import app.sport.ui.SportFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.odds.SportPlatformViewModel
import com.yh.dbj.viewmodel.BalanceViewModel
import app.common.ChatRoomHubManager
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.SignalrSportsSupportUtil
import app.common.SignalrUtil
import app.common.SportCacheManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import app.common.LeagueGrouper
import com.yh.dbj.bean.event.OtherEventImp
import com.yh.dbj.bean.response.SupportInfoListBasketball
import com.yh.dbj.bean.response.SupportInfoListFootball
import kotlinx.coroutines.delay

/**
 * 体育模块视图模型
 *
 * 负责赛事列表缓存加载、联赛分组处理、足球/篮球支持信息更新以及维护状态轮询。
 *
 * ViewModel that also observes the host lifecycle: pausing cancels every polling and fetch job it
 * owns, and resuming restarts only those jobs that were cancelled. setSportViewModel must run before any
 * method that reads sportViewModel or fragment, since both are lateinit.
 */
class SportViewModel @Inject constructor(
    private val communalRepository: CommunalRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Handle of the single match-list poller. startEventPolling replaces it and stopTimer cancels
     * it. onResume and loadEventsList read its state to decide whether a new one must start.
     */
    private var leagueEventsJob: Job? = null

    /**
     * Set by bindViewModels or setGamesViewModel; any loading, callback or polling call before
     * binding throws UninitializedPropertyAccessException.
     */
    internal lateinit var gamesViewModel: GamesViewModel
    /**
     * Data source for every fetch here, and its sportPlatform is taken as the platform currently
     * shown. setSportViewModel or bindViewModels sets it.
     */
    internal lateinit var sportViewModel: SportPlatformViewModel
    private var leagueLogoJob: Job? = null
    private var leagueGroupJob: Job? = null
    private var allSportCountJob: Job? = null
    private var fbMarketLineJob: Job? = null
    /**
     * Only setSportViewModel sets this. refreshSportData, isSportsSupportEnabled and the
     * support-info subscription calls therefore need that call, even after bindViewModels.
     */
    private lateinit var fragment: SportFragment
    /**
     * Maintenance-check poller that startPolling starts every 180 seconds.
     */
    private var oddsRefreshJob: Job? = null
    /**
     * Sport-count poller that setCurrentSportType starts.
     */
    private var sportRefreshJob: Job? = null
    /**
     * stopTimer cancels it with the other jobs, but onResume does not restart it.
     */
    internal var pendingJob: Job? = null
    /**
     * Hidden-game poller that startLiveRefreshJob starts.
     */
    private var liveRefreshJob: Job? = null

    @Inject
    lateinit var favoriteUtil: SignalrUtil

    @Inject
    lateinit var signalrChatroomUtil: ChatRoomHubManager

    /**
     * Carries the live support-info subscription. onCleared disconnects it.
     */
    @Inject
    lateinit var signalrSportsSupportUtil: SignalrSportsSupportUtil

    /**
     * Posted with each champion page that getChampionEventsJob loads, after that page has been
     * written to eventCache.
     */
    val championData: MutableLiveData<SportPlatformViewModel.ChampionEventsResult> =
        MutableLiveData()
    private val sportCountLiveData: MutableLiveData<Int> = MutableLiveData()
    val championEvents: MutableLiveData<ArrayList<Event>> = MutableLiveData()

    /**
     * loadChampionOdds posts this each time one FB event's market lines arrive, together with the
     * platform and sport type the page belongs to.
     */
    val championUpdate: MutableLiveData<Triple<SportPlatformViewModel.ChampionEventsResult, SportPlatform, SportType>> =
        MutableLiveData()

    fun getUpdatedEventsLiveData(): MutableLiveData<Triple<SportPlatformViewModel.ChampionEventsResult, SportPlatform, SportType>> {
        return championUpdate
    }

    val leagueLogoList: MutableLiveData<List<LeagueLogo>> = MutableLiveData()
    private var currentKeyword = ""
    /**
     * loadSelectedLeagues fills this with only the leagues marked selected in SportCacheManager.
     */
    val selectedLeagues: MutableLiveData<ArrayList<out League>> = MutableLiveData()
    /**
     * loadChampion sets this to true when no champion events are cached for the sport type.
     */
    val noMoreData: MutableLiveData<Boolean> = MutableLiveData()
    private val progressLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Pairs the search keyword with the league groups it matched, so observers can tell which
     * query a result answers.
     */
    private val searchResultsLiveData: MutableLiveData<Pair<String, List<LeagueGroup>>> =
        MutableLiveData()
    /**
     * Total per match group. loadAllSportCount gives every group except ANCHOR a key, with 0 when
     * the server sent no count for it.
     */
    val matchGroupCounts = MutableLiveData<HashMap<MatchGroup, Int>>()
    /**
     * Count per sport type within each match group. When TODAY is missing, it is derived from the
     * today-and-live and rolling-ball counts.
     */
    val sportTypeCounts =
        MutableLiveData<HashMap<MatchGroup, HashMap<SportType, Int>>>()

    private val refreshLiveData = MutableLiveData<Boolean>()
    fun getRefreshLiveData(): MutableLiveData<Boolean> = refreshLiveData

    /**
     * Runs the market-line request on the IO dispatcher and suspends until it returns, so
     * loadChampionOdds loads one event at a time.
     */
    private suspend fun getFBMatchMarketLine(gameId: Long) =
        withContext(Dispatchers.IO) { sportViewModel.getFBMatchMarketLine(gameId) }

    /**
     * Champion events per platform and sport type. Writers lock on this map itself, and
     * clearEventCache empties it for all platforms.
     */
    private var eventCache =
        HashMap<SportPlatform, HashMap<SportType, ArrayList<out Event>>>()

    /**
     * League ids per platform, sport type and match-group name, written by setFilteredLeagueIds and read
     * by getSelectedLeagueIds. A missing entry reads as an empty list.
     */
    private var leagueIdCache = HashMap<
            SportPlatform,
            HashMap<SportType, HashMap<String, ArrayList<Long>>>
            >()

    /**
     * Fold state per platform, sort type, sport type and filter key (the date filter, or the
     * match-group name when the filter is empty), then per event key. setQueryCondition creates
     * the path and setFoldState overwrites every flag in it.
     */
    private var sortedEventCache = HashMap<
            SportPlatform,
            HashMap<SortType, HashMap<SportType, HashMap<String, HashMap<Pair<Long, String>, Boolean>>>>
            >()

    // Ids per sport type that are taken off the today-and-live counts
    internal var sportIdCache = HashMap<SportPlatform, HashMap<SportType, ArrayList<String>>>()


    @Synchronized
    fun startEventPolling(
        intervalSeconds: Int,
        matchGroup: MatchGroup,
        sportPlatform: SportPlatform,
        leagueIds: ArrayList<Long>,
        pageMap: HashMap<SportType, HashMap<String, Int>>,
        sportType: SportType,
        sortType: SortType,
        leagueType: LeagueType,
        leagueDateFilter: String,
        startTime: Long?,
        endTime: Long?
    ) {
        // Only one match-list poller may run at a time, so the previous one is cancelled before
        // its replacement starts. It runs in GlobalScope, so only this cancel and stopTimer
        // stop it; clearing the ViewModel alone does not.
        leagueEventsJob?.cancel()
        leagueEventsJob = GlobalScope.launch {
            // Fetches at once (zero delay) and then every intervalSeconds. The pageMap object is
            // handed over as is, not copied.
            matchListPollingJob(
                delayMsMatchList = 0L,
                intervalSec = intervalSeconds,
                sportViewModel = this@SportViewModel,
                argsGroup = matchGroup,
                sportPlatform = sportPlatform,
                args = leagueIds,
                pageCache = pageMap,
                currentSportType = sportType,
                argsSortType = sortType,
                argsLeagueType = leagueType,
                searchValue = leagueDateFilter,
                timeStart = startTime,
                timeEnd = endTime
            )
        }
    }

    fun getChampionEventsJob(
        platform: SportPlatform,
        matchGroup: MatchGroup,
        pageMap: HashMap<SportType, HashMap<String, Int>>,
        sportType: SportType,
        sortType: SortType
    ): Job {
        // Each call makes a scope with its own parent Job, so the returned job is the only handle.
        // The caller must keep it to cancel the fetch.
        return CoroutineScope(Dispatchers.IO + Job()).launch {
            if (isActive) {
                // Page for this sport type and match group. When the page map has none yet, the
                // platform's first page index is used.
                var page = pageMap[sportType]?.get(matchGroup.name)
                if (page == null) page = sportViewModel.apiPageStartIndex
                val eventsInType =
                    sportViewModel.getChampionEvents(sportType = sportType, page = page, sortType)
                synchronized(eventCache) {
                    if (eventCache[platform] == null) eventCache[platform] = HashMap()
                    // FB market lines are loaded separately by loadChampionOdds, and a fresh page
                    // would lose them. So each new event takes the lines of the cached event with
                    // the same id. Example: cached event 7 has lines and the new page holds event
                    // 7 again, so it keeps those lines without a new request.
                    if (platform == SportPlatform.FB) {
                        val cache = eventCache[platform]?.get(sportType)
                        eventsInType.events.forEach { e ->
                            val old = cache?.filter { it.id == e.id }?.takeIf { it.size == 1 }?.get(0)
                            if (old != null) (e.originalEvent as FbEvent).marketLines =
                                (old.originalEvent as FbEvent).marketLines
                        }
                    }
                    // The whole list for the sport type is replaced by the new page rather than
                    // added to.
                    eventCache[platform]?.put(sportType, ArrayList(eventsInType.events))
                }
                championData.postValue(eventsInType)
            }
        }
    }

    fun getCachedEvents(platform: SportPlatform, sportType: SportType): ArrayList<out Event>? {
        // Returns the cached list itself, not a copy, or null when nothing is cached.
        return eventCache[platform]?.get(sportType)
    }

    fun getEventsLiveData(): MutableLiveData<ArrayList<Event>> {
        return championEvents
    }

    fun getChampionEventsLiveData(): MutableLiveData<SportPlatformViewModel.ChampionEventsResult> {
        return championData
    }

    fun getLeagueLogosLiveData(): MutableLiveData<List<LeagueLogo>> {
        return leagueLogoList
    }


    fun updateChampionLeagues(
        championEventsInType: SportPlatformViewModel.ChampionEventsResult,
        sportPlatform: SportPlatform,
        allLeagueList: ArrayList<League>
    ) {
        // A page without a sport type has no league logos to look up.
        val sportType = championEventsInType.sportType ?: return
        // Adds one id per event, so a league with several events appears several times.
        val leagueIds = arrayListOf<String>()
        championEventsInType.events.forEach {
            leagueIds.add(it.league.id.toString())
        }
        val selectedLeagues = extractLeagues(championEventsInType)
        // Leagues taken from GO events come first. When the page yields none, every known league
        // is sent instead.
        val league = if (selectedLeagues.isEmpty()) allLeagueList else selectedLeagues
        // Only the latest logo request is wanted, so the previous one is cancelled first.
        leagueLogoJob?.cancel()
        leagueLogoJob =
            CoroutineScope(Dispatchers.IO + Job()).launch {
                sportViewModel.getLeagueLogo(
                    sportType,
                    leagueIds,
                    sportPlatform.namiSourceNumber,
                    league
                ).onEach {
                    championLeagueLogoCollector(sportPlatform, this@SportViewModel, it)
                }.launchIn(viewModelScope)
            }.also { it.start() }
    }

    fun startLeagueEventsJob(
        platform: SportPlatform,
        matchGroup: MatchGroup,
        leagueIds: ArrayList<Long>,
        pageMap: HashMap<SportType, HashMap<String, Int>>,
        sportType: SportType,
        sortType: SortType,
        leagueType: LeagueType,
        leagueDateFilter: String,
        startTime: Long?,
        endTime: Long?
    ): Job {
        // Like the champion fetch, this runs in a scope with its own Job, so the returned job is
        // the only handle to cancel it.
        return CoroutineScope(Dispatchers.IO + Job()).launch {
            eventsJob(
                leagueDateFilter,
                this@SportViewModel,
                sportType,
                matchGroup,
                leagueIds,
                pageMap,
                sortType,
                leagueType,
                startTime,
                endTime,
                platform
            )

        }
    }


    fun getSearchResultsLiveData(): MutableLiveData<Pair<String, List<LeagueGroup>>> {
        return searchResultsLiveData
    }

    fun getSelectedLeagueIds(
        sportPlatform: SportPlatform, matchGroup: MatchGroup, sportType: SportType
    ): ArrayList<Long> {
        // Returns the stored list itself, so changes to it alter the filter. An unknown path gives
        // a fresh empty list that is not stored.
        return leagueIdCache[sportPlatform]?.get(sportType)?.get(matchGroup.name) ?: arrayListOf()
    }


    fun extractLeagues(championEventsInType: SportPlatformViewModel.ChampionEventsResult): ArrayList<League> {
        val selectedLeagues = arrayListOf<League>()
        championEventsInType.events.forEach {
            // Only GO events become leagues, one League per event, with the logo URL taken from
            // the GO payload. The payload is cast to GoEvent, so a GoEventImp wrapping anything
            // else throws ClassCastException.
            if (it is GoEventImp) selectedLeagues.add(
                League(
                    it.league.id,
                    it.league.name,
                    it.league.firstCharacter,
                    (it.originalEvent as GoEvent).linfo?.logoUrl
                )
            )
        }
        return selectedLeagues
    }

    fun getSortedEventCache(sportPlatform: SportPlatform): HashMap<SortType, HashMap<SportType, HashMap<String, HashMap<Pair<Long, String>, Boolean>>>> {
        // An unknown platform gives a new empty map that is not stored, so writes into it are not
        // kept. setQueryCondition creates the stored one.
        return sortedEventCache[sportPlatform] ?: HashMap()
    }

    fun refreshSportData() {
        // Every query parameter comes from the page's current state, so this needs
        // setSportViewModel to have bound the SportFragment.
        val currentMatchGroup = fragment.marketType
        val sportType = fragment.sportType
        val countForTab = fragment.tabCount
        val sortType = fragment.sortType
        val startTime = fragment.startTime
        val endTime = fragment.endTime
        val dateText = fragment.selectedDate
        val leagueType = fragment.leagueType
        // Poll interval in seconds by match group: TODAY, TODAY_AND_LIVE, ROLLING_BALL and PARLAY
        // every 10, EARLY and CHAMPION every 300, ANCHOR every 15. Example: TODAY starts a poller
        // that fetches at once and again every 10 seconds. The when has no else branch, so a new
        // MatchGroup entry needs a branch here.
        val needRefresh = when (currentMatchGroup) {
            MatchGroup.TODAY, MatchGroup.TODAY_AND_LIVE, MatchGroup.ROLLING_BALL, MatchGroup.PARLAY -> 10
            MatchGroup.EARLY, MatchGroup.CHAMPION -> 300
            MatchGroup.ANCHOR -> 15
        }
        val specificLeagueId =
            getSelectedLeagueIds(sportViewModel.sportPlatform, currentMatchGroup, sportType)
        startEventPolling(
            needRefresh,
            currentMatchGroup,
            sportViewModel.sportPlatform,
            specificLeagueId,
            countForTab[sportViewModel.sportPlatform] ?: hashMapOf(),
            sportType,
            sortType,
            leagueType,
            dateText,
            startTime,
            endTime
        )
    }


    fun createFetchJob(
        platform: SportPlatform,
        matchGroup: MatchGroup,
        leagueIds: ArrayList<Long>,
        pageMap: HashMap<SportType, HashMap<String, Int>>,
        sportType: SportType,
        sortType: SortType,
        leagueType: LeagueType,
        leagueDateFilter: String,
        startTime: Long?,
        endTime: Long?
    ): Job? = when (matchGroup) {
        // Non-champion groups share one path. For the FAVORITE sport type, the league, page, sort
        // and date arguments are ignored and favourites are loaded instead.
        MatchGroup.ROLLING_BALL,
        MatchGroup.TODAY_AND_LIVE,
        MatchGroup.TODAY,
        MatchGroup.EARLY,
        MatchGroup.PARLAY,
            -> {
            if (sportType == SportType.FAVORITE) fetchFavoriteEvents()
            else startLeagueEventsJob(
                platform, matchGroup, leagueIds, pageMap, sportType, sortType, leagueType,
                leagueDateFilter, startTime, endTime
            )
        }

        MatchGroup.CHAMPION -> {
            getChampionEventsJob(
                platform,
                matchGroup,
                pageMap,
                sportType,
                sortType
            )
        }

        // ANCHOR has no fetch here, so callers get null and must handle it.
        MatchGroup.ANCHOR -> null
    }


    fun fetchFavoriteEvents(): Job = CoroutineScope(Dispatchers.IO + Job()).launch {
        // This check only skips the request if the job was cancelled before its body started.
        if (isActive) {
            sportViewModel.getFavoriteEvents(FavoriteType.None)
        }
    }

    fun getFavoriteCount(matchGroup: MatchGroup, favoriteData: FavoriteEventsData): Int {
        // Counts the favourites of one match group across every list in the map. Example: lists
        // [A(TODAY), B(EARLY)] and [C(TODAY)] give 2 for TODAY.
        return favoriteData.map.values.sumOf { eventList ->
            eventList.count { it.matchGroup == matchGroup }
        }
    }

    fun startLiveRefreshJob() {
        liveRefreshJob?.cancel()
        // Polls hidden games at once and then every 600 seconds in GlobalScope. A new call cancels
        // the previous poller, and stopTimer cancels it on pause.
        liveRefreshJob =
            GlobalScope.launch { hiddenGamePollingJob(delayMsHiddenGame = 0L, intervalSec = 600, sportViewModel = this@SportViewModel) }

    }


    fun getMatchGroupCountsLiveData() = matchGroupCounts

    fun loadSelectedLeagues(
        platform: SportPlatform, type: SportType, group: MatchGroup
    ) {
        // A missing cache gives an empty list, so observers always receive a list, never null.
        val allLeagues = SportCacheManager.getSelectedLeagues(
            platform,
            type,
            group
        )?.filter { it.selected }?.map { it.league } ?: emptyList()
        selectedLeagues.postValue(ArrayList(allLeagues))
    }

    fun getSelectedLeaguesLiveData(): MutableLiveData<ArrayList<out League>> {
        return selectedLeagues
    }

    fun getProgressLiveData(): MutableLiveData<Boolean> {
        return progressLiveData
    }

    fun getEmptyLiveData(): MutableLiveData<Boolean> {
        return noMoreData
    }

    fun getSportCountsLiveData(): MutableLiveData<HashMap<MatchGroup, HashMap<SportType, Int>>> {
        return sportTypeCounts
    }

    /**
     * Expanded flag per platform, sport type and match group. initMatchGroupFlag creates an absent
     * flag as true.
     */
    var expandStateMap =
        HashMap<SportPlatform, HashMap<SportType, HashMap<MatchGroup, Boolean>>>()

    fun getMatchGroupExpandedMap() = expandStateMap

    private var platformJob: Job? = null

    fun restartPlatformJob(sportPlatform: SportPlatform, globalViewModel: GlobalViewModel) {
        platformJob?.cancel()
        // This scope has no parent job, and the job is only cancelled when this method runs again.
        // stopTimer does not stop it.
        platformJob =
            CoroutineScope(Dispatchers.IO)
                .launch {
                    balanceProcess(sportPlatform, this@SportViewModel, globalViewModel)
                }
    }

    private fun isSportsSupportEnabled(): Boolean {
        val sport = fragment.sportType
        // Live support info is used only for soccer and basketball on the FB and PANDA platforms.
        // The sport is compared by sportId, so any sport type sharing those ids also counts.
        return if (sportViewModel.sportPlatform == SportPlatform.FB
            || sportViewModel.sportPlatform == SportPlatform.PANDA
        ) {
            sport.sportId == SportType.SOCCER.sportId || sport.sportId == SportType.BASKETBALL.sportId
        } else false
    }

    fun clearKeyword() {
        currentKeyword = ""
    }

    fun setGamesViewModel(gamesViewModel: GamesViewModel) {
        this.gamesViewModel = gamesViewModel
    }

    fun setSportViewModel(sportViewModel: SportPlatformViewModel, fragment: Fragment) {
        this.sportViewModel = sportViewModel
        // Throws ClassCastException unless the fragment is a SportFragment.
        this.fragment = fragment as SportFragment
    }

    /** Drops the cached events of every platform, so the next load reads the server again. */
    fun clearEventCache() {
        eventCache.clear()
    }

    /** Drops the league filters of every platform, sport and match group. */
    fun resetLeagueFilter() {
        leagueIdCache.clear()
    }

    /** Puts the balance of [platform] into [balanceViewModel] when it is the platform shown. */
    fun fetchBalance(platform: SportPlatform, balanceViewModel: BalanceViewModel) {
        if (platform != sportViewModel.sportPlatform) return
        sportViewModel.getBalanceResource { balanceViewModel.balance.postValue(it) }
    }

    /** Reads the balance of the platform shown again. */
    fun refreshBalance() {
        fetchBalance(sportViewModel.sportPlatform, BalanceViewModel.getInstance())
    }

    fun syncSportPlatform() {
        val sportPlatform = sportViewModel.sportPlatform
        // Hands the shown platform on to GamesViewModel, so gamesViewModel must be bound.
        gamesViewModel.updateSportPlatform(sportPlatform)
    }

    fun loadChampion(sportType: SportType) {
        val cached = getCachedEvents(sportViewModel.sportPlatform, sportType)
        // Both null and an empty cache end in noMoreData. Otherwise observers get a copy of the
        // cached list.
        if (!cached.isNullOrEmpty()) {
            championEvents.postValue(ArrayList<Event>(cached))
        } else {
            noMoreData.postValue(true)
        }
    }

    fun loadLeagueEvents(
        sportPlatform: SportPlatform,
        sportType: SportType,
        sortType: SortType,
        matchGroup: MatchGroup,
        leagueDateFilter: String,
        status: Resource.Status? = null
    ) {
        // The outer coroutine only calls loadEventsListCache, which launches its own job in
        // viewModelScope and returns, so this call never waits for the load.
        CoroutineScope(Dispatchers.IO).launch {
            loadEventsListCache(
                sportPlatform,
                sportType,
                matchGroup,
                leagueDateFilter,
                status,
                sortType
            )
        }
    }


    fun saveLeagueList(sportType: SportType, leagueList: List<LeagueGroup>) {
        // The previous support-info request is cancelled before the new one. For sports other than
        // soccer and basketball no new request is made, and the field keeps the cancelled job.
        leagueGroupJob?.cancel()

        // The platform is captured now, so callbacks that arrive after a platform switch still
        // write under the platform of this request.
        val bySportType = sportViewModel.sportPlatform

        // Event ids as strings, and then the events themselves, are gathered from every group in
        // order. The callbacks match the answers back to these events.
        val eventId = arrayListOf<String>()
        leagueList.forEach { eventId.addAll(it.events.map { event -> event.id.toString() }) }

        val allEvent = arrayListOf<Event>()
        leagueList.forEach { allEvent.addAll(it.events) }

        when {
            // Soccer is matched by sportId, basketball by the exact enum value.
            sportType.sportId == SportType.SOCCER.sportId -> {
                leagueGroupJob = sportViewModel.getGameInfoListFootball(
                    eventId,
                    sportViewModel.sportPlatform.namiSourceNumber,
                    allEvent,
                    footballSupportInfoCallback(bySportType, allEvent)
                )
            }

            sportType == SportType.BASKETBALL -> {
                leagueGroupJob = sportViewModel.getGameInfoListBasketball(
                    eventId,
                    sportViewModel.sportPlatform.namiSourceNumber,
                    allEvent,
                    basketballSupportInfoCallback(bySportType, allEvent)
                )
            }
        }
    }

    fun setFilteredLeagueIds(
        sportPlatform: SportPlatform,
        matchGroup: MatchGroup,
        sportType: SportType,
        leagueIdList: ArrayList<Long>
    ) {
        val platformMap = leagueIdCache.getOrPut(sportPlatform) { HashMap() }
        val sportTypeMap = platformMap.getOrPut(sportType) { HashMap() }
        // The list is stored as passed, not copied, and replaces any earlier filter for that match
        // group.
        sportTypeMap[matchGroup.name] = leagueIdList
    }

    fun updateFavoriteEvents(
        matchGroup: MatchGroup,
        sportType: SportType,
        sortType: SortType,
        leagueDateFilter: String,
        favoriteData: FavoriteEventsData,
        binding: BelviNorBinding
    ) {
        val events = mutableListOf<Event>()
        // Collects favourites from every list that belong to this match group, then sorts them the
        // same way as the match list.
        favoriteData.map.values.forEach { gameList ->
            events.addAll(gameList.filter { it.matchGroup == matchGroup })
        }
        val sortedEvents = sortEvents(ArrayList(events), sortType)
        // The cache is written before the tab count and reload, so loadLeagueEvents reads the newly
        // sorted favourites. A null date stores them under the match group.
        SportCacheManager.putSportDateEvents(
            sportViewModel.sportPlatform,
            sportType,
            matchGroup,
            sortedEvents,
            null
        )
        // The favourites tab count is set on every call, even when another sport tab is shown.
        // Only the FAVORITE tab reloads its list.
        binding.tabLayout.setMatchCount(SportType.FAVORITE, sortedEvents.size)
        if (sportType == SportType.FAVORITE) {
            loadLeagueEvents(
                sportViewModel.sportPlatform,
                sportType,
                sortType,
                matchGroup,
                leagueDateFilter
            )
            binding.tabLayout.invalidate()
        }
    }

    fun initMatchGroupFlag(platform: SportPlatform, sportType: SportType, group: MatchGroup) {
        val platformMap = expandStateMap.getOrPut(platform) { HashMap() }
        val sportTypeMap = platformMap.getOrPut(sportType) { HashMap() }
        // getOrPut keeps an existing flag, so true is set only the first time a path is seen.
        sportTypeMap.getOrPut(group) { true }
    }

    fun setQueryCondition(
        sportPlatform: SportPlatform,
        sortType: SortType,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueDateFilter: String
    ) {
        val platformMap = sortedEventCache.getOrPut(sportPlatform) { HashMap() }
        val sortMap = platformMap.getOrPut(sortType) { HashMap() }
        val leagueMap = sortMap.getOrPut(sportType) { HashMap() }
        // The same key rule as setFoldState: the date filter if it is non-empty, otherwise
        // the match-group name. Both must agree, or selections land in a map that is never read.
        leagueMap.getOrPut(leagueDateFilter.ifEmpty { matchGroup.name }) { HashMap() }
    }

    fun setExpandAll(
        sportPlatform: SportPlatform,
        sortType: SortType,
        matchGroup: MatchGroup,
        sportType: SportType,
        leagueDateFilter: String,
        z: Boolean
    ) {
        initMatchGroupFlag(sportPlatform, sportType, matchGroup)
        // initMatchGroupFlag runs first, so the path exists and the null-safe chain cannot skip
        // this set.
        expandStateMap[sportPlatform]?.get(sportType)?.set(matchGroup, z)
        // Every fold entry of that filter key then takes the same value, so expand-all and each
        // league's fold state agree.
        setFoldState(
            sportPlatform,
            sortType,
            matchGroup,
            sportType,
            leagueDateFilter,
            z
        )
    }

    fun setFoldState(
        sportPlatform: SportPlatform,
        sortType: SortType,
        matchGroup: MatchGroup,
        sportType: SportType,
        leagueDateFilter: String,
        selected: Boolean
    ) {
        setQueryCondition(sportPlatform, sortType, sportType, matchGroup, leagueDateFilter)
        // Only keys already stored are changed. A map that setQueryCondition has just created
        // stays empty.
        sortedEventCache[sportPlatform]?.get(sortType)?.get(sportType)
            ?.get(leagueDateFilter.takeIf { it.isNotEmpty() } ?: matchGroup.name)?.let { map ->
                val keys = map.keys.toList()
                for (key in keys) {
                    map[key] = selected
                }
            }
    }

    fun isAllExpanded(
        sportPlatform: SportPlatform, matchGroup: MatchGroup, sportType: SportType
    ): Boolean {
        initMatchGroupFlag(sportPlatform, sportType, matchGroup)
        // Anything other than an explicit false reads as expanded. After the init above, a new
        // path reads true.
        return expandStateMap[sportPlatform]?.get(sportType)?.get(matchGroup) != false
    }

    fun resetPages(
        sportPlatform: SportPlatform,
        sportType: SportType,
        date: String,
        selectedMatchGroup: MatchGroup,
        pageMap: HashMap<SportType, HashMap<String, Int>>
    ) {
        // Stores an empty list for that date so the next load starts clean, then sets the page
        // back to 1. When pageMap has no entry for the sport type, the page is left unset.
        SportCacheManager.putSportDateEvents(
            sportPlatform,
            sportType,
            selectedMatchGroup,
            ArrayList(),
            date
        )
        pageMap[sportType]?.set(selectedMatchGroup.name, 1)
    }

    override fun onCleared() {
        super.onCleared()
        // Pollers run in GlobalScope or in standalone scopes, which clearing the ViewModel does
        // not cancel, so stopTimer cancels the ones it tracks here.
        stopTimer()
        signalrSportsSupportUtil.disconnect()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Assumes the current activity is ComplexMainActivity; the cast throws otherwise.
        val activity = AppBootstrap.currentActivity as ComplexMainActivity
        val currentFragment = activity.currentFragment
        if (currentFragment is SportFragment) {
            reportSportsSupport()
            val sportType = currentFragment.sportType
            // Only pollers that were cancelled, as onPause cancels them, are restarted. A job
            // never started (null) or one that finished on its own is left alone. The match list
            // is rebuilt from the page's current state.
            if (leagueEventsJob?.isCancelled == true) refreshSportData()
            if (oddsRefreshJob?.isCancelled == true) startPolling()
            // Sport counts restart for the sport type the page shows now, not the one in use
            // before the pause.
            if (sportRefreshJob?.isCancelled == true) setCurrentSportType(sportType)
            if (liveRefreshJob?.isCancelled == true) startLiveRefreshJob()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        stopTimer()
        stopSportsSupport()
    }

    /**
     * Cancels the eight tracked pollers and fetches. platformJob, fbMarketLineJob and pollingJob
     * are not touched here.
     */
    fun stopTimer() {
        leagueEventsJob?.cancel()
        leagueLogoJob?.cancel()
        leagueGroupJob?.cancel()
        allSportCountJob?.cancel()
        oddsRefreshJob?.cancel()
        sportRefreshJob?.cancel()
        pendingJob?.cancel()
        liveRefreshJob?.cancel()
    }

    /**
     * Becomes true once a support-info subscription has been sent. reportSportsSupport and
     * resumeUpdates set it, and stopSportsSupport clears it.
     */
    private var sportsSupportSent = false

    fun stopSportsSupport() {
        // When support info is off for the current page, nothing is unsubscribed and the flag
        // stays as it is.
        if (isSportsSupportEnabled()) {
            signalrSportsSupportUtil.unsubscribeAndReset()
            sportsSupportSent = false
        }
    }

    fun reportSportsSupport() {
        // The flag blocks repeat subscriptions until stopSportsSupport resets it. Unlike
        // resumeUpdates, this path does not check isSportsSupportEnabled.
        if (!sportsSupportSent) {
            val sportId = fragment.sportType.sportId
            signalrSportsSupportUtil.subscribeSupportInfo(
                sportId.toString(), fragment.currentSportPlatform.namiSourceNumber.toString()
            )
            sportsSupportSent = true
        }
    }

    fun resumeUpdates() {
        // If support info is off for this page, the subscription is dropped. If it is on, the
        // subscription is sent again with the current sport and platform, even if one was already
        // sent.
        if (!this.isSportsSupportEnabled()) {
            signalrSportsSupportUtil.unsubscribeAndReset()
        } else {
            val sportId = fragment.sportType.sportId
            signalrSportsSupportUtil.reSubscribeSupportInfo(
                sportId.toString(), fragment.currentSportPlatform.namiSourceNumber.toString()
            )
            sportsSupportSent = true
        }
    }

    fun deriveTodaySportCounts(sportCounts: HashMap<MatchGroup, HashMap<SportType, Int>>) {

        // Nothing is derived when the server already sent TODAY counts.
        if (sportCounts[MatchGroup.TODAY] == null) {
            if (sportCounts[MatchGroup.TODAY_AND_LIVE] != null) {
                if (sportCounts[MatchGroup.ROLLING_BALL] == null) {
                    // Without rolling-ball counts, TODAY becomes the same map object as
                    // TODAY_AND_LIVE, not a copy, so a later change to one shows in the other.
                    sportCounts[MatchGroup.TODAY] = sportCounts[MatchGroup.TODAY_AND_LIVE]!!
                } else {
                    sportCounts[MatchGroup.TODAY] = hashMapOf()
                    // Per sport, TODAY is today-and-live minus rolling-ball, with a missing
                    // rolling-ball entry taken as 0. Example: today-and-live {SOCCER 12,
                    // BASKETBALL 5} and rolling-ball {SOCCER 4} give {SOCCER 8, BASKETBALL 5}.
                    // Sports found only under rolling-ball are left out.
                    sportCounts[MatchGroup.TODAY_AND_LIVE]!!.forEach { (sportType, count) ->
                        sportCounts[MatchGroup.TODAY]!![sportType] =
                            count - (sportCounts[MatchGroup.ROLLING_BALL]!![sportType] ?: 0)
                    }

                }
            } else {
                if (sportCounts[MatchGroup.ROLLING_BALL] != null) {
                    // With only rolling-ball counts, TODAY shares that map.
                    sportCounts[MatchGroup.TODAY] = sportCounts[MatchGroup.ROLLING_BALL]!!
                }
            }
        }

    }

    fun deriveTodayCount(matchGroupCount: HashMap<MatchGroup, Int>) {
        // Unlike the per-sport version, this always overwrites TODAY. Example: today-and-live 20
        // and rolling-ball 6 give 14, and a missing today-and-live gives 0.
        if (matchGroupCount[MatchGroup.TODAY_AND_LIVE] != null) {
            if (matchGroupCount[MatchGroup.ROLLING_BALL] == null) {
                matchGroupCount[MatchGroup.TODAY] =
                    matchGroupCount[MatchGroup.TODAY_AND_LIVE]!!
            } else {
                matchGroupCount[MatchGroup.TODAY] =
                    matchGroupCount[MatchGroup.TODAY_AND_LIVE]!! - matchGroupCount[MatchGroup.ROLLING_BALL]!!
            }
        } else {
            matchGroupCount[MatchGroup.TODAY] = 0
        }
    }

    fun fetchAllSportDomain() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // One request brings the GO, FB and OB domain lists, and each non-empty domain is
                // saved to shared preferences under its own key.
                val sportHttpResult = communalRepository.getAllSportDomainList()
                val sGo = sportHttpResult.goSportData
                val sFb = sportHttpResult.fbData
                val sOb = sportHttpResult.obData

                // GO uses the first domain of its first entry.
                val domain =
                    sGo.data?.data?.firstOrNull()
                        ?.domainList?.firstOrNull()

                if (domain != null) {
                    if (!domain.domain.isNullOrEmpty())
                        sharedPreferencesManager.setString(
                            "KEY_GO_SPORT_DOMAIN",
                            domain.domain
                        )
                    // The logo domain is saved whenever it is non-null, even if it is empty.
                    domain.logoUrl?.let {
                        sharedPreferencesManager.setString(
                            "KEY_GO_SPORT_LOGO_DOMAIN",
                            it
                        )
                    }
                }

                // FB uses the first entry with type 1 and the first domain in its list.
                val fbDomain =
                    sFb.data?.data?.firstOrNull { it.type == 1 }
                        ?.domainList?.get(0)?.domain
                if (!fbDomain.isNullOrEmpty())
                    sharedPreferencesManager.setString("KEY_FB_SPORT_DOMAIN", fbDomain)

                val obDomain =
                    sOb.data?.data?.get(0)
                if (!obDomain.isNullOrEmpty())
                    sharedPreferencesManager.setString("KEY_OB_SPORT_DOMAIN", obDomain)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Checks the platforms' maintenance state every [intervalSeconds] until cancelled. */
    private suspend fun CoroutineScope.MaintainPollingJob(intervalSeconds: Int, viewModel: SportViewModel) {
        while (isActive) {
            // Waits a full interval before the first check, so nothing is checked right after the
            // start.
            delay(intervalSeconds * 1000L)
            viewModel.gamesViewModel.checkMaintain()
        }
    }

    fun startPolling() {
        oddsRefreshJob?.cancel()
        // Checks maintenance every 180 seconds in GlobalScope. A new call replaces the previous
        // poller.
        oddsRefreshJob =
            GlobalScope.launch { MaintainPollingJob(intervalSeconds = 180, viewModel = this@SportViewModel) }
    }

    fun setCurrentSportType(sportType: SportType) {
        sportRefreshJob?.cancel()
        // Counts are polled at once and then every 60 seconds for the given sport type.
        sportRefreshJob =
            GlobalScope.launch { allSportCountPollingJob(delayMsCount = 0L, intervalSec = 60, sportViewModel = this@SportViewModel, sportType = sportType) }
    }

    fun loadAllSportCount(sportType: SportType) {
        allSportCountJob?.cancel()
        allSportCountJob =
            CoroutineScope(Dispatchers.IO + Job()).launch {
                if (isActive) {
                    // A null result ends the job without posting, so observers keep the last
                    // counts.
                    val allSports = sportViewModel.getSportCount(sportType) ?: return@launch
                    val allSports2 = allSports[MatchGroup.TODAY_AND_LIVE]
                    // Excluded ids are taken off today-and-live first, in place. Example: 12
                    // soccer matches with 3 cached ids give 9.
                    allSports2?.forEach { (sportType, count) ->
                        val ids = sportIdCache[sportViewModel.sportPlatform]?.get(sportType)
                        val todayAndLiveRemoveLive = count - (ids?.size ?: 0)
                        allSports2[sportType] = todayAndLiveRemoveLive
                    }
                    // TODAY per sport is derived after that subtraction, so it uses the reduced
                    // today-and-live counts.
                    deriveTodaySportCounts(allSports)
                    sportTypeCounts.postValue(allSports)
                    // Each group's total is the sum of its per-sport counts.
                    val allSportCount = allSports.mapValues { (_, sportCounts) ->
                        sportCounts.values.sum()
                    }

                    val matchGroupCount = HashMap<MatchGroup, Int>(allSportCount)

                    // TODAY's total is then overwritten from the group totals. Example:
                    // today-and-live 14 and rolling-ball 6 give 8.
                    deriveTodayCount(matchGroupCount)

                    // ANCHOR gets no count.
                    val allMatchGroup = MatchGroup.entries.filter { it != MatchGroup.ANCHOR }

                    allMatchGroup.forEach {
                        if (!matchGroupCount.containsKey(it)) {
                            matchGroupCount[it] = 0
                        }
                    }


                    matchGroupCounts.postValue(matchGroupCount)
                }
            }
    }

    fun formatMaintenanceTime(startTime: Int?, endTime: Int?): String {
        if (startTime == null || endTime == null) return ""
        // Times are Unix seconds and are shown in the device's time zone and locale. The result is
        // two 16-character dates joined by '-', which formatMaintenanceText splits at the middle.
        val startTimeMillis = startTime * 1000L
        val endTimeMillis = endTime * 1000L
        val date1 = Date(startTimeMillis)
        val date2 = Date(endTimeMillis)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return "${dateFormat.format(date1)}-${dateFormat.format(date2)}"
    }

    fun formatMaintenanceText(maintainTime: String): String {
        if (maintainTime.isEmpty()) return ""
        // Splits the text at its middle. For the 33 characters made by formatMaintenanceTime, the
        // first 16 are the start, and the 16 after the '-' at index 16 are the end. Both halves
        // must have equal length for the split to land on the separator.
        val str1 = maintainTime.substring(0, maintainTime.length / 2)
        val str2 = maintainTime.substring(maintainTime.length / 2 + 1, maintainTime.length)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        // An unparseable half gives an empty string instead of an error.
        val date1 = try { dateFormat.parse(str1) } catch (e: ParseException) { null } ?: return ""
        val date2 = try { dateFormat.parse(str2) } catch (e: ParseException) { null } ?: return ""
        // The output drops the year and separates start and end with ' ~ '.
        val dateFormat1 = SimpleDateFormat("MM.dd HH:mm", Locale.getDefault())
        return "${dateFormat1.format(date1)} ~ ${dateFormat1.format(date2)}"
    }

    fun searchLeagues(keyword: String) {
        // An empty keyword posts every cached league group unfiltered.
        if (keyword.isNotEmpty()) {
            val result = filterLeagueGroups(keyword, SportCacheManager.leagueGroups)
            searchResultsLiveData.postValue(Pair(keyword, result))
        } else {
            searchResultsLiveData.postValue(Pair(keyword, SportCacheManager.leagueGroups))
        }
    }

    fun filterLeagueGroups(keyword: String, list: List<LeagueGroup>): ArrayList<LeagueGroup> {
        val leagueGroups = arrayListOf<LeagueGroup>()
        for (group in list) {
            // A match on the league name keeps the whole group. Otherwise a copy of the group
            // keeps only the matching teams, so the cached group keeps all its events.
            if (group.league.name.contains(keyword)) {
                leagueGroups.add(group)
                continue
            }
            val events = arrayListOf<Event>()
            for (event in group.events) {
                if (event.awayTeamName.contains(keyword) || event.homeTeamName.contains(keyword)) {
                    events.add(event)
                }
            }
            if (events.isNotEmpty()) {
                leagueGroups.add(group.copy(events = events))
            }
        }
        return leagueGroups
    }

    fun sortEvents(
        events: ArrayList<Event>,
        sortType: SortType
    ): ArrayList<Event> {
        // Started events come first, then the rest. Each part is grouped by sport and, for
        // SortType.TIME, sorted by game time within each sport. The final sort by the sport's
        // sortId is stable, so the time order inside a sport survives. Example: a started
        // basketball game at 20:00 and a started soccer game at 19:00, with soccer having the
        // lower sortId, give soccer, then basketball, then the events not yet started.
        val (kickOffEvents, notKickOffEvents) = events.partition { it.isKickOffAndGameStart }
        val kickOffList = kickOffEvents.groupBy { it.sportType.sportId }
            .flatMap { it.value.let { group -> if (sortType == SortType.TIME) group.sortedWith(GameTimeComparator()) else group } }
            .sortedWith(SportSortIdComparator())
        val notKickOffList = notKickOffEvents.groupBy { it.sportType.sportId }
            .flatMap { it.value.let { group -> if (sortType == SortType.TIME) group.sortedWith(GameTimeComparator2()) else group } }
            .sortedWith(SportSortIdComparator2())
        return ArrayList(kickOffList + notKickOffList)
    }

    fun cancelFbMarketJob() {
        fbMarketLineJob?.cancel()
    }

    fun loadChampionOdds(
        sportPlatform: SportPlatform,
        sportType: SportType,
        data: SportPlatformViewModel.ChampionEventsResult
    ) {
        // Only one market-line load runs at a time, since a new call cancels the previous one.
        // stopTimer does not cancel it; only this method and cancelFbMarketJob do.
        fbMarketLineJob?.cancel()
        fbMarketLineJob =
            CoroutineScope(Dispatchers.IO)
                .launch {
                    if (isActive) {
                        synchronized(eventCache) {
                            if (eventCache[sportPlatform] == null) eventCache[sportPlatform] = HashMap()
                        }
                        // FB events are loaded one after another. After each one, the whole page
                        // is written to the cache again and championUpdate is posted, so the page
                        // can redraw as lines arrive. Other events are skipped.
                        data.events.forEach { event ->
                            if (event.originalEvent is FbEvent) {
                                (event.originalEvent as FbEvent).marketLines = getFBMatchMarketLine(event.id)
                                synchronized(eventCache) {
                                    eventCache[sportPlatform]?.put(sportType, ArrayList(data.events))
                                }
                                championUpdate.postValue(Triple(data, sportPlatform, sportType))
                            }
                        }
                    }
                }
    }

    fun connectChatroom() {
        val chatUrl = sharedPreferencesManager.getOssData()?.chatUrl
        // The support-info hub connects whenever a chat URL is configured. The chat room hub also
        // needs a logged-in user.
        if (chatUrl != null) {
            signalrSportsSupportUtil.startConnection(chatUrl)
        }
        if (AuthInfo.hasLogin(AppBootstrap.currentActivity)) {
            if (chatUrl != null) {
                signalrChatroomUtil.startConnection(chatUrl)
            }
        }
    }

    /** 按平台和体育种类记录不在列表中显示的赛事ID */
    private val excludedEventIds = HashMap<SportPlatform, HashMap<SportType, ArrayList<String>>>()

    /** 无缓存时显示加载状态 */
    val isLoading = MutableLiveData<Boolean>()

    /** 缓存为空且请求失败时显示错误状态 */
    val errorLiveData = MutableLiveData<Boolean>()

    /** 赛事联赛分组列表，及其所属的赛事分组 */
    val leagueGroups = MutableLiveData<Pair<MatchGroup, List<LeagueGroup>>>()

    /** 支持信息更新完成 */
    val eventsUpdated = MutableLiveData<Boolean>()

    /** 轮询任务 */
    private var pollingJob: Job? = null

    fun bindViewModels(gamesViewModel: GamesViewModel, sportViewModel: SportPlatformViewModel) {
        // Binds the two view models but not the fragment, so methods that read the page still need
        // setSportViewModel.
        this.gamesViewModel = gamesViewModel
        this.sportViewModel = sportViewModel
    }

    /**
     * 加载缓存的赛事列表，按联赛分组并去除重复及排除的赛事后发布，随后请求最新数据
     */
    fun loadEventsListCache(
        platform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        filterKey: String,
        status: Resource.Status?,
        sortType: SortType
    ) = viewModelScope.launch(Dispatchers.IO) {
        val cacheList = SportCacheManager.getSportDateEvents(platform, sportType, matchGroup, filterKey)
        // There are three outcomes. No cache at all shows loading and fetches. An empty cache
        // after a failed request shows the error and does not fetch. Anything else, including an
        // empty cache with another status, is grouped and posted before fresh data is fetched.
        if (cacheList == null) {
            isLoading.postValue(true)
            loadEventsList(platform, sportType, matchGroup)
        } else if (cacheList.size == 0 && status == Resource.Status.ERROR) {
            errorLiveData.postValue(true)
        } else {
            val leagueGroups: List<LeagueGroup> = LeagueGrouper.filterLeagueGroups(
                sportViewModel, cacheList, sportType, sortType, matchGroup, filterKey
            )
            for (group in leagueGroups) {
                val events = ArrayList<Event>()
                // Repeated ids within a group keep their first event.
                events.addAll(group.events.distinctBy { it.id })
                // Excluded ids are looked up under sportViewModel.sportPlatform, not under the
                // platform argument.
                group.events = if (sportIdCache[sportViewModel.sportPlatform] != null &&
                    sportIdCache[sportViewModel.sportPlatform]?.get(sportType) != null
                ) {
                    val excludedIds = sportIdCache[sportViewModel.sportPlatform]?.get(sportType)!!
                    ArrayList(events.filter { !excludedIds.contains(it.id.toString()) })
                } else {
                    ArrayList(events)
                }
            }
            // Empty groups are dropped, and the result becomes the list that searchLeagues
            // filters.
            SportCacheManager.leagueGroups = leagueGroups.filter { it.events.isNotEmpty() }
            this@SportViewModel.leagueGroups.postValue(Pair(matchGroup, SportCacheManager.leagueGroups))
            loadEventsList(platform, sportType, matchGroup)
        }
    }

    /**
     * Requests the page's events from the platform: the match-list poller fetches them; when it
     * is already running it brings the fresh list itself, so it is only started when it is not.
     * This runs on an IO thread while the page may be replacing the poller on the main thread:
     * the check and the start hold the lock that startEventPolling holds, so that no poller is
     * started beside the new one (and left running, never cancelled, with the old page's list).
     */
    private fun loadEventsList(platform: SportPlatform, sportType: SportType, matchGroup: MatchGroup) {
        synchronized(this) {
            // A null job counts as not running.
            if (leagueEventsJob?.isActive != true) refreshSportData()
        }
    }

    /**
     * 足球支持信息回调：保存支持信息并更新每场对应赛事
     */
    fun footballSupportInfoCallback(
        platform: SportPlatform,
        events: List<Event>
    ): (SportPlatformViewModel.FootballGameInfo) -> Unit = {
        val resource = it.resource
        val supportEvents = it.events
        when (resource.status) {
            // Only a successful response with data is used; loading and error results are ignored.
            Resource.Status.SUCCESS -> {
                val football: SupportInfoListFootball? = resource.data
                if (football != null) {
                    SportCacheManager.applyFootballGameInfo(platform, supportEvents, football)
                    for (info in football) {
                        // 找不到对应赛事时使用空赛事对象
                        val event = events.find { event -> event.id == info.gameInfoId.toLongOrNull() }
                            ?: OtherEventImp()
                        SportCacheManager.cacheFootballSupportInfo(event, platform, football)
                    }
                    // Posted once per response, after every entry has been cached.
                    eventsUpdated.postValue(true)
                }
            }

            else -> {}
        }
    }

    /**
     * 篮球支持信息回调：保存支持信息并更新每场对应赛事
     */
    fun basketballSupportInfoCallback(
        platform: SportPlatform,
        events: List<Event>
    ): (SportPlatformViewModel.BasketballGameInfo) -> Unit = {
        val resource = it.resource
        val supportEvents = it.events
        when (resource.status) {
            // Same flow as the football callback, with basketball support info.
            Resource.Status.SUCCESS -> {
                val basketball: SupportInfoListBasketball? = resource.data
                if (basketball != null) {
                    SportCacheManager.applyBasketballGameInfo(platform, supportEvents, basketball)
                    for (info in basketball) {
                        // 找不到对应赛事时使用空赛事对象
                        val event = events.find { event -> event.id == info.gameInfoId.toLongOrNull() }
                            ?: OtherEventImp()
                        SportCacheManager.cacheBasketballSupportInfo(event, platform, basketball)
                    }
                    eventsUpdated.postValue(true)
                }
            }

            else -> {}
        }
    }

    /**
     * 启动维护状态轮询：首次延迟后按间隔秒数重复检查
     */
    fun startMaintainPollingJob(delayMillis: Long, intervalSeconds: Int) {
        // Unlike MaintainPollingJob, this checks right after the first delay and then waits. It
        // runs in viewModelScope, so clearing the ViewModel also stops it.
        pollingJob = viewModelScope.launch {
            delay(delayMillis)
            while (isActive) {
                gamesViewModel.checkMaintain()
                delay(intervalSeconds * 1000L)
            }
        }
    }

    /**
     * 停止轮询任务
     */
    fun stopPolling() {
        cancelPolledTasks()
    }

    /**
     * 取消当前正在执行的轮询任务
     */
    private fun cancelPolledTasks() {
        pollingJob?.cancel()
        pollingJob = null
    }

    class SportSortIdComparator : Comparator<Event> {
        override fun compare(o1: Event, o2: Event): Int {
            // Orders by ascending sortId. Kotlin's compareValues puts null before any non-null
            // value.
            return compareValues(o1.sportType.sortId, o2.sportType.sortId)
        }
    }

    class SportSortIdComparator2 : Comparator<Event> {
        override fun compare(o1: Event, o2: Event): Int {
            return compareValues(o1.sportType.sortId, o2.sportType.sortId)
        }
    }

    class GameTimeComparator : Comparator<Event> {
        override fun compare(o1: Event, o2: Event): Int {
            // Earlier game times come first.
            return compareValues(o1.gameTime, o2.gameTime)
        }
    }

    class GameTimeComparator2 : Comparator<Event> {
        override fun compare(o1: Event, o2: Event): Int {
            return compareValues(o1.gameTime, o2.gameTime)
        }
    }
}
