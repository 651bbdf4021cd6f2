/*
 * Serves Panda sports data to the UI through one-shot suspend calls and paged LiveData streams.
 * The event, pending-bet and bet-history lists are Paging 3 Pagers. Each Pager's flow is cached in
 * viewModelScope and turned into LiveData, so observers share one paging stream that ends with the
 * ViewModel. The one-shot calls move to Dispatchers.IO, query pandaRemoteSource, and return the
 * payload on SUCCESS or null on any other status. Event queries pass the shared sportEventMap and
 * _betSettingList to the remote source. League queries then choose a bet-type container for each
 * event, and champion matches are mapped into Event objects with a page count.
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
import util.DecimalRounder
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
import converter.OddsCalculator
import util.DecimalRounder

/*
 * A second class of this name, joined into PandaSportViewModel.kt by the decompiled pieces: paged
 * event, bet and history lists (Paging 3 pager sources), a server-time call, an unfiltered bet
 * list and a hot-champion page (hotGuanjun), none of which the app calls and whose pager sources, Constant, EventStateType, PendingBet
 * and BetCategory the project doesn't hold. Kept here as it stands, on build/not-built.txt; the
 * PandaSportViewModel that is built is the one in PandaSportViewModel.kt.
 */
class PandaSportViewModel {

    /**
     * Returns only the timestamp field of the server-time payload. The call runs on the IO
     * dispatcher, so callers on the main thread are not blocked.
     */
    override suspend fun serverTime() = withContext(Dispatchers.IO) {
        val result = pandaRemoteSource.getServerTime()
        when (result.status) {
            Resource.Status.SUCCESS -> {
                // A SUCCESS status with null data skips this block and falls through to the null
                // return below. Callers therefore cannot tell a missing payload apart from a
                // failed request.
                result.data?.also {
                    return@withContext it.timestamp
                }
            }
            else -> {}
        }
        // Reached for every non-SUCCESS status and for a successful response that carried no data.
        return@withContext null
    }

