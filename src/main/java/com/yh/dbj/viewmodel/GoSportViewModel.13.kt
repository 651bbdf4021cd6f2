package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.SportStateEvent
import app.odds.BetTypeItem
import app.odds.SportViewModel2
import app.sports.ui.BetContainers
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.ScoreBasketball
import com.yh.dbj.bean.response.ScoreGroupBasketball
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.GoBetRecord
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.bean.sport.selection.GoSelection
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SportState
import com.yh.dbj.constant.go.BaseGoBetType
import com.yh.dbj.constant.go.GOLeagueType
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoSortType
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoSportViewModel(
    private val goRemoteSource: GoRemoteSource,
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    override val sharedPreferencesManager: SharedPreferencesManager,
    override val sportSettingDao: SportSettingDao,
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), SportViewModel2 {
    private val coroutineContextHolder: CoroutineScope = this.viewModelScope

    override val comboBetCount: MutableLiveData<Int> = MutableLiveData()
    override val mutableReserveInfo: MutableLiveData<ReserveInfo> = MutableLiveData()

    override val favoriteEvents = MediatorLiveData<FavoriteEventsData>()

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

    override fun isSoccerPk(event: Event): Boolean = event.isSoccerPk()

    private fun createEventOddsInfo(
        goBetType: BaseGoBetType,
        goOddMap: Map<String, GoOdds>,
        sportMarketLine: MarketLine,
        periodType: PeriodType,
        event: Event
    ): EventOddsInfo? {
        // Returns null when this bet type has no matching entry in goOddMap, so callers can skip
        // it.
        val goExtraOdds = goBetType.getGoExtraOdds(goOddMap) ?: return null
        // A missing odds value counts as 0.0, and any value at or below zero marks the option as
        // closed through the last constructor argument.
        val odds = goExtraOdds.odds ?: 0.0
        return EventOddsInfo(
            goBetType,
            sportMarketLine,
            periodType,
            GoSelection().translateFromGoForExtra(
                goBetType,
                goExtraOdds,
                event,
                oddsType
            ).build(),
            event,
            odds <= 0.0
        )
    }

    override fun getSportToken(): String =
        sharedPreferencesManager.getString("KEY_GO_SPORT_TOKEN")

    override fun getSportViewModelScope(): CoroutineScope =
        coroutineContextHolder

    override fun getUnSettledBetRecordList(): LiveData<List<BetRecord>> =
        liveData(viewModelScope.coroutineContext) {
            // The unsettled-records request runs on ioDispatcher, while emit runs in the liveData
            // block's context.
            val response = withContext(ioDispatcher) {
                this@GoSportViewModel.loadUnSettledBetRecords(this@GoSportViewModel)
            }
            // On failure nothing is emitted, so observers keep their previous value; a null
            // response or null items emits an empty list.
            if (response.status == Resource.Status.SUCCESS) {
                val goOrderResponse = response.data as GoOrderResponse?
                val betRecords = mutableListOf<BetRecord>()
                goOrderResponse?.items?.forEach { responseItem ->
                    betRecords.add(GoBetRecord().translateFromGo(responseItem))
                }
                emit(betRecords)
            }
        }

    private suspend fun getEventsInTypeByPageProcess(
        matchGroup: MatchGroup,
        sportType: SportType,
        sortType: SortType,
        leagueIds: List<Long>,
        leagueType: LeagueType,
        page: Int,
        beginTime: Long?,
        endTime: Long?,
    ): ArrayList<Event> {

        // Each id lookup returns an empty list when the shared enum has no counterpart on this
        // platform, so no request is sent for an unmapped sport, group or sort type.
        val sportsId = GoSportType.fromSportType(sportType)?.id ?: return arrayListOf()
        val goMatchGroup = GoMatchGroup.fromMatchGroup(matchGroup)?.id ?: return arrayListOf()
        val goSortType = GoSortType.fromSortType(sortType)?.id ?: return arrayListOf()
        val leagueIdList = if (leagueType != LeagueType.ALL) {
            // A specific league type replaces the caller's leagueIds with that type's single
            // leagueId; first() throws if GOLeagueType has no entry for the given type, so every
            // non-ALL LeagueType needs one.
            GOLeagueType.entries.first { it.leagueType == leagueType }
                .let { listOf(it.leagueId) }
        } else leagueIds
        // beginTime and endTime are divided by 1000 to send seconds, so a millisecond value of
        // 1700000000123 becomes 1700000000; null leaves the bound unset. Each page asks for at
        // most 100 events.
        val eventListResource = goRemoteSource.getMatchesPageEventList(
            goMatchGroup = goMatchGroup,
            sportId = sportsId,
            sortType = goSortType,
            groupIds = leagueIdList,
            page = page,
            limit = 100,
            beginTime = beginTime?.div(1000),
            endTime = endTime?.div(1000)
        )

        // The grouped page result is flattened into one list, so the grouping keys are dropped.
        return ArrayList(loadEventsByPage(page, eventListResource, false).values.flatten())
    }

    /**
     * The callback runs in viewModelScope and is skipped if the ViewModel is cleared before
     * initDomain finishes.
     */
    override fun init(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            callback(initDomain())
        }
    }

    override suspend fun initDomain(): Boolean {
        val resource = withContext(ioDispatcher) {
            communalRepository.getGoDomainList()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                var domain = ""
                var logoUrl: String? = null
                // Only the first domain of the first group is used; a missing list, a null domain
                // or an empty string all leave domain empty and make the call report failure
                // without storing anything.
                resource.data?.data?.getOrNull(0)?.domainList?.getOrNull(0)?.let {
                    domain = it.domain ?: ""
                    logoUrl = it.logoUrl
                }
                if (domain.isEmpty()) {
                    return false
                }
                sharedPreferencesManager.putString("KEY_GO_SPORT_DOMAIN", domain)
                // The logo domain is stored only when present, so an older stored value stays when
                // the response has none.
                logoUrl?.let { sharedPreferencesManager.putString("KEY_GO_SPORT_LOGO_DOMAIN", it) }
                return true
            }
            else -> {
                // Error code -30004 reports the GO platform as under maintenance
                if (resource.code == -30004) {
                    LiveEventBus.get(SportStateEvent::class.java).post(
                        SportStateEvent(
                            SportPlatform.GO,
                            SportState.MAINTENANCE,
                            resource.data?.maintenanceTime ?: ""
                        )
                    )
                }
                return false
            }
        }
    }

    fun fetchEventOddsInfo(
        eventList: List<Event>,
        eventOddInfoList: suspend (List<Pair<Event, List<EventOddsInfo>>>) -> Unit
    ) {
        // Delegates to the three-argument overload with this ViewModel, launched in viewModelScope
        // so the work is cancelled on clear.
        viewModelScope.launch {
            fetchEventOddsInfo(eventList, eventOddInfoList, this@GoSportViewModel)
        }
    }

    private fun createScoreBasketball(goEventImp: GoEventImp): ScoreBasketball {
        // Only the second field of each group holds the score; text that is not a number counts as
        // 0. Away is passed before home.
        return ScoreBasketball(
            ScoreGroupBasketball(0, goEventImp.awayTeamScore.toIntOrNull() ?: 0, 0, 0, 0),
            ScoreGroupBasketball(0, goEventImp.homeTeamScore.toIntOrNull() ?: 0, 0, 0, 0)
        )
    }
}
