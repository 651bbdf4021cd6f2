package com.yh.dbj.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SportState
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.entity.SportSetting
import com.yh.dbj.data.remote.source.PandaRemoteSource
import com.yh.dbj.data.repository.CommunalRepository

import app.common.NetworkMonitor
import app.common.Resource
import app.common.SportStateEvent
import app.odds.SportViewModel2
import app.sports.ui.BetContainers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 熊猫体育
 */
class PandaSportViewModel(
    private val communalRepository: CommunalRepository,
    private val pandaRemoteSource: PandaRemoteSource
) : ViewModel(), SportViewModel2 {

    /**
     * The balance flow is collected in viewModelScope's context, so collection stops when the
     * ViewModel is cleared.
     */
    override val balance: LiveData<Double> =
        pandaRemoteSource.getPandaBalance().asLiveData(viewModelScope.coroutineContext)

    override fun init(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            // A stored domain skips the network request. Only an empty string counts as missing,
            // so a stale domain is reused until something clears it.
            if (sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN") != "") {
                callback(true)
            } else {
                callback(initDomain())
            }
        }
    }

    override suspend fun initDomain(): Boolean {
        val resource = withContext(Dispatchers.IO) { communalRepository.getPandaDomainList() }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Only the first domain returned is kept. A null or empty list, or a blank first
                // entry, is reported as failure and nothing is stored.
                val domain = resource.data?.data?.firstOrNull()
                if (domain.isNullOrEmpty()) return false
                sharedPreferencesManager.setString("KEY_OB_SPORT_DOMAIN", domain)
                return true
            }
            else -> {
                // Code -30004 also posts a maintenance event with the maintenance time, or an
                // empty string if there is none. Every failure still returns false.
                when (resource.code) {
                    -30004 -> LiveEventBus.get(SportStateEvent::class.java)
                        .post(SportStateEvent(SportPlatform.PANDA, SportState.MAINTENANCE, resource.data?.maintenanceTime ?: ""))
                }
                return false
            }
        }
    }

    /**
     * Returns null on any non-success status and also when the response carries no data.
     */
    override suspend fun serverTime() = withContext(Dispatchers.IO) {
        val result = pandaRemoteSource.getServerTime()
        when (result.status) {
            Resource.Status.SUCCESS -> {
                result.data?.also {
                    return@withContext it.timestamp
                }
            }
            else -> {}
        }
        return@withContext null
    }

    /**
     * Paged events use pages of Constant.PAGE_SIZE, with placeholders turned off. Each call builds
     * a new Pager, so callers should keep the returned LiveData instead of calling this again on
     * every refresh.
     */
    override fun getEventResource(sportType: SportType, matchGroup: MatchGroup) = Pager(
        PagingConfig(Constant.PAGE_SIZE, Constant.PRE_FETCH_DISTANCE, false),
        null
    ) {
        PandaEventPagerSource(pandaRemoteSource, sportType, matchGroup, sportEventMap, _betSettingList)
    }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)

    override suspend fun getAllEventList(sportType: SportType, matchGroup: MatchGroup) = withContext(Dispatchers.IO) {
        val result = pandaRemoteSource.getAllEventList(sportType, matchGroup, sportEventMap, _betSettingList)
        when (result.status) {
            Resource.Status.SUCCESS -> {
                result.data?.also {
                    // fixBetType runs on the list before it is returned, so callers always receive
                    // the adjusted bet types.
                    it.fixBetType()
                    return@withContext it
                }
            }
            else -> {}
        }
        return@withContext null
    }

    override suspend fun getEventListByLeagueId(leagueIds: List<Long>, selectBetTypeId: String, showAll: Boolean) =
        withContext(Dispatchers.IO) {
            // League ids go to the remote source as one comma-separated string, for example [3, 7]
            // becomes "3,7".
            val result = pandaRemoteSource.getEventListByLeagueId(leagueIds.joinToString(","), _betSettingList)
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    result.data?.also { list ->
                        list.forEach { item ->
                            item.selectBetTypeContainer = when (selectBetTypeId) {
                                // Combined handicap/over-under picks a plain handicap container
                                // first and falls back to over-under.
                                BetType.AH_OVU -> {
                                    item.allBetTypeContainers.find { it.betTypeId == BetType.AH }
                                        ?: item.allBetTypeContainers.find { it.betTypeId == BetType.OVU }
                                }
                                // Picking either single market prefers the combined container when
                                // the event has one, then the exact type asked for.
                                BetType.AH, BetType.OVU -> {
                                    item.allBetTypeContainers.find { it.betTypeId == BetType.AH_OVU }
                                        ?: item.allBetTypeContainers.find { it.betTypeId == selectBetTypeId }
                                }
                                else -> {
                                    // If this chain yields null, the outer elvis tries combined,
                                    // handicap and over-under in turn. first() then throws when an
                                    // event has no containers at all.
                                    item.allBetTypeContainers.find { it.betTypeId == selectBetTypeId }
                                }
                            } ?: item.allBetTypeContainers.find { it.betTypeId == BetType.AH_OVU }
                                ?: item.allBetTypeContainers.find { it.betTypeId == BetType.AH }
                                ?: item.allBetTypeContainers.find { it.betTypeId == BetType.OVU }
                                ?: item.allBetTypeContainers.first()
                        }
                        return@withContext list
                    }
                }
                else -> {}
            }
            return@withContext null
        }

    /**
     * Unlike the other pagers, this LiveData is not given viewModelScope's context.
     */
    override fun getPendingBetListLiveData() = Pager(
        PagingConfig(Constant.PAGE_SIZE, Constant.PRE_FETCH_DISTANCE, false),
        null
    ) {
        PandaPendingBetPagerSource(pandaRemoteSource)
    }.flow.cachedIn(viewModelScope).asLiveData()

    override fun getBetHistoryLiveData() = getBetHistoryLiveData(EventStateType.ALL)

    override fun getBetHistoryLiveData(eventStateType: EventStateType): LiveData<PagingData<PendingBet>> {
        return Pager(
            PagingConfig(Constant.PAGE_SIZE, Constant.PRE_FETCH_DISTANCE, false),
            null
        ) {
            PandaBetHistoryPagerSource(pandaRemoteSource, eventStateType)
        }.flow.cachedIn(viewModelScope).asLiveData(viewModelScope.coroutineContext)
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

    override fun <T : BetContainers.BetTypeContainer> orderBetTypeContainerList(betTypeContainerDataList: ArrayList<T>) {
        // The map is read once, so every comparison in this sort sees the same pinned set.
        val pinnedBetTypeMap = pinnedBetTypeMap
        // Pinned bet types are sorted to the front
        val comparator = { o1: T, o2: T ->
            val pinned1 = pinnedBetTypeMap.contains(o1.betTypeId)
            val pinned2 = pinnedBetTypeMap.contains(o2.betTypeId)
            pinned2.compareTo(pinned1)
        }
        // sortWith is stable, so pinned types move to the front and each group keeps its earlier
        // order.
        betTypeContainerDataList.sortWith { o1, o2 -> comparator(o1, o2) }
    }

    override suspend fun placeBet(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>,
        betWay: BetWay
    ): Resource<out List<BetPendingOrder>> {
        val sharedPreferences = AppBootstrap.get().getSharedPreferences("sport_setting", Context.MODE_PRIVATE)
        // An empty selection or empty stake list fails at once with an empty message, before any
        // request is made.
        if (eventOddsInfoList.isEmpty() || betSettingList.isEmpty()) return Resource.error("")
        return when (betWay) {
            BetWay.SINGLE -> {
                // The acceptance setting defaults to 1 when it has never been saved. Single and
                // combo bets read the same key.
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

    override fun removeFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, eventId: Long) = liveData(viewModelScope.coroutineContext) {
        // The mutex keeps favourite removals running one at a time. When offline, the LiveData
        // emits nothing.
        mutex.withLock {
            if (NetworkMonitor.isConnected()) {
                emit(withContext(Dispatchers.IO) {
                    pandaRemoteSource.isRemoveFavourite(eventId)
                })
            }
        }
    }

    override fun removePinnedBetType(betType: String) {
        super.removePinnedBetType(betType)
    }

    /**
     * All of the filter arguments are ignored here, and every call returns all unfinished bet
     * records.
     */
    override suspend fun getBetList(sportType: SportType?, page: Int?, size: Int?, betCategory: BetCategory?) =
        withContext(Dispatchers.IO) { pandaRemoteSource.getUnFinishBetRecord() }

    /**
     * Reserved bets are not handled for this platform. The callback is never invoked.
     */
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

    /**
     * Updating a reserved bet does nothing here, and the action callback is never called.
     */
    override fun updateReserveBetRecord(
        reserveId: String,
        amount: Double,
        currentOddsType: OddsType,
        originOdd: Double,
        action: (Boolean, String) -> Unit
    ) {
    }

    override fun forwardGame(callback: (Resource<ForwardGame>) -> Unit) {
        viewModelScope.launch {
            forwardGameCoroutine(callback, pandaRemoteSource)
        }
    }

    /**
     * Returns null on any non-success status and also when the response carries no data.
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
}
