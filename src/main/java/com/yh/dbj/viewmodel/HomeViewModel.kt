/*
 * Turns the game menu and account data gathered by sibling view models into LiveData streams for a
 * home screen. It also routes taps on platforms and games to a page switch, a login prompt, a
 * trial or a real launch. Setup has an order: onCreate must store the lifecycle owner, and
 * bindViewModels must supply the five sibling view models, before any observe or launch method
 * runs, since both are lateinit. Each observe method registers an observer on a sibling's LiveData
 * and re-posts the result on this class's own streams or on GlobalViewModel's. handleMenu is the
 * core: it splits a MenuList into sorted HomeContent sections for contentsByDomain and a separate
 * list of decorated platforms for menuLiveData.
 */
package com.yh.dbj.viewmodel

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.Resource
import app.res.DrawableIds
import com.yh.dbj.WebViewH5GameActivity
import com.yh.dbj.bean.Announcement
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.GamePlatformType
import com.yh.dbj.bean.HomeContent
import com.yh.dbj.bean.MenuList
import com.yh.dbj.bean.SelectPage
import com.yh.dbj.bean.response.GamePlayList
import com.yh.dbj.bean.response.SportLiveStreamButtonResponse
import com.yh.dbj.bean.response.UnreadCount
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.repository.AnnouncementRepository
import com.yh.dbj.data.repository.MerchantCarouselRepository

/**
 * The two repositories serve only alert(), and SharedPreferencesManager supplies the login token;
 * everything else comes through the bound view models. As a DefaultLifecycleObserver it does work
 * only in onCreate, where it keeps the owner used by every observe call.
 */
