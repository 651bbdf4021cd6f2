package com.yh.dbj.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.odds.SportViewModel2
import app.odds.SportViewModel2.BasketballGameInfo
import app.odds.SportViewModel2.FootballGameInfo
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.response.panda.PandaFavorite
import com.yh.dbj.constant.panda.PandaSortType
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.sync.withLock

class PandaSportViewModel : ViewModel(), SportViewModel2 {

    private val favoriteEventsLiveData = MediatorLiveData<FavoriteEventsData>()

    override fun getFavoriteEvents(favoriteType: FavoriteType) {
        viewModelScope.launch {
            // The mutex runs refreshes one at a time, so two overlapping calls cannot both fill
            // and publish the shared result.
            mutex.withLock {
                // One empty list is created per known sport type, so every sport appears in the
                // published data even when it has no favorite events.
                val initCache = PandaSportType.sportTypeList.associateWithTo(HashMap()) {
                    ArrayList<Event>()
                }

                // Without a Panda sort type only the empty lists are published
                val pandaSortType = sortType.let { PandaSortType.fromSortType(it) }
                    ?: run {
                        updateFavoriteEvents(favoriteType, initCache)
                        return@launch
                    }

                val favorite = sharedPreferencesManager.getPandaFavorite()

                val cacheMap = favorite?.favoriteList
                    ?.associate { it.sportType to it.eventList }
                    ?: run {
                        updateFavoriteEvents(favoriteType, initCache)
                        return@launch
                    }

                // A stored favorite with no sport entries still publishes the empty lists.
                if (cacheMap.isNotEmpty()) {
                    val mutCacheMap = cacheMap
                    // Events marked PrepareRemove are left out of the request, so favorites
                    // waiting to be removed are never fetched again.
                    val eventList = mutCacheMap.values.flatten()
                        .filter { it.cacheStatus != PandaFavorite.CacheStatus.PrepareRemove }
                        .map { it.id }

                    // If every cached event is waiting for removal, nothing needs fetching. The
                    // cache is marked successful and the empty lists are published without a
                    // network call.
                    if (eventList.isEmpty()) {
                        setSuccessToFavoriteList(favorite)
                        updateFavoriteEvents(favoriteType, initCache)
                        return@launch
                    }

                    // For example, ids 11, 12 and 13 become the query value "11,12,13".
                    val eventIdsRequest = eventList.joinToString(",")
                    val result = withContext(Dispatchers.IO) {
                        favoriteEventDataRepository.getPandaFavoriteEvents(
                            eventIdsRequest,
                        )
                    }

                    // On failure the favorite is marked failed and nothing is published, so
                    // observers keep their previous data.
                    when (result.status) {
                        Resource.Status.SUCCESS -> {
                            val pandaMessage = result.data
                            // A successful result with null data publishes nothing and leaves the
                            // favorite status unchanged.
                            if (pandaMessage != null) {
                                setSuccessToFavoriteList(favorite)

                                val rawData = pandaMessage.data
                                rawData
                                    .mapNotNull { panda ->
                                        val id = panda.mid
                                        // Responses whose csid maps to no known sport type are
                                        // dropped.
                                        PandaSportType.fromApiResponseId(panda.csid)?.let {
                                            EventUtil.translateEvent(
                                                it.sportType,
                                                mutCacheMap[it.sportType]?.find { e -> e.id.toString() == id }?.market?.matchGroup
                                                    ?: MatchGroup.ROLLING_BALL,
                                                panda,
                                                true
                                            )
                                        }
                                    }
                                    .sortedBy { it.sportType }
                                    .forEach { initCache[it.sportType]?.add(it) }

                                updateFavoriteEvents(favoriteType, initCache)
                            }
                        }

                        else -> setFailToFavoriteList(favorite)
                    }
                } else {
                    updateFavoriteEvents(favoriteType, initCache)
                }
            }
        }
    }

    override fun getFavoriteEventsLiveData(): MediatorLiveData<FavoriteEventsData> {
        return favoriteEventsLiveData
    }

    override fun getGameInfoListBasketball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (BasketballGameInfo) -> Unit,
    ): Job {
        return viewModelScope.launch {
            // flowOn moves the repository flow onto IO, while collect stays in viewModelScope, so
            // the callback runs on that scope's dispatcher.
            flow {
                emitAll(
                    gameCommonDataRepository.getGameInfoListBasketball(
                        eventIdList,
                        sourceNumber,
                        eventsList
                    )
                )
            }.flowOn(Dispatchers.IO).collect { i ->
                singleCallBack(i)
            }
        }
    }

    override fun getGameInfoListFootball(
        eventIdList: List<String>,
        sourceNumber: Int,
        eventsList: List<Event>,
        singleCallBack: (FootballGameInfo) -> Unit,
    ): Job {
        return viewModelScope.launch {
            flow {
                emitAll(
                    gameCommonDataRepository.getGameInfoListFootball(
                        eventIdList,
                        sourceNumber,
                        eventsList
                    )
                )
            }.flowOn(Dispatchers.IO).collect { i ->
                singleCallBack(i)
            }
        }
    }

    override fun getGameLiveScoreBasketballAsFlow(
        gameId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        gameType: Int
    ): Flow<Resource<List<GameLiveScoreBasketball>>> {
        // Polls the live score every 10 seconds while the collector is active
        return flow<Resource<List<GameLiveScoreBasketball>>> {
            // The loop stops once the collector is cancelled. Cancellation can also end the delay
            // early.
            while (currentCoroutineContext().isActive) {
                val result = withContext(Dispatchers.IO) {
                    gameCommonDataRepository.getGameLiveScoreBasketball(gameId, sourceNumber)
                }
                emit(
                    result
                )
                delay(10_000L)
            }
        }
    }
}
