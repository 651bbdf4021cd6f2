/*
 * Two cold flows repeatedly fetch basketball live text and live scores for one game from the
 * remote source, running each request on the IO dispatcher. Each collection starts its own loop,
 * and nothing is cached or shared between collectors. Only successful responses with non-null data
 * are emitted. Failed responses are skipped silently and retried after the same wait.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.viewmodel

import androidx.lifecycle.ViewModel
import app.common.Resource
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.bean.BLiveTextStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BRealtimeViewModel(private val gamesRemoteSource: GamesRemoteSource) : ViewModel() {

    // Polls the live text every 10 seconds while the collector is active
    fun getBasketballGameLiveTextStream(
        gameId: Long,
        sportPlatform: SportPlatform
    ): Flow<BLiveTextStream> = flow {
        while (currentCoroutineContext().isActive) {
            // Only the fetch moves to IO. The emit runs after withContext returns, back in the
            // collector's context, because flow forbids emitting from a different context.
            withContext(Dispatchers.IO) {
                gamesRemoteSource.getBasketballGameLiveTextStream(
                    gameId,
                    sportPlatform.namiSourceNumber
                )
            }.also { response ->
                if (response.status == Resource.Status.SUCCESS) {
                    response.data?.let { emit(it) }
                }
            }
            // delay is cancellable, so cancelling the collector ends the loop here as well as at
            // the isActive check.
            delay(10000L)
        }
    }

    // Polls the live score every 10 seconds while the collector is active
    fun getGameLiveScoreStream(
        gameId: Long,
        sportPlatform: SportPlatform
    ): Flow<List<GameLiveScoreBasketball>> = flow {
        while (currentCoroutineContext().isActive) {
            withContext(Dispatchers.IO) {
                gamesRemoteSource.getGameLiveScoreBasketball(
                    gameId,
                    sportPlatform.namiSourceNumber
                )
            }.also { response ->
                if (response.status == Resource.Status.SUCCESS) {
                    response.data?.let { emit(it) }
                }
            }
            // A failed score fetch also waits the full 10000 ms before the next try.
            delay(10000L)
        }
    }
}
