package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bulletin.BulletinAnnouncement
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.SportCacheManager
import app.logging.Logger
import app.odds.BetTypeItem
import app.odds.OddsFetching
import app.odds.SportViewModel2
import app.sports.ui.BetContainers
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreFootball
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GoSportViewModel(
    private val goRemoteSource: GoRemoteSource,
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    val sharedPreferencesManager: SharedPreferencesManager,
    private val ioDispatcher: lf.h0_2,
    private val dataStore: uf.a_2,
    val sportPlatform: SportPlatform,
    private val APIPageStartIndex: Int,
    private val comboBetCount: MutableLiveData<Int>,
    private val favoriteEvents: MediatorLiveData<FavoriteEventsData>,
    private val eventList: LiveData<List<Event>>,
    private val reserveInfo: LiveData<ReserveInfo>
) : ViewModel(), SportViewModel2 {

    override suspend fun getGameLiveUrl(eventId: Long, platform: SportPlatform): Resource<GameLiveUrl> {
        // Switches to the IO dispatcher, not the injected ioDispatcher, so the loading call never
        // runs on the caller's thread.
        return withContext(Dispatchers.IO) {
            app.odds.OddsLoadingState.loadGameLiveUrl(platform, eventId)
        }
    }

    override val getScheduleTimeLiveData: LiveData<List<Event>>
        get() = eventList

    override fun getFavoriteEventsLiveData(): MediatorLiveData<FavoriteEventsData> {
        return favoriteEvents
    }

    override val getLimitReserveValueLiveData: LiveData<ReserveInfo>
        get() = reserveInfo

    override suspend fun getFilterBasketballAndSoccerBulletinAnnouncement(): BulletinAnnouncement {
        return super<SportViewModel2>.getFilterBasketballAndSoccerBulletinAnnouncement()
    }

    override fun getOddsType(): OddsType {
        return super<SportViewModel2>.getOddsType()
    }

    override fun getFavoriteEvents(favoriteType: FavoriteType) {
        viewModelScope.launch {
            val bulletinResponse = goRemoteSource.getFavoriteList()
            // Missing sport types are filled in below, so every type from GoSportType gets a key,
            // with an empty list when it has no favourites.
            val dataMapList = eventsMap(1, bulletinResponse, true)
            for (sportType in GoSportType.getSportTypeList()) {
                if (!dataMapList.containsKey(sportType)) {
                    dataMapList[sportType] = ArrayList()
                }
            }
            val favoriteEventsData = FavoriteEventsData(favoriteType, dataMapList)
            // Posts to the shared cache for this platform rather than to the favoriteEvents held
            // here, so observers of the cache are updated from any thread.
            SportCacheManager.getFavoriteEvents(sportPlatform).postValue(favoriteEventsData)
        }
    }

    override fun getMatchResult(
        sportPlatform: SportPlatform,
        sportType: SportType,
        dateIndex: List<String>
    ): Flow<List<MatchResult>> {
        // The flow is cold: the collector runs, and the remote call happens, only when the
        // returned flow is collected, and again on each collection.
        return flow {
            matchResultCollector(sportType, goRemoteSource, dateIndex)
        }
    }

    override fun getGameInfoListFootball(
        eventIdList: List<String>,
        sportNum: Int,
        eventsList: List<Event>,
        singleCallBack: (SportViewModel2.FootballGameInfo) -> Unit
    ): Job {
        // Without a stored logo domain no request is started; an empty Job is returned so callers
        // can still cancel or join uniformly.
        val logoDomain = sharedPreferencesManager.getString("KEY_GO_SPORT_LOGO_DOMAIN")
            ?: return Job()
        return viewModelScope.launch {
            app.odds.OddsFetching.footballGameInfoFlow(singleCallBack, eventsList, this@GoSportViewModel, logoDomain)
        }
    }

    override fun getGameInfoListBasketball(
        eventIdList: List<String>,
        sportNum: Int,
        eventsList: List<Event>,
        singleCallBack: (SportViewModel2.BasketballGameInfo) -> Unit
    ): Job {
        return viewModelScope.launch {
            OddsFetching.basketballGameInfoFlow(eventsList, this@GoSportViewModel, singleCallBack)
        }
    }

    override fun getGameLiveScoreFootballAsFlow(
        gameId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        numId: Int
    ): Flow<Resource<List<GameLiveScoreFootball>?>> {
        return flow {
            val currentCoroutineContext = currentCoroutineContext()
            // Checked before the first request so a collector already cancelled on start makes no
            // network call at all.
            if (!currentCoroutineContext.isActive) {
                return@flow
            }
            var res = goRemoteSource.getGameLiveScoreFootball(gameInfoId, numId)
            // Polls every 20 seconds while the collecting coroutine stays active
            while (true) {
                Logger.log("getListGameLiveScoreFootball data = ${res.data}")
                // Data is cast to the Go-specific football type before conversion, so a source
                // returning any other type for this platform fails here with a ClassCastException.
                val datas = if (res.data != null) getFootballLiveScores(res.data as GoGameLiveScoreFootball, gameInfoId) else null
                emit(
                    Resource(
                        res.status,
                        datas,
                        res.message,
                        res.code
                    )
                )
                delay(20000)
                // Re-checked after the delay so a coroutine cancelled while waiting makes no
                // further request; the loop has no other exit besides cancellation of the
                // collector.
                if (!currentCoroutineContext.isActive) {
                    return@flow
                }
                res = goRemoteSource.getGameLiveScoreFootball(gameInfoId, numId)
            }
        }
    }

    override fun getGameLiveScoreBasketballAsFlow(
        gameId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        numId: Int
    ): Flow<Resource<List<GameLiveScoreBasketball>?>> {
        return flow {
            val currentCoroutineContext = currentCoroutineContext()
            if (!currentCoroutineContext.isActive) {
                return@flow
            }
            var res = goRemoteSource.getGameLiveScoreBasketball(gameInfoId, numId)
            // Polls every 10 seconds while the collecting coroutine stays active
            while (true) {
                val datas = if (res.data != null)
                    // Cast to the Go-specific basketball type; null data skips conversion and is
                    // emitted as null.
                    getBasketballLiveScores(res.data as GoGameLiveScoreBasketball, gameInfoId)
                else null
                emit(
                    Resource(
                        res.status,
                        datas,
                        res.message,
                        res.code
                    )
                )
                delay(10000)
                if (!currentCoroutineContext.isActive) {
                    return@flow
                }
                res = goRemoteSource.getGameLiveScoreBasketball(gameInfoId, numId)
            }
        }
    }

    override fun getLeagueLogo(
        sportType: SportType,
        leagueId: List<String>,
        namiSourceNumber: Int,
        allLeagueList: ArrayList<League>
    ): Flow<List<LeagueLogo>> {
        // Cold flow; leagueId is passed through as given, and each collection repeats the logo
        // lookup.
        return flow {
            leagueLogoCollector(allLeagueList, leagueId, communalRepository)
        }
    }

    override suspend fun getMatchDetailEvent(event: Event): Resource<*> {
        return withContext(Dispatchers.IO) {
            // A group with no count falls back to playing method 0.
            val playingMethod = getEventCountForGroup(
                event.getMatchGroup()
            ) ?: 0
            // A sport type with no Go equivalent is sent as type number 0.
            val typeNum = GoSportType.fromSportType(event.getSportType())?.id ?: 0
            goRemoteSource.getMatchDetail(
                event.getId(),
                playingMethod,
                typeNum
            )
        }
    }

    /**
     * Bet type container carrying an extra order value, used to rank containers beyond what the
     * base type holds.
     */
    class BetTypeWithOrder(id: String, title: String,
                           mainHomeId: Long, homeName: String, mainAwayId: Long, awayName: String,
                           betType: BetTypeItem,
                           data: List<EventOddsInfo>,
                           val order: Int
    ) : BetContainers.BetTypeContainer(id, title, mainHomeId, homeName, mainAwayId, awayName, betType, data)

}
