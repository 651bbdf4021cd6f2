/*
 * Backs the game and sport screens: it loads the game menu, fetches and saves sport platform
 * tokens, checks maintenance, forwards into games with retries, loads match details and odds, and
 * builds the grouped anchor live-stream list. The list is built in stages. refreshAnchorStreamList
 * fetches raw streams through getAnchorStreamList, then adds one section per match type with
 * addMatchTypeSection, which calls addSportItems for each sport, which calls generateAnchorItems.
 * updateContractionCounts then fills in the collapse counts before the list is posted. The init
 * block merges the posted list with sportMaintainsLD, so maintenance that arrives later still
 * flags affected items. Several public properties are aliases that return the same LiveData object
 * under different names.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.SportTimeHelper
import app.common.normalizeTimestampMillis
import app.common.platformId
import app.common.saveFbSportParams
import app.common.saveGoSportParams
import app.common.saveObSportParams
import androidx.lifecycle.switchMap
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.MenuList
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.GamePlayList
import com.yh.dbj.bean.response.HiddenGameResponse
import com.yh.dbj.bean.response.SportLiveStreamButtonResponse
import com.yh.dbj.bean.response.SportMaintainResponse
import com.yh.dbj.bean.sport.RawAnchorStreamData
import com.yh.dbj.bean.sport.StreamStatus
import com.yh.dbj.bean.ui_bean.AnchorItem
import com.yh.dbj.bean.ui_bean.MatchLifeCycle
import com.yh.dbj.bean.ui_bean.MatchType
import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.ChatroomStreamsRemoteSource
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/////////////////////////////////////
//
//    游戲切入ViewModel
//
/////////////////////////////////////
class GamesViewModel(
    val gamesRemoteSource: GamesRemoteSource,
    val chatroomStreamsRemoteSource: ChatroomStreamsRemoteSource,
    val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {

    /**
     * Holds the built anchor list exactly as refreshAnchorStreamList posts it; anchorItemList, set
     * up in init, republishes it with maintenance flags applied.
     */
    private val anchorItemsLD = MutableLiveData<List<AnchorItem>>()
    internal val rawAnchorItems: MutableLiveData<List<AnchorItem>> get() = anchorItemsLD
    /**
     * Mediator that observers actually read; anchorItems and anchorList both return this same
     * object.
     */
    private val anchorItemList = MediatorLiveData<List<AnchorItem>>()
    val anchorItems: LiveData<List<AnchorItem>> = anchorItemList
    val anchorList: LiveData<List<AnchorItem>> get() = anchorItems

    /**
     * Counts the raw soccer and basketball streams from the last refresh, not the built rows, and
     * is zero when the fetch returned nothing.
     */
    internal val contentCountLD = MutableLiveData<Int>()
    val contentCount: LiveData<Int> = contentCountLD
    val anchorCount: LiveData<Int> get() = contentCount

    /**
     * Replaced only when a maintenance request succeeds, so a failed request keeps the previous
     * list.
     */
    private val _sportMaintainsLD = MutableLiveData<List<SportMaintainResponse>>()
    val sportMaintainsLD: LiveData<List<SportMaintainResponse>> = _sportMaintainsLD
    val sportMaintain: LiveData<List<SportMaintainResponse>> get() = sportMaintainsLD


    /**
     * Set by updateSportPlatform; it is exposed as mutable, so callers can also set it directly.
     */
    private val _sportEnabledLD = MutableLiveData<Boolean>()
    val sportEnabled: MutableLiveData<Boolean> = _sportEnabledLD

    /**
     * The sport page's names for [sportEnabled]: a platform that became usable (token saved or
     * balance transferred) refreshes the page and its balance; false shows a zero balance.
     */
    val sportTokenState: LiveData<Boolean> get() = sportEnabled
    /**
     * A further alias of sportEnabled, so it reports the same true or false as sportTokenState.
     */
    val loginState: LiveData<Boolean> get() = sportEnabled

    /**
     * liveEnable and liveEnabled both return this one backing field; liveEnabled is the writable
     * view.
     */
    private val _liveEnableLD = MutableLiveData<Boolean>()
    val liveEnable: LiveData<Boolean> = _liveEnableLD
    val liveEnabled: MutableLiveData<Boolean> get() = _liveEnableLD

    // 獲取遊戲菜單列表
    @JvmName("loadMenuList")
    fun getMenuList(): LiveData<Resource<MenuList>> = liveData(viewModelScope.coroutineContext) {
        // Each call builds a new one-shot LiveData; the load runs on IO and its result is emitted
        // once.
        val result = withContext(Dispatchers.IO) {
            menuListFetcher(this@GamesViewModel)
        }
        emit(result)
    }

    // 首頁遊戲菜單：首次觀察時載入，refreshGames 重新載入
    private val menuListTrigger = MutableLiveData(Unit)
    /**
     * switchMap calls getMenuList again for every trigger value and drops the previous source.
     * Because the trigger starts with Unit, the first observation loads the menu.
     */
    val menuList: LiveData<Resource<MenuList>> = menuListTrigger.switchMap { getMenuList() }

    fun refreshGames() {
        // Setting Unit again still dispatches, and switchMap receives a fresh LiveData each time,
        // so every call refetches. setValue must run on the main thread.
        menuListTrigger.value = Unit
    }

    // 單個遊戲平台準備
    fun fetchSportToken(sportPlatform: SportPlatform) {
        // Runs in its own scope, so it is not cancelled with the ViewModel. Exceptions are
        // discarded. The token is saved only on success with data, and the result is posted to
        // sportEnabled.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            try {
                singleGameTokenLoader(sportPlatform, this@GamesViewModel)
            } catch (e: Exception) {
            }
        }
    }

    // 獲取體育直播按鈕啟用狀態
    fun getSportLiveStreamButton(): LiveData<Resource<SportLiveStreamButtonResponse>> = liveData(viewModelScope.coroutineContext) {
        // One request per call, with the Resource emitted as is, failure included.
        val result = withContext(Dispatchers.IO) {
            gamesRemoteSource.getSportLiveStreamButton()
        }
        emit(result)
    }

    // 獲取體育維護狀態
    fun checkMaintain() {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                gamesRemoteSource.getSportMaintainInfo()
            }
            // A successful response with null data clears the list to empty. Note that the
            // mediator in init only ever sets isMaintain to true and never resets it.
            if (result.status == Resource.Status.SUCCESS) {
                _sportMaintainsLD.value = result.data ?: emptyList()
            }
        }
    }

    // 體育遊戲選擇 轉換 體育遊戲餘額
    fun updateSportPlatform(sportPlatform: SportPlatform) {
        // Only FB makes a request, a transfer of amount 0. Success, or the error code -10004,
        // posts true and any other result posts false. All other platforms post true without a
        // request, and an exception posts false. postValue is used because this runs on an IO
        // thread.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            try {
                if (sportPlatform == SportPlatform.FB) {
                    val result = gamesRemoteSource.transferAmountToPlatform(sportPlatform.platformId, Game.GAME_ID_FB, 0)
                    if (result.status == Resource.Status.SUCCESS) {
                        _sportEnabledLD.postValue(true)
                    } else {
                        if (result.code == -10004) {
                            _sportEnabledLD.postValue(true)
                        } else {
                            _sportEnabledLD.postValue(false)
                        }
                    }
                } else {
                    _sportEnabledLD.postValue(true)
                }
            } catch (e: Exception) {
                _sportEnabledLD.postValue(false)
            }
        }
    }

    // 依資料來源編號取得體育平台
    private fun Int.getPlatformBySource(): SportPlatform = when (this) {
        // Platforms are matched in this order, and any source number not listed falls back to
        // DEFAULT_SPORT_PLATFORM.
        SportPlatform.FB.namiSourceNumber -> SportPlatform.FB
        SportPlatform.PANDA.namiSourceNumber -> SportPlatform.PANDA
        SportPlatform.GO.namiSourceNumber -> SportPlatform.GO
        else -> DEFAULT_SPORT_PLATFORM
    }

    // 將 List<RawAnchorStreamData> -> List<AnchorItem>
    private fun generateAnchorItems(outputList: MutableList<AnchorItem>, sportList: List<RawAnchorStreamData>, matchType: MatchType, sportType: SportType, onAddTitle: ((title: String, rawAnchorST: RawAnchorStreamData) -> Unit)?) {
        // A title is emitted whenever the league name differs from the previous item's. After
        // sorting by time a league can reappear in separate runs, and each run gets its own title.
        var previousLeague: String? = ""
        var previousTitle = ""
        val leagueIdCountMap = hashMapOf<String, Int>()
        sportList.forEachIndexed { index, rawAnchorST ->
            val previous = index.hasPreviousDifferentLeague(rawAnchorST, sportList)
            // True only when the next item has the same league. It is false for the last item of
            // each league run, including the last item of the list, where the helper returns null.
            val noPrevDiff = previous == false
            if (previousLeague != rawAnchorST.leagueName) {
                previousLeague = rawAnchorST.leagueName
                // Runs are counted per leagueId. For example, the second run of league "36" in the
                // Processing section gives a count of 1, so the title id is the Processing text
                // followed by "36" and "1". The first run gets 0.
                val leagueCount = leagueIdCountMap[rawAnchorST.leagueId]
                val titleCount: Int
                if (leagueCount == null) {
                    titleCount = 0
                } else {
                    titleCount = leagueCount + 1
                }
                leagueIdCountMap[rawAnchorST.leagueId] = titleCount
                previousTitle = matchType.text + rawAnchorST.leagueId + titleCount
                // The callback runs before this item's Content is added, so a subtitle always sits
                // directly above the first row of its run.
                onAddTitle?.invoke(previousTitle, rawAnchorST)
            }
            val sportPlatform = rawAnchorST.source.getPlatformBySource()
            // Reads whatever maintenance list is current at build time. If it is still null, the
            // row is not flagged here, and later updates go through the mediator.
            val haveMaintain = sportMaintainsLD.value?.find { it.platformId == sportPlatform.platformId }?.let { true } ?: false
            // The id joins source, sportType and streamerId as text. For example, source 1, sport
            // 2 and streamer 35 give "1235".
            outputList.add(
                AnchorItem.Content(
                    id = "${rawAnchorST.source}${rawAnchorST.sportType}${rawAnchorST.streamerId}",
                    leagueUiId = previousTitle,
                    eventId = rawAnchorST.matchId,
                    streamUrl = rawAnchorST.streamUrl,
                    anchorSportPlatform = sportPlatform,
                    sportType = sportType,
                    matchLifeCycle = MatchLifeCycle.getMatchLifeCycleByStatus(rawAnchorST.matchLifeCycle),
                    imageHeadUrl = rawAnchorST.streamerLogo,
                    isLive = rawAnchorST.streamStatus == StreamStatus.Live.status,
                    name = rawAnchorST.streamerNickName ?: "",
                    imageLeagueUrl = rawAnchorST.leagueLogo ?: "",
                    imageHomeTeamUrl = rawAnchorST.homeTeamLogo ?: "",
                    imageAwayTeamUrl = rawAnchorST.awayTeamLogo ?: "",
                    homeTeamName = rawAnchorST.homeTeamName,
                    awayTeamName = rawAnchorST.awayTeamName,
                    homeTeamScore = rawAnchorST.homeScore,
                    awayTeamScore = rawAnchorST.awayScore,
                    description = rawAnchorST.streamerTagName,
                    descriptionHexColor = rawAnchorST.streamerTagColor,
                    competitionTime = SportTimeHelper.getPlayedSeconds(rawAnchorST.time, sportType, rawAnchorST.matchStatus),
                    sportPeriodType = SportTimeHelper.resolveSportPeriod(rawAnchorST.time, sportType, rawAnchorST.matchStatus, rawAnchorST.matchStatusText ?: ""),
                    startTimestamp = rawAnchorST.matchTime?.normalizeTimestampMillis(),
                    matchType = matchType,
                    isContentSpace = noPrevDiff,
                    isMaintain = haveMaintain
                )
            )
        }
    }

    /**
     * Keeps only rows whose sportType equals this sport's sportId. Processing rows use
     * DescendingMatchTimeComparator and all other match types use AscendingMatchTimeComparator.
     * sortedWith is stable, so ties keep their input order.
     */
    private fun MutableList<AnchorItem>.addSportItems(matchType: MatchType, sportType: SportType, sportList: List<RawAnchorStreamData>) {
        val sportRawList = sportList.filter { anchor -> anchor.sportType == sportType.sportId }
        if (sportRawList.isNotEmpty()) {
            val sportComparator: Comparator<RawAnchorStreamData> = if (matchType == MatchType.Processing) {
                DescendingMatchTimeComparator()
            } else {
                AscendingMatchTimeComparator()
            }
            val sortedList = sportRawList.sortedWith(sportComparator)

            // The last Title in the list is the one appended for this section by
            // addMatchTypeSection.
            val titlePosition = this.indexOfLast { it is AnchorItem.Title }
            // Subtitles and Content rows are appended to the same list, interleaved. Each subtitle
            // records titlePosition, the index of its section's Title.
            generateAnchorItems(this, sortedList, matchType, sportType) { previousTitle, rawAnchorST ->
                // 聯賽子標題，記下所屬大標題的位置
                this.add(
                    AnchorItem.LeagueSubTitle(
                        previousTitle,
                        matchType,
                        rawAnchorST.leagueName ?: "",
                        rawAnchorST.leagueLogo ?: "",
                        titlePosition
                    )
                )
            }
        }
    }

    /**
     * Walks the list backwards so each header's total is known when the header is reached. Take
     * Title, Sub, C, C, Sub, C. The second Sub gets 2, the first Sub gets 3 and the Title gets 6.
     * A Title's count covers itself and everything below it in its section, and a subtitle's count
     * covers itself and its rows. Items of any other type are neither counted nor assigned.
     */
    internal fun updateContractionCounts(list: List<AnchorItem>) {
        var contentCount = 0
        var contractionCount = 0
        // 由後往前計算，標題的收合數量包含其下所有項目
        for (index in list.indices.reversed()) {
            val anchorItemItem = list[index]
            when (anchorItemItem) {
                is AnchorItem.Title -> {
                    contentCount++
                    anchorItemItem.contractionCount = contentCount
                    contentCount = 0
                }
                is AnchorItem.LeagueSubTitle -> {
                    contentCount++
                    contractionCount++
                    anchorItemItem.contractionCount = contractionCount
                    contractionCount = 0
                }
                is AnchorItem.Content -> {
                    contentCount++
                    contractionCount++
                }
                else -> {

                }
            }
        }
    }

    internal fun MutableList<AnchorItem>.addMatchTypeSection(matchType: MatchType, sportList: List<RawAnchorStreamData>) {
        // The section is skipped when no rows have this match type. If the section has rows but
        // none for soccer or basketball, only the Title is added, with a count of 0.
        val matchTypeList = sportList.filter { it.matchType == matchType.status }
        if (matchTypeList.isEmpty()) return
        // Counts rows whose sportType is 1 or 2; this count is stored on the Title.
        val sportCount = matchTypeList.count { it.sportType == 1 || it.sportType == 2 }
        // Must run before the Title is added, so that it marks the last Content row of the
        // previous section rather than the new header.
        setLastItemTitleSpace(this)
        this.add(AnchorItem.Title(matchType, sportCount))
        this.addSportItems(matchType, SportType.SOCCER, matchTypeList)
        this.addSportItems(matchType, SportType.BASKETBALL, matchTypeList)
    }

    /**
     * Changes the existing item in place, and only when the list ends with a Content row.
     */
    private fun setLastItemTitleSpace(items: List<AnchorItem>) {
        if (items.isNotEmpty()) {
            val lastItem = items[items.lastIndex]
            if (lastItem is AnchorItem.Content)
                lastItem.isTitleSpace = true
        }
    }

    // 遊戲轉跳
    fun forwardGame(platformId: Int, gameId: Int, playId: Int) = liveData(viewModelScope.coroutineContext) {
        // Codes -30002 and -30003 are retried after a one-second delay each. Trace: the first
        // call, then four more calls, then a fifth delay with the break, so five calls in total.
        // The last response is emitted even if it still carries a retry code.
        suspend fun gameResponse(): Resource<ForwardGame> {
            return withContext(Dispatchers.IO) {
                gamesRemoteSource.forwardGame(
                    gamePlatform = platformId,
                    gameId = gameId,
                    playId = playId,
                )
            }
        }
        var returnGame = gameResponse()
        var retryCount = 0
        while (returnGame.code == -30002 || returnGame.code == -30003) {
            retryCount++
            delay(1000)
            if (retryCount >= 5) break
            returnGame = gameResponse()
        }
        emit(returnGame)
    }

    /**
     * A single attempt, without the retry handling used by forwardGame.
     */
    fun forwardGameTrialPlay(platformId: Int, gameId: Int, playId: Int) = liveData(viewModelScope.coroutineContext) {
        val result = withContext(Dispatchers.IO) {
            gamesRemoteSource.forwardGameTrialPlay(
                gamePlatform = platformId,
                gameId = gameId,
                playId = playId,
            )
        }
        emit(result)
    }

    // 獲取游戲地址
    fun getGameSportToken() {
        // Not tied to viewModelScope. Exceptions are only printed, so the caller is never told
        // about a failure.
        CoroutineScope(Dispatchers.IO + Job()).launch {
            try {
                val result = gamesRemoteSource.getGameSportToken()
                // Proceeds only on success with a non-empty list. Entries with an unmapped
                // platform or a null gameUrl are skipped, and each saved platform writes its own
                // preferences.
                if (result.status == Resource.Status.SUCCESS && result.data?.takeIf { it.isNotEmpty() } != null) {
                    result.data?.forEach { returnGameToken ->
                        when (returnGameToken.gamePlatform?.sportPlatform) {
                            SportPlatform.FB -> returnGameToken.gameUrl?.let { it.saveFbSportParams(sharedPreferencesManager) }
                            SportPlatform.PANDA -> returnGameToken.gameUrl?.let { it.saveObSportParams(sharedPreferencesManager) }
                            SportPlatform.GO -> returnGameToken.gameUrl?.let { it.saveGoSportParams(sharedPreferencesManager) }
                            else -> {
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 獲取隱藏遊戲
    suspend fun getHiddenGame2(): Resource<ArrayList<HiddenGameResponse>> {
        // Runs on IO within the caller's coroutine, so cancelling the caller cancels the request.
        return withContext(Dispatchers.IO) { gamesRemoteSource.getHiddenGame2() }
    }

    // 賽事詳情 Basketball
    private fun getGameLiveDetailBasketball(gameId: Long, source: Int): LiveData<BGameLiveDetail> = liveData(viewModelScope.coroutineContext) {
        // Emits only on success with non-null data; otherwise the LiveData never emits, and
        // observers cannot tell failure from loading.
        val result = withContext(Dispatchers.IO) {
            gamesRemoteSource.getGameLiveDetailBasketball(gameId, source)
        }
        if (result.status == Resource.Status.SUCCESS) {
            result.data?.let { gameLiveDetail -> emit(gameLiveDetail) }
        }
    }

    // 賽事詳情 FootBall
    private fun getGameLiveDetailFootball(gameId: Long, source: Int): LiveData<GameLiveDetail> = liveData(viewModelScope.coroutineContext) {
        val result = withContext(Dispatchers.IO) {
            gamesRemoteSource.getGameLiveDetailFootball(gameId, source)
        }
        if (result.status == Resource.Status.SUCCESS) {
            // Same rule as the basketball variant: nothing is emitted unless the request succeeds
            // with non-null data.
            result.data?.let { gameLiveDetail -> emit(gameLiveDetail) }
        }
    }

    // 賽事詳情: 足球走足球詳情，其餘走籃球詳情
    fun getGameLiveDetail(sportType: SportType, gameId: Long, sourceNumber: Int): LiveData<*> {
        // Only soccer uses the football endpoint; every other SportType, including ALL, uses the
        // basketball one. The return type is LiveData<*>, so callers must cast according to the
        // sport they passed.
        return if (sportType.sportId == SportType.SOCCER.sportId) {
            getGameLiveDetailFootball(gameId, sourceNumber)
        } else {
            getGameLiveDetailBasketball(gameId, sourceNumber)
        }
    }

    // 賽事 盤面數據
    fun getGamePlayList(gameId: Int, source: Int): LiveData<Resource<GamePlayList>> = liveData(viewModelScope.coroutineContext) {
        // One request per call, with the Resource emitted as is, failure included.
        val result = withContext(Dispatchers.IO) {
            gamesRemoteSource.getGamePlayList(gameId, source)
        }
        emit(result)
    }

    /**
     * Suspends until the single-value flow completes, and invokes the callback once with either
     * the data or an empty list. The request runs on IO through flowOn, while the callback runs in
     * the caller's context.
     */
    suspend fun getAnchorStreamList(sportType: SportType, callback: (List<RawAnchorStreamData>) -> Unit) {
        flow {
            val response = chatroomStreamsRemoteSource.getAnchorStreamList(sportType)
            if (response.status == Resource.Status.SUCCESS) {
                response.data?.let { anchorSteam ->
                    emit(anchorSteam)
                } ?: emit(emptyList())
            } else {
                emit(emptyList())
            }
        }.flowOn(Dispatchers.IO)
            .catch { e ->
                // Handle errors
                e.printStackTrace()
                // catch only handles upstream failures, such as the request throwing; an exception
                // thrown by the callback inside collect is not caught here.
                callback.invoke(emptyList())
            }
            .collect { anchorStream ->
                callback(anchorStream)
            }
    }

    /**
     * Because it launches on viewModelScope, the callback builds the list on the main thread.
     * Sections are always added in the order Processing, NotStarted, Finish.
     */
    fun refreshAnchorStreamList() = viewModelScope.launch {
        if (isActive) {
            getAnchorStreamList(SportType.ALL) { response ->
                val convertAnchorItems = mutableListOf<AnchorItem>()
                if (response.isNotEmpty()) {
                    convertAnchorItems.apply {
                        addMatchTypeSection(MatchType.Processing, response)
                        addMatchTypeSection(MatchType.NotStarted, response)
                        addMatchTypeSection(MatchType.Finish, response)
                    }
                    // Counts must be filled before posting, because observers read
                    // contractionCount from the posted items.
                    updateContractionCounts(convertAnchorItems)
                    anchorItemsLD.postValue(convertAnchorItems)
                    contentCountLD.postValue(response.filter { anchor -> anchor.sportType == SportType.SOCCER.sportId || anchor.sportType == SportType.BASKETBALL.sportId }.size)
                } else {
                    // An empty or failed fetch posts an empty list and a count of 0.
                    anchorItemsLD.postValue(convertAnchorItems)
                    contentCountLD.postValue(convertAnchorItems.size)
                }
            }
        }
    }

    // 下一筆存在時，回傳聯賽名稱是否不同；沒有下一筆則為 null
    private fun Int.hasPreviousDifferentLeague(item: RawAnchorStreamData, list: List<RawAnchorStreamData>): Boolean? {
        // Despite the name, this compares with the next item (index + 1). It returns null for the
        // last index and for any index beyond the list.
        if (list.size > this.inc()) {
            return item.leagueName != list[this.inc()].leagueName
        }
        return null
    }

    init {
        // Forwards each newly built list unchanged.
        anchorItemList.addSource(anchorItemsLD) { items -> anchorItemList.value = items }
        // When maintenance changes, this copies the current raw list and replaces each matching
        // Content with a copy marked isMaintain = true. Rows are never unmarked. It returns early
        // if no list has been built yet, and the next posted list replaces the result.
        anchorItemList.addSource(sportMaintainsLD) { sportMaintains ->
            val newList = anchorItemsLD.value?.toMutableList() ?: return@addSource
            newList.forEachIndexed { index, anchorItem ->
                if (anchorItem is AnchorItem.Content) {
                    val platformId = anchorItem.anchorSportPlatform.platformId
                    sportMaintains.find { it.platformId == platformId }?.let {
                        newList[index] = anchorItem.copy(isMaintain = true)
                    }
                }
            }
            anchorItemList.value = newList
        }
    }

}
