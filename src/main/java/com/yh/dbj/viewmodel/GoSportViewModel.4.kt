package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ComboBetRepository
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.SportCacheManager
import app.odds.BetTypeItem
import app.odds.SportViewModel2
import app.sports.ui.BetContainers
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class GoSportViewModel(
    private val goRemoteSource: GoRemoteSource,
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val sportSettingDao: SportSettingDao,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), SportViewModel2 {

    /**
     * Bet container item that also carries an order value, used to sort items beyond the fields of
     * BetContainers.Item.
     */
    class GoBetItem(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: List<EventOddsInfo>,
        val order: Int
    ) : BetContainers.Item(id, title, mainHomeId, homeName, mainAwayId, awayName, betType, data)

    private val mutex = Mutex()

    override val sportPlatform = SportPlatform.GO

    /**
     * Page numbering for this platform starts at 1.
     */
    override val apiPageStartIndex = 1

    override val coroutineContextHolder: CoroutineScope = viewModelScope

    override val appSettings = ComboBetRepository.instance

    override val comboBetCount = appSettings.getComboBetCount()

    /**
     * Mirrors the cached favorite events for the GO platform; each emission from the source
     * replaces the current value.
     */
    private val favoriteEvents = MediatorLiveData<FavoriteEventsData>().also {
        listOf(SportCacheManager.getFavoriteEvents(sportPlatform))
            .forEach { source ->
                it.addSource(source, Observer { event ->
                    it.value = event
                })
            }
    }

    override val eventsLiveData = MutableLiveData<List<Event>>()
    override val eventList: LiveData<List<Event>> = eventsLiveData

    private val mutableReserveInfo = MutableLiveData<ReserveInfo?>()
    override val reserveInfo: LiveData<ReserveInfo?> = mutableReserveInfo


    private suspend fun getEventListByFilterLeagueId(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>,
        leagueTypeId: Int,
        getPages: ((pages: Int) -> Unit)? = null
    ): List<Event> {
        // Sport types or match groups with no GO mapping return an empty list before any network
        // call is made.
        val goSportType = GoSportType.fromSportType(sportType)?.id ?: return emptyList()
        val goMatchGroup = GoMatchGroup.fromMatchGroup(matchGroup)?.id ?: return emptyList()

        val response = withContext(Dispatchers.IO) {
            goRemoteSource.getEventListByFilterLeagueId(
                period = goMatchGroup,
                sportId = goSportType,
                page = 1,
                leagueId = leagueIds,
                leagueTypeId = leagueTypeId,
                itemsPerPage = 100
            )
        }.let {
            // Any non-success response, or a success with null data, yields an empty list, so
            // callers cannot tell a failed request from a query with no events.
            if (it.status != Resource.Status.SUCCESS) return emptyList()
            it.data ?: return emptyList()
        }

        // The page count is reported only when the response carries one; the list itself is always
        // taken from page 1 with up to 100 items.
        response.pages?.let { getPages?.invoke(it.toInt()) }

        val teams = response.teams
        val leagues = response.leagues
        val events = response.items?.flatMap { sport ->
            val marketCodes = sport.markets
            // A sport entry with a missing or unrecognised sid contributes no events; the
            // remaining sports are still translated.
            val eventSportType = GoSportType.fromId(sport.sid ?: return@flatMap emptyList())
                ?: return@flatMap emptyList()
            sport.leagues?.flatMap { league ->
                league.matches?.map { match ->
                    // a match without a known match group drops its whole league
                    val eventMatchGroup = GoMatchGroup.fromId(match.mt ?: return@flatMap emptyList())
                        ?: return@flatMap emptyList()
                    // Teams and leagues come from the response top level and are shared by every
                    // match; marketCodes belongs to the enclosing sport entry.
                    EventUtil.translateGoEvent(
                        sportType = eventSportType.sportType,
                        matchGroup = eventMatchGroup.matchGroup,
                        eventFromAPI = match,
                        marketCodes = marketCodes,
                        leagues = leagues,
                        teams = teams,
                    )
                } ?: emptyList()
            } ?: emptyList()
        } ?: emptyList()
        return events
    }

    /**
     * Creates the inner map on first use for a match group, then overwrites any earlier count for
     * the same sport type rather than adding to it.
     */
    private fun setMatchGroupCountMap(countMap: HashMap<MatchGroup, HashMap<SportType, Int>>, matchGroup: MatchGroup, sportType: SportType, count: Int) {
        var sportCountMap = countMap[matchGroup]
        if (sportCountMap == null) {
            sportCountMap = HashMap()
            countMap[matchGroup] = sportCountMap
        }
        sportCountMap[sportType] = count
    }



}