class HomeViewModel(
    private val announcementRepository: AnnouncementRepository,
    private val merchantCarouselRepository: MerchantCarouselRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Set in onCreate, and every observe method passes it to observe, so calling one earlier
     * throws; LiveData drops those observers once this owner is destroyed.
     */
    private lateinit var viewLifecycleOwner: LifecycleOwner
    /**
     * These five are set only by bindViewModels; touching one before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mGlobalViewModel: GlobalViewModel
    private lateinit var announcementViewModel: AnnouncementViewModel
    private lateinit var gamesViewModel: GamesViewModel
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var accFeedbackViewModel: AccFeedbackViewModel

    /**
     * Each call builds a new LiveData whose block runs once it gains an active observer. The block
     * awaits the announcement alert, then the carousel alert, one after the other, and emits only
     * their data fields as a pair, so statuses and messages are dropped.
     */
    fun alert() = liveData(viewModelScope.coroutineContext) {
        val resultAnnouncement = announcementRepository.getAnnouncementAlert()
        val resultMerchantCarousel = merchantCarouselRepository.alert()
        emit(Pair(resultAnnouncement.data, resultMerchantCarousel.data))
    }

    /**
     * The public getters return the same MutableLiveData objects, so screens can post to them too;
     * this class writes with postValue, which hands the value to the main thread and keeps only
     * the last value posted before delivery.
     */
    private val _announcements = MutableLiveData<List<Announcement>>()
    val announcements: MutableLiveData<List<Announcement>> get() = _announcements

    private val _sportLiveStreamButton = MutableLiveData<SportLiveStreamButtonResponse>()
    val sportLiveStreamButton: MutableLiveData<SportLiveStreamButtonResponse> get() = _sportLiveStreamButton

    /**
     * Pairs the menu's domain with its ordered sections; only handleMenu posts here.
     */
    private val _contentsByDomain = MutableLiveData<Pair<String, ArrayList<HomeContent>>>()
    val contentsByDomain: MutableLiveData<Pair<String, ArrayList<HomeContent>>> get() = _contentsByDomain

    private val _firstPlatformsLiveData = MutableLiveData<ArrayList<GamePlatformType>>()

    /**
     * Holds the decorated platform entries built at the end of handleMenu.
     */
    private val _menuLiveData = MutableLiveData<ArrayList<GamePlatformType>>()
    val menuLiveData: MutableLiveData<ArrayList<GamePlatformType>> get() = _menuLiveData

    private val _secondPlatformsLiveData = MutableLiveData<ArrayList<GamePlatformType>>()

    /**
     * Carries the type id, the platform whose gameList was just replaced, and the fetched play
     * list, all from loadGamePlayList.
     */
    private val _gamePlayListLiveData = MutableLiveData<Triple<Int, GamePlatformType, GamePlayList>>()
    val gamePlayListLiveData: MutableLiveData<Triple<Int, GamePlatformType, GamePlayList>> get() = _gamePlayListLiveData

    /**
     * Posted true whenever a launch path needs a token and none, or an empty one, is stored.
     */
    private val _loginRequired = MutableLiveData<Boolean>()
    val loginRequired: MutableLiveData<Boolean> get() = _loginRequired

    /**
     * In each post from this class exactly one of platform and game is non-null: the platform for
     * a platform launch, the game for a single game.
     */
    private val _launchGame =
        MutableLiveData<Triple<GamePlatformType?, Game?, WebViewH5GameActivity.PlayMode>>()
    val launchGame: MutableLiveData<Triple<GamePlatformType?, Game?, WebViewH5GameActivity.PlayMode>> get() = _launchGame

    /**
     * Posted by launchGameOrTrial for trial play with no token check; game may be null when the
     * whole platform is trial-enabled.
     */
    private val _trialGame = MutableLiveData<Pair<GamePlatformType, Game?>>()
    val trialGame: MutableLiveData<Pair<GamePlatformType, Game?>> get() = _trialGame

    private val _selectedPlatform = MutableLiveData<GamePlatformType>()
    val selectedPlatform: MutableLiveData<GamePlatformType> get() = _selectedPlatform

    /**
     * Posted true after every menuList emission, LOADING and ERROR included.
     */
    private val _finishLoading = MutableLiveData<Boolean>()
    val finishLoading: MutableLiveData<Boolean> get() = _finishLoading

    /**
     * Posted true after every emission from either balance source, whatever its status.
     */
    private val _refreshBalance = MutableLiveData<Boolean>()
    val refreshBalance: MutableLiveData<Boolean> get() = _refreshBalance

    /**
     * Only loadGamePlayList posts here.
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String> get() = _errorMessage

    /**
     * Walks menuList.gameTypes once, branching on typeId. Types 5, 7 and 3 feed three cross-type
     * sections, the other types trim or inspect their list and keep it as a section, and a few
     * chosen platforms are captured for the menu. It then sorts all sections by a fixed type
     * order, posts them with the domain, and builds the menu list.
     */
    fun handleMenu(menuList: MenuList) {
        // The companion arrays are read by column: column 0 serves type 5, column 1 type 7, column
        // 2 type 3. For example, platform 25 goes to the second section under type 5
        // (secondPlatformIds[0]) but to the first under type 7 (firstPlatformIds[1]).
        val firstPlatformId = firstPlatformIds
        val secondPlatformId = secondPlatformIds
        val thirdPlatformId = thirdPlatformIds
        val domain = menuList.domain
        val firstPlatforms = arrayListOf<GamePlatformType>()
        val secondPlatforms = arrayListOf<GamePlatformType>()
        val thirdPlatforms = arrayListOf<GamePlatformType>()
        // Each holds the last matching platform met in the loop, or stays null so its menu entries
        // are skipped.
        var lotteryPlatform: GamePlatformType? = null
        var reelsPlatform: GamePlatformType? = null
        var chessPlatform: GamePlatformType? = null
        var goGame: GamePlatformType? = null
        var boardPlatform: GamePlatformType? = null
        var livePlatform: GamePlatformType? = null
        // Sections for the page, each a type id plus its platform list.
        val contents = arrayListOf<HomeContent>()
        menuList.gameTypes.forEach { gameType ->
            when (gameType.typeId) {
                5 -> {
                    // The else-if chain adds a platform to at most one section, trying first, then
                    // second, then third; a platform matching none is dropped, and type 5 itself
                    // gets no section.
                    gameType.gamePlatformTypes.forEach { platformType ->
                        if (platformType.platformId == firstPlatformId[0])
                            firstPlatforms.add(platformType)
                        else if (platformType.platformId == secondPlatformId[0])
                            secondPlatforms.add(platformType)
                        else if (platformType.platformId == thirdPlatformId[0])
                            thirdPlatforms.add(platformType)
                    }
                }
                7 -> {
                    // Same routing as type 5, using column 1 of the id arrays.
                    gameType.gamePlatformTypes.forEach { platformType ->
                        if (platformType.platformId == firstPlatformId[1])
                            firstPlatforms.add(platformType)
                        else if (platformType.platformId == secondPlatformId[1])
                            secondPlatforms.add(platformType)
                        else if (platformType.platformId == thirdPlatformId[1])
                            thirdPlatforms.add(platformType)
                    }
                }
                3 -> {
                    // Same routing again, using column 2.
                    gameType.gamePlatformTypes.forEach { platformType ->
                        if (platformType.platformId == firstPlatformId[2])
                            firstPlatforms.add(platformType)
                        else if (platformType.platformId == secondPlatformId[2])
                            secondPlatforms.add(platformType)
                        else if (platformType.platformId == thirdPlatformId[2])
                            thirdPlatforms.add(platformType)
                    }
                }
                // this type gets no section of its own
                12 -> {}

                2 -> {
                    // An explicit iterator is used because entries are removed mid-walk; removing
                    // from the list inside forEach would throw ConcurrentModificationException.
                    val iterator = gameType.gamePlatformTypes.iterator()
                    while (iterator.hasNext()) {
                        val platformType = iterator.next()
                        // The platformId 3 entry is remembered for the live menu entries but stays
                        // in this section.
                        if (platformType.platformId == 3) {
                            livePlatform = platformType
                        }
                        // Entries with platformId 123, and those with gameId 3 and platformId -3
                        // or -4, are dropped; no entry can meet two of these conditions, so remove
                        // runs at most once per step.
                        if (platformType.platformId == 123) {
                            iterator.remove()
                        }
                        if (platformType.gameId == 3 && platformType.platformId == -3) {
                            iterator.remove()
                        }
                        if (platformType.gameId == 3 && platformType.platformId == -4) {
                            iterator.remove()
                        }
                    }
                    // Added after trimming, so the section holds only the remaining entries.
                    contents.add(HomeContent(gameType.typeId, gameType.gamePlatformTypes))
                }

                1 -> {
                    val iterator = gameType.gamePlatformTypes.iterator()
                    while (iterator.hasNext()) {
                        val platformType = iterator.next()
                        // Nothing is removed here; the gameId 91, platformId 102 entry stays in
                        // the section and is also remembered for the board menu entries.
                        if (platformType.gameId == 91 && platformType.platformId == 102) {
                            boardPlatform = platformType
                        }
                    }
                    contents.add(HomeContent(gameType.typeId, gameType.gamePlatformTypes))
                }

                Game.TYPE_HOLDEM -> {
                    // only the 166/124 entry stays in the list; the others are moved to the menu
                    val iterator = gameType.gamePlatformTypes.iterator()
                    while (iterator.hasNext()) {
                        val platformType = iterator.next()
                        // continue skips the remove at the bottom, so this is the one entry that
                        // survives, while -7 and -8 are captured and then removed. Example:
                        // entries 166/124, 166/-7 and 5/1 leave a section of just 166/124, with
                        // reelsPlatform set and 5/1 discarded.
                        if (platformType.gameId == 166 && platformType.platformId == 124) {
                            lotteryPlatform = platformType
                            continue
                        } else if (platformType.gameId == 166 && platformType.platformId == -7) {
                            reelsPlatform = platformType
                        } else if (platformType.gameId == 166 && platformType.platformId == -8) {
                            chessPlatform = platformType
                        }
                        iterator.remove()
                    }
                    contents.add(HomeContent(gameType.typeId, gameType.gamePlatformTypes))
                }

                6 -> {
                    val iterator = gameType.gamePlatformTypes.iterator()
                    while (iterator.hasNext()) {
                        val platformType = iterator.next()
                        // The gameId 64, platformId 33 entry is dropped outright, while the
                        // Game.GAME_ID_GO / Game.PLATFORM_ID_GO entry leaves the section but is
                        // kept for the menu.
                        if (platformType.gameId == 64 && platformType.platformId == 33) {
                            iterator.remove()
                        }
                        if (platformType.gameId == Game.GAME_ID_GO && platformType.platformId == Game.PLATFORM_ID_GO) {
                            iterator.remove()
                            goGame = platformType
                        }
                    }
                    contents.add(HomeContent(gameType.typeId, gameType.gamePlatformTypes))
                }

                else -> {
                    // Any other type keeps its list unchanged as a section.
                    contents.add(HomeContent(gameType.typeId, gameType.gamePlatformTypes))
                }
            }
        }
        // Every entry here matched a value in firstPlatformIds, so indexOf is never -1. The
        // comparator orders by position, e.g. 127 (index 0) before 25 (1) before 126 (2).
        firstPlatforms.sortWith { a1, a2 ->
            firstPlatformIds.indexOf(a1.platformId) - firstPlatformIds.indexOf(a2.platformId)
        }

        // The three cross-type sections are added even when empty, under the ids 97, 98 and 99,
        // which orderedList places last.
        contents.add(HomeContent(97, firstPlatforms))

        secondPlatforms.sortWith { a1, a2 ->
            secondPlatformIds.indexOf(a1.platformId) - secondPlatformIds.indexOf(a2.platformId)
        }

        contents.add(HomeContent(98, secondPlatforms))

        thirdPlatforms.sortWith { a1, a2 ->
            thirdPlatformIds.indexOf(a1.platformId) - thirdPlatformIds.indexOf(a2.platformId)
        }
        contents.add(HomeContent(99, thirdPlatforms))

        // Section order by type id. A type absent from this list gets index -1 and sorts ahead of
        // 12; the sort is stable, so such types keep their incoming order.
        val orderedList = arrayListOf(12, 1, 2, 6, 5, 3, 7, 4, 97, 98, 99)

        contents.sortWith { a1,a2->
            compareBy<HomeContent>{
                orderedList.indexOf(it.gameType)
            }.compare(a1, a2)
        }


        // Posted before the menu list; with postValue both reach observers through the main
        // thread.
        _contentsByDomain.postValue(Pair(domain, contents))

        // Menu entries come in a fixed order: lottery, reels, chess, go, then five board and three
        // live entries, so at most 12 items; a platform not captured contributes nothing.
        val news = arrayListOf<GamePlatformType>()
        lotteryPlatform?.let {
            // A new GamePlatformType built from the captured one's fields, with
            // DrawableIds.HOLDEM_PRIMARY as the last argument; the later blocks do the same with
            // their own drawables.
            val platform =
                GamePlatformType(
                    it.gameId,
                    it.gameList,
                    it.gameName,
                    it.hasGameList,
                    it.icon,
                    it.isAsk,
                    it.isMaintain,
                    it.maintenanceStartTime,
                    it.maintenanceEndTime,
                    it.platformId,
                    it.isTrialPlay,
                    DrawableIds.HOLDEM_PRIMARY
                )
            news.add(platform)
        }
        reelsPlatform?.let {
            val platform =
                GamePlatformType(
                    it.gameId,
                    it.gameList,
                    it.gameName,
                    it.hasGameList,
                    it.icon,
                    it.isAsk,
                    it.isMaintain,
                    it.maintenanceStartTime,
                    it.maintenanceEndTime,
                    it.platformId,
                    it.isTrialPlay,
                    DrawableIds.HOLDEM_SECONDARY
                )
            news.add(platform)
        }
        chessPlatform?.let {
            val platform =
                GamePlatformType(
                    it.gameId,
                    it.gameList,
                    it.gameName,
                    it.hasGameList,
                    it.icon,
                    it.isAsk,
                    it.isMaintain,
                    it.maintenanceStartTime,
                    it.maintenanceEndTime,
                    it.platformId,
                    it.isTrialPlay,
                    DrawableIds.HOLDEM_TERTIARY
                )
            news.add(platform)
        }
        goGame?.let {
            val platform =
                GamePlatformType(
                    it.gameId,
                    it.gameList,
                    it.gameName,
                    it.hasGameList,
                    it.icon,
                    it.isAsk,
                    it.isMaintain,
                    it.maintenanceStartTime,
                    it.maintenanceEndTime,
                    it.platformId,
                    it.isTrialPlay,
                    DrawableIds.SPORT_GO
                )
            news.add(platform)
        }
        boardPlatform?.let {
            val array = intArrayOf(
                DrawableIds.BOARD_FIRST,
                DrawableIds.BOARD_SECOND,
                DrawableIds.BOARD_THIRD,
                DrawableIds.BOARD_FOURTH,
                DrawableIds.BOARD_FIFTH
            )
            // one menu entry per drawable, all for the same platform
            for (index in 0..array.lastIndex) {
                val drawableResId = array[index]
                val platform =
                    GamePlatformType(
                        it.gameId,
                        it.gameList,
                        it.gameName,
                        it.hasGameList,
                        it.icon,
                        it.isAsk,
                        it.isMaintain,
                        it.maintenanceStartTime,
                        it.maintenanceEndTime,
                        it.platformId,
                        it.isTrialPlay,
                        drawableResId
                    )
                news.add(platform)
            }
        }
        livePlatform?.let {
            val array = intArrayOf(
                DrawableIds.LIVE_FIRST,
                DrawableIds.LIVE_SECOND,
                DrawableIds.LIVE_THIRD
            )
            // one menu entry per drawable, all for the same platform
            for (index in 0..array.lastIndex) {
                val drawableResId = array[index]
                val platform =
                    GamePlatformType(
                        it.gameId,
                        it.gameList,
                        it.gameName,
                        it.hasGameList,
                        it.icon,
                        it.isAsk,
                        it.isMaintain,
                        it.maintenanceStartTime,
                        it.maintenanceEndTime,
                        it.platformId,
                        it.isTrialPlay,
                        drawableResId
                    )
                news.add(platform)
            }
        }
        // Always posted, so an empty list replaces any earlier menu when nothing was captured.
        _menuLiveData.postValue(news)
    }

    /**
     * Picks each sibling by runtime type. If the list lacks one of the five, find returns null and
     * the cast throws; with duplicates the first match wins.
     */
    fun bindViewModels(vm: List<ViewModel>) {
        mGlobalViewModel = vm.find { it is GlobalViewModel } as GlobalViewModel
        gamesViewModel = vm.find { it is GamesViewModel } as GamesViewModel
        announcementViewModel = vm.find { it is AnnouncementViewModel } as AnnouncementViewModel
        accountViewModel = vm.find { it is AccountViewModel } as AccountViewModel
        accFeedbackViewModel = vm.find { it is AccFeedbackViewModel } as AccFeedbackViewModel
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Every observe method uses this owner, so it must be stored before any of them runs.
        viewLifecycleOwner = owner
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    /**
     * Each call adds one more observer, so calling twice delivers every announcement list twice.
     * Only a SUCCESS with non-null data is forwarded; loading and error leave announcements as
     * they were.
     */
    fun observeAnnouncements() = announcementViewModel.getAnnouncementScroll().observe(viewLifecycleOwner) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                it.data?.let { announcements -> _announcements.postValue(announcements) }
            }

            Resource.Status.ERROR -> {}
            Resource.Status.LOADING -> {}
        }
    }

    /**
     * Unlike announcements, a SUCCESS here forwards it.data without a null check.
     */
    fun observeSportLiveStream() =
        gamesViewModel.getSportLiveStreamButton().observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    _sportLiveStreamButton.postValue(it.data)
                }

                Resource.Status.ERROR -> {}
                Resource.Status.LOADING -> {}
            }
        }

    /**
     * Public so it can be handed to observe calls; on SUCCESS it writes GlobalViewModel's unread
     * count, which needs bindViewModels to have run first.
     */
    val unreadCountObserver = Observer<Resource<UnreadCount>> { response ->
        when (response.status) {
            Resource.Status.SUCCESS -> {
                response.data?.let {
                    mGlobalViewModel.unreadCountLiveData.postValue(it)
                }
            }

            Resource.Status.LOADING -> {
            }

            Resource.Status.ERROR -> {
            }
        }
    }

    fun observeUnreadCount() =
        accFeedbackViewModel.getUnreadCount().observe(viewLifecycleOwner, unreadCountObserver)

    /**
     * Shared by both balance sources, so a refreshed balance and a plain one reach GlobalViewModel
     * the same way.
     */
    private val balanceObserver = Observer<Resource<UserBalance>> { response ->
        when (response.status) {
            Resource.Status.LOADING -> {
            }

            Resource.Status.ERROR -> {
            }

            Resource.Status.SUCCESS -> {
                response.data?.let {
                    mGlobalViewModel.userBalanceLiveData.postValue(it)
                }
            }
        }
        // Outside the when, so it fires for LOADING and ERROR too, not just SUCCESS.
        _refreshBalance.postValue(true)
    }

    fun observeBalance() = accountViewModel.getUserBalance().observe(viewLifecycleOwner, balanceObserver)
    fun observeBalanceRefresh() =
        accountViewModel.getUserRecycleBalance().observe(viewLifecycleOwner, balanceObserver)

    /**
     * Chooses by gameId alone: 64 and Game.GAME_ID_GO switch GlobalViewModel to page 2 with a
     * sport platform and never check the token; 73 does the same only with a token; 24 and any
     * other id launch the platform in REAL mode when a token is stored. Without a token,
     * loginRequired is posted instead.
     */
    fun launchPlatform(platform: GamePlatformType) {
        when (platform.gameId) {
            64 -> {
                // The Bundle carries the SportPlatform value under the key KEY_PLATFORM.
                mGlobalViewModel.selectPageLiveData.postValue(
                    SelectPage(
                        2,
                        Bundle().apply {
                            putSerializable(
                                "KEY_PLATFORM",
                                SportPlatform.FB
                            )
                        })
                )
            }

            73 -> {
                // Read from shared preferences on every tap, so a login that has just finished is
                // seen at once.
                val token = sharedPreferencesManager.getStringOrDefault("key_token", null)
                // This branch asks for login when the token is absent or empty, like the other
                // branches.
                if (token.isNullOrEmpty()) {
                    _loginRequired.postValue(true)
                } else {
                    mGlobalViewModel.selectPageLiveData.postValue(
                        SelectPage(
                            2,
                            Bundle().apply {
                                putSerializable(
                                    "KEY_PLATFORM",
                                    SportPlatform.PANDA
                                )
                            })
                    )
                }
            }
            24 -> {
                val token = sharedPreferencesManager.getStringOrDefault("key_token", null)
                if (token.isNullOrEmpty()) {
                    _loginRequired.postValue(true)
                } else {
                    val playMode = WebViewH5GameActivity.PlayMode.REAL
                    _launchGame.postValue(Triple(platform, null, playMode))
                }
            }

            Game.GAME_ID_GO -> {
                mGlobalViewModel.selectPageLiveData.postValue(
                    SelectPage(
                        2,
                        Bundle().apply {
                            putSerializable(
                                "KEY_PLATFORM",
                                SportPlatform.GO
                            )
                        })
                )
            }

            else -> {
                val token = sharedPreferencesManager.getStringOrDefault("key_token", null)
                if (token.isNullOrEmpty()) {
                    _loginRequired.postValue(true)
                } else {
                    val playMode = WebViewH5GameActivity.PlayMode.REAL
                    _launchGame.postValue(Triple(platform, null, playMode))
                }
            }
        }
    }

    /**
     * Checks in this order: gameId 99999 opens page 2 with SportPlatform.FB; then trial play,
     * needing no token; then the token gate; then a real launch. Example: typeId 12 with a trial
     * game, or any call with platform.isTrialPlay true, posts trialGame even when logged out;
     * typeId 5 with a trial game but a non-trial platform goes to the token check.
     */
    fun launchGameOrTrial(typeId: Int, platform: GamePlatformType, game: Game?) {
        if (game != null && game.gameId == 99999) {
            mGlobalViewModel.selectPageLiveData.postValue(
                SelectPage(
                    2,
                    Bundle().apply {
                        putSerializable(
                            "KEY_PLATFORM",
                            SportPlatform.FB
                        )
                    })
            )
        } else {
            val token = sharedPreferencesManager.getStringOrDefault("key_token", null)
            // game.isTrialPlay counts only for typeId 12, while platform.isTrialPlay counts for
            // any type.
            if ((typeId == 12 && game != null && game.isTrialPlay) || platform.isTrialPlay) {
                _trialGame.postValue(Pair(platform, game))
            } else {
                if (token.isNullOrEmpty()) {
                    _loginRequired.postValue(true)
                } else {
                    val playMode = WebViewH5GameActivity.PlayMode.REAL
                    // A null game launches the whole platform; otherwise the game is posted with a
                    // null platform.
                    if (game == null) {
                        _launchGame.postValue(Triple(platform, null, playMode))
                    } else {
                        _launchGame.postValue(Triple(null, game, playMode))
                    }
                }
            }
        }
    }

    /**
     * Each SUCCESS with data rebuilds all sections and the menu via handleMenu, which here runs on
     * the main thread, where LiveData delivers to observers.
     */
    fun observeMenuList() = gamesViewModel.menuList.observe(viewLifecycleOwner) {
        when (it.status) {
            Resource.Status.LOADING -> {}
            Resource.Status.ERROR -> {}
            Resource.Status.SUCCESS -> {
                it.data?.let { menuList ->
                    handleMenu(menuList)
                }
            }
        }
        _finishLoading.postValue(true)
    }

    /**
     * Fetches the play list for the platform's gameId and the given typeId; each call registers
     * another observer on what getGamePlayList returns.
     */
    fun loadGamePlayList(typeId: Int, game: GamePlatformType) =
        gamesViewModel.getGamePlayList(game.gameId, typeId).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { playList ->
                        game.gameList = playList.gameList
                        _gamePlayListLiveData.postValue(
                            Triple(typeId, game, playList)
                        )
                    }
                }

                else -> {
                    // Any status other than SUCCESS, LOADING included, lands here and posts the
                    // message, falling back to an empty string.
                    _errorMessage.postValue(it.message ?: "")
                }
            }
        }

    fun refreshGames() = gamesViewModel.refreshGames()

    companion object {
        // Read by column, one column per type id: index 0 for type 5, 1 for 7, 2 for 3. Within a
        // column, the position also sets the sort order of its section, and since the arrays are
        // mutable, changing an element changes routing everywhere.
        val firstPlatformIds = intArrayOf(127, 25, 126)
        val secondPlatformIds = intArrayOf(25, 27, 42)
        val thirdPlatformIds = intArrayOf(46, 31, 27)
    }

}
