package com.yh.dbj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.LeagueGrouper
import app.common.Resource
import app.common.SportCacheManager
import app.odds.SportViewModel2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.OtherEventImp
import com.yh.dbj.bean.response.SupportInfoListBasketball
import com.yh.dbj.bean.response.SupportInfoListFootball
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 体育模块视图模型
 *
 * 负责赛事列表缓存加载、联赛分组处理、足球/篮球支持信息更新以及维护状态轮询。
 */
class SportViewModel : ViewModel() {

    /**
     * Set by bindViewModels; any loading, callback or polling call before binding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gamesViewModel: GamesViewModel

    private lateinit var sportViewModel: SportViewModel2

    /** 按平台和体育种类记录不在列表中显示的赛事ID */
    private val excludedEventIds = HashMap<SportPlatform, HashMap<SportType, ArrayList<String>>>()

    private var isRefresh = true

    /** 无缓存时显示加载状态 */
    val loadingLiveData = MutableLiveData<Boolean>()

    /** 缓存为空且请求失败时显示错误状态 */
    val errorLiveData = MutableLiveData<Boolean>()

    /** 赛事联赛分组列表 */
    val eventsListLiveData = MutableLiveData<Pair<Boolean, List<LeagueGroup>>>()

    /** 支持信息更新完成 */
    val supportInfoLiveData = MutableLiveData<Boolean>()

    /** 轮询任务 */
    private var pollingJob: Job? = null

    fun bindViewModels(gamesViewModel: GamesViewModel, sportViewModel: SportViewModel2) {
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
        status: Resource.Status,
        sortType: SortType
    ) = viewModelScope.launch(Dispatchers.IO) {
        // A null cache means nothing has been stored yet, which differs from an empty list: only
        // null shows the loading state, and an empty list shows the error state only when the last
        // status was ERROR.
        val cacheList = SportCacheManager.getEventsList(platform, sportType, matchGroup, filterKey)
        if (cacheList == null) {
            loadingLiveData.postValue(true)
            loadEventsList(platform, sportType, matchGroup)
        } else if (cacheList.size == 0 && status == Resource.Status.ERROR) {
            errorLiveData.postValue(true)
        } else {
            val leagueGroups: List<LeagueGroup> = LeagueGrouper.groupEvents(
                sportViewModel, cacheList, sportType, sortType, matchGroup, filterKey
            )
            for (group in leagueGroups) {
                val events = ArrayList<Event>()
                // Duplicate ids within a group keep only their first occurrence, so an event
                // listed twice under one league shows once.
                events.addAll(group.events.distinctBy { it.id })
                // Exclusion is keyed by sportViewModel.sportPlatform rather than the platform
                // parameter, so the two must agree for the right list to be applied.
                group.events = if (excludedEventIds[sportViewModel.sportPlatform] != null &&
                    excludedEventIds[sportViewModel.sportPlatform]?.get(sportType) != null
                ) {
                    // The non-null assertion relies on the check just above, made for the same
                    // platform and sport type.
                    val excludedIds = excludedEventIds[sportViewModel.sportPlatform]?.get(sportType)!!
                    // Ids are stored as strings while event ids are compared through toString(),
                    // so an event with id 42 is hidden only if "42" is in the list.
                    ArrayList(events.filter { !excludedIds.contains(it.id.toString()) })
                } else {
                    ArrayList(events)
                }
            }
            // Groups left empty after dedup and exclusion are dropped before caching, so the list
            // never shows a league header with no events.
            SportCacheManager.setLeagueGroups(leagueGroups.filter { it.events.isNotEmpty() })
            // The published list is read back from the cache manager rather than the local list,
            // so it reflects whatever setLeagueGroups stored.
            eventsListLiveData.postValue(Pair(isRefresh, SportCacheManager.getLeagueGroups()))
            // Fresh data is requested even after cached data is shown, so the cache only fills the
            // screen until the network result arrives.
            loadEventsList(platform, sportType, matchGroup)
        }
    }

    private fun loadEventsList(platform: SportPlatform, sportType: SportType, matchGroup: MatchGroup) {
        sportViewModel.loadEvents(platform, sportType, matchGroup)
    }

    /**
     * 足球支持信息回调：保存支持信息并更新每场对应赛事
     */
    fun footballSupportInfoCallback(
        platform: SportPlatform,
        events: List<Event>
    ): (SportViewModel2.FootballSupportResult) -> Unit = {
        val resource = it.resource
        val supportEvents = it.events
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val football: SupportInfoListFootball? = resource.data
                if (football != null) {
                    SportCacheManager.saveFootballSupportInfo(platform, supportEvents, football)
                    for (info in football) {
                        // 找不到对应赛事时使用空赛事对象
                        val event = events.find { event -> event.id == info.gameInfoId.toLongOrNull() }
                            ?: OtherEventImp()
                        SportCacheManager.updateFootballEventSupport(event, platform, football)
                    }
                    // Posted only on SUCCESS with non-null data; failures and null data leave
                    // observers unnotified.
                    supportInfoLiveData.postValue(true)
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
    ): (SportViewModel2.BasketballSupportResult) -> Unit = {
        val resource = it.resource
        val supportEvents = it.events
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val basketball: SupportInfoListBasketball? = resource.data
                if (basketball != null) {
                    SportCacheManager.saveBasketballSupportInfo(platform, supportEvents, basketball)
                    for (info in basketball) {
                        // 找不到对应赛事时使用空赛事对象
                        val event = events.find { event -> event.id == info.gameInfoId.toLongOrNull() }
                            ?: OtherEventImp()
                        SportCacheManager.updateBasketballEventSupport(event, platform, basketball)
                    }
                    // Posted only on SUCCESS with non-null data; failures and null data leave
                    // observers unnotified.
                    supportInfoLiveData.postValue(true)
                }
            }

            else -> {}
        }
    }

    /**
     * 启动维护状态轮询：首次延迟后按间隔秒数重复检查
     */
    fun startMaintainPollingJob(delayMillis: Long, intervalSeconds: Int) {
        // Starting again without stopping overwrites pollingJob, leaving the earlier loop running
        // but no longer cancellable here.
        pollingJob = viewModelScope.launch {
            delay(delayMillis)
            while (isActive) {
                gamesViewModel.checkMaintain()
                // Interval is seconds converted to milliseconds in Long, so 30 waits 30000 ms and
                // large values don't overflow Int.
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
        // Clearing the reference makes a repeated stop a no-op.
        pollingJob = null
    }

    class SportSortIdComparator : Comparator<Event> {
        override fun compare(o1: Event, o2: Event): Int {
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
            return compareValues(o1.gameTime, o2.gameTime)
        }
    }

    class GameTimeComparator2 : Comparator<Event> {
        override fun compare(o1: Event, o2: Event): Int {
            return compareValues(o1.gameTime, o2.gameTime)
        }
    }

}