    /**
     * Each call builds a new Pager with pages of Constant.PAGE_SIZE, prefetch distance
     * Constant.PRE_FETCH_DISTANCE, no placeholders and a null initial key. Calling it twice gives
     * two independent paging streams, so callers should keep the returned LiveData rather than
     * calling again.
     */
    override fun getEventResource(sportType: SportType, matchGroup: MatchGroup) = Pager(
        PagingConfig(Constant.PAGE_SIZE, Constant.PRE_FETCH_DISTANCE, false),
        null
    ) {
        // Paging calls this factory whenever it needs a fresh PagingSource, for example after
        // invalidation. The source gets the same shared map and bet-setting list each time, so
        // later pages see the state that earlier loads left in them.
        PandaEventPagerSource(pandaRemoteSource, sportType, matchGroup, sportEventMap, _betSettingList)
    }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)

    /**
     * Loads the whole event list in one request rather than page by page, using the same map and
     * bet settings as the paged source.
     */
    override suspend fun getAllEventList(sportType: SportType, matchGroup: MatchGroup) = withContext(Dispatchers.IO) {
        val result = pandaRemoteSource.getAllEventList(sportType, matchGroup, sportEventMap, _betSettingList)
        when (result.status) {
            Resource.Status.SUCCESS -> {
                result.data?.also {
                    // The list is processed by fixBetType before it is returned, so callers
                    // receive it already adjusted.
                    it.fixBetType()
                    return@withContext it
                }
            }
            else -> {}
        }
        return@withContext null
    }

    /**
     * Takes the chosen bet-type id from the UI and gives each returned event a
     * selectBetTypeContainer to match. The showAll argument is passed through to nothing here.
     */
    override suspend fun getEventListByLeagueId(leagueIds: List<Long>, selectBetTypeId: String, showAll: Boolean) =
        withContext(Dispatchers.IO) {
            // League ids are sent as one comma-separated string, for example listOf(12L, 34L)
            // becomes "12,34".
            val result = pandaRemoteSource.getEventListByLeagueId(leagueIds.joinToString(","), _betSettingList)
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    result.data?.also { list ->
                        list.forEach { item ->
                            item.selectBetTypeContainer = when (selectBetTypeId) {
                                // When the combined type is selected, handicap is tried first and
                                // then over-under. An event with only an over-under container
                                // therefore still shows odds under this filter.
                                BetType.AH_OVU -> {
                                    item.allBetTypeContainers.find { it.betTypeId == BetType.AH }
                                        ?: item.allBetTypeContainers.find { it.betTypeId == BetType.OVU }
                                }
                                // For handicap or over-under, a combined container is preferred
                                // over the exact type. For example, selecting AH on an event that
                                // has both AH_OVU and AH containers selects AH_OVU.
                                BetType.AH, BetType.OVU -> {
                                    item.allBetTypeContainers.find { it.betTypeId == BetType.AH_OVU }
                                        ?: item.allBetTypeContainers.find { it.betTypeId == selectBetTypeId }
                                }
                                else -> {
                                    // If this chain yields null, the outer elvis tries combined,
                                    // handicap and over-under in turn. An event with no containers
                                    // at all keeps its current selection.
                                    item.allBetTypeContainers.find { it.betTypeId == selectBetTypeId }
                                }
                            } ?: item.allBetTypeContainers.find { it.betTypeId == BetType.AH_OVU }
                                ?: item.allBetTypeContainers.find { it.betTypeId == BetType.AH }
                                ?: item.allBetTypeContainers.find { it.betTypeId == BetType.OVU }
                                ?: item.allBetTypeContainers.firstOrNull()
                                ?: return@forEach
                        }
                        // The same list instance is returned with its items changed in place, not
                        // a copied list.
                        return@withContext list
                    }
                }
                else -> {}
            }
            // Reached when the status is not SUCCESS or the data is null, so callers get null
            // instead of an empty list.
            return@withContext null
        }

    /**
     * Builds pending-bet paging the same way as the event pager, but the source needs only the
     * remote source. Its LiveData is created with the default context, not viewModelScope's.
     */
    override fun getPendingBetListLiveData() = Pager(
        PagingConfig(Constant.PAGE_SIZE, Constant.PRE_FETCH_DISTANCE, false),
        null
    ) {
        // A new pending-bet source is created each time Paging asks for one, so a refresh reloads
        // from the first key.
        PandaPendingBetPagerSource(pandaRemoteSource)
    }.flow.cachedIn(viewModelScope).asLiveData()

    /**
     * Shortcut that asks for history across every state. Each call still creates a new Pager.
     */
    override fun getBetHistoryLiveData() = getBetHistoryLiveData(EventStateType.ALL)

    /**
     * Pages bet history filtered by eventStateType. The Pager, the viewModelScope cache and the
     * LiveData context follow the same setup as the event list.
     */
    override fun getBetHistoryLiveData(eventStateType: EventStateType): LiveData<PagingData<PendingBet>> {
        return Pager(
            PagingConfig(Constant.PAGE_SIZE, Constant.PRE_FETCH_DISTANCE, false),
            null
        ) {
            // The state filter is fixed when the source is built, so changing the filter needs a
            // new call and a new LiveData.
            PandaBetHistoryPagerSource(pandaRemoteSource, eventStateType)
        }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
    }


    /**
     * Runs the unfinished-bet query on the IO dispatcher and returns the remote Resource
     * unchanged. Callers must check its status themselves.
     */
    override suspend fun getBetList(sportType: SportType?, page: Int?, size: Int?, betCategory: BetCategory?) =
        withContext(Dispatchers.IO) { pandaRemoteSource.getUnFinishBetRecord() }

    /**
     * Fetches one page of hot champion events and converts it into a ChampionEventsResult for the
     * platform layer. It does not switch dispatcher itself, so the caller's context decides the
     * thread.
     */
    private suspend fun getChampionEventsBlock(
        sportType: SportType?,
        page: Int,
        sortType: SortType?,
    ): SportPlatformViewModel.ChampionEventsResult {
        // 根据运动类型获取对应的API参数
        val response = pandaRemoteSource.hotGuanjun(page, 1, sportType?.sportId ?: "1")
        // On failure or missing data, the result carries the message, or an empty string when
        // there is none, plus whatever raw data came back. No events or page count are included.
        if (response.status != Resource.Status.SUCCESS || response.data == null) {
            return SportPlatformViewModel.ChampionEventsResult(
                error = response.message ?: "",
                rawData = response.data,
            )
        }

        val responseData = response.data
        // Each champion match becomes an Event in MatchGroup.CHAMPION. Team ids are zero and
        // scores are empty, and the raw team names also fill the translated fields. The league id
        // comes from mids, and the source match is kept in originalEvent for later lookups.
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
        // The server's maxpage becomes the page count as an Int. The mapped events and the raw
        // response are returned with it, so callers can page on without parsing again.
        return SportPlatformViewModel.ChampionEventsResult(responseData.maxpage.toInt(), events, responseData)
    }
}
