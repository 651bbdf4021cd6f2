/*
 * Keeps a list of events related to a chosen event fresh by polling. Every cycle it loads events
 * of the same sport type and match group through the shared SportPlatformViewModel. For
 * rolling-ball soccer and basketball it also requests extra game info, then posts the list and
 * writes that info into SportCacheManager. Other events are posted without the extra step.
 * setSportViewModel must be called before loadRelatedEvents, and the loop runs until the next load
 * call or until the ViewModel is cleared.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource.Status.SUCCESS
import app.common.SportCacheManager
import app.odds.SportPlatformViewModel
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.OtherEventImp
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RelatedEventViewModel : ViewModel() {

    private lateinit var sportViewModel: SportPlatformViewModel
    /**
     * Holds the game-info request from the latest successful poll, so that request can be
     * cancelled before the next one starts.
     */
    private var job: Job? = null
    private var pollingJob: Job? = null

    // 定义关联赛事,用于显示
    val relatedEvents = MutableLiveData<List<Event>>()

    fun loadRelatedEvents(event: Event) {
        // Each call replaces any earlier loop; the loop is cancelled when the ViewModel is cleared.
        pollingJob?.cancel()
        // The loop runs in its own scope, not in viewModelScope, so it only stops when pollingJob
        // is cancelled explicitly.
        pollingJob = CoroutineScope(Dispatchers.IO).launch {
            while (isActive) {
                // The wait is 4 * 3 * 1000 = 12000 ms and comes before the request, so the first
                // list is posted about 12 s after the call. Cancelling during the delay ends the
                // loop.
                delay(4 * 3 * 1000)
                // Requires setSportViewModel to have run first; otherwise the lateinit access
                // throws and ends this loop.
                val responseEvents = sportViewModel.getEventsWithStaticSize(event.sportType, event.matchGroup, emptyList())
                // If the fetch fails, nothing is posted and the loop waits for the next cycle.
                if (responseEvents.status == SUCCESS) {
                    // 取出列表数据
                    val relatedEventList = responseEvents.t
                    // The game-info requests take the event ids as strings.
                    val relatedEventIds = relatedEventList.map { it.id.toString() }
                    job?.cancel()
                    // 请求添加额外信息
                    if (event.isSoccerRollingBall) {
                        job = sportViewModel.getGameInfoListFootball(
                            relatedEventIds,
                            sportViewModel.sportPlatform.namiSourceNumber,
                            relatedEventList
                        ) { footballGameInfo: SportPlatformViewModel.FootballGameInfo ->
                            if (footballGameInfo.resource.status == SUCCESS) {
                                relatedEvents.postValue(responseEvents.t)
                                handleFootballSupport(footballGameInfo, sportViewModel.sportPlatform)
                            }
                        }
                    } else if (event.sportType == SportType.BASKETBALL && event.matchGroup == MatchGroup.ROLLING_BALL) {
                        job = sportViewModel.getGameInfoListBasketball(
                            relatedEventIds,
                            sportViewModel.sportPlatform.namiSourceNumber,
                            relatedEventList
                        ) { basketballGameInfo: SportPlatformViewModel.BasketballGameInfo ->
                            if (basketballGameInfo.resource.status == SUCCESS) {
                                relatedEvents.postValue(responseEvents.t)
                                handleBasketballSupport(basketballGameInfo, sportViewModel.sportPlatform)
                            }
                        }
                    } else {
                        // All other sports and match groups post the fetched list straight away.
                        relatedEvents.postValue(responseEvents.t)
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the resource has no data. Otherwise it first applies the info to the
     * events, then caches it once for each info entry, passing the whole info list each time.
     */
    private fun handleFootballSupport(footballGameInfo: SportPlatformViewModel.FootballGameInfo, platform: SportPlatform) {
        val resource = footballGameInfo.resource
        val events = footballGameInfo.events
        val footballSupportInfoList = resource.data
        footballSupportInfoList?.let {
            SportCacheManager.applyFootballGameInfo(platform, events, it)
            // 缓存数据
            for (info in it) {
                // For example, a gameInfoId of "123" matches the event whose id is 123. An id with
                // no matching event falls back to a new OtherEventImp.
                val event = events.firstOrNull { it.id == info.gameInfoId.toLongOrNull() } ?: OtherEventImp()
                SportCacheManager.cacheFootballSupportInfo(event, platform, it)
            }
        }
    }

    /**
     * Works the same way as handleFootballSupport, but uses the basketball apply and cache calls.
     */
    private fun handleBasketballSupport(basketballGameInfo: SportPlatformViewModel.BasketballGameInfo, platform: SportPlatform) {
        val resource = basketballGameInfo.resource
        val events = basketballGameInfo.events
        val basketballSupportInfoList = resource.data
        basketballSupportInfoList?.let {
            SportCacheManager.applyBasketballGameInfo(platform, events, it)
            // 缓存数据
            for (info in it) {
                val event = events.firstOrNull { it.id == info.gameInfoId.toLongOrNull() } ?: OtherEventImp()
                SportCacheManager.cacheBasketballSupportInfo(event, platform, it)
            }
        }
    }

    override fun onCleared() {
        pollingJob?.cancel()
        super.onCleared()
    }

    /**
     * Must be called before loadRelatedEvents.
     */
    fun setSportViewModel(sportViewModel: SportPlatformViewModel) {
        // The loop reads this field on every cycle, so a reassignment takes effect at the next
        // poll.
        this.sportViewModel = sportViewModel
    }
}
