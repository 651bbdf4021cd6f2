/*
 * Produces football game info in two ways: one fetches football support info and pairs it with the
 * given events; the other runs FootballSupportInfoCollector, which also takes a base URL, on the
 * IO dispatcher.
 */
package com.yh.dbj.viewmodel

import app.odds.SportPlatformViewModel
import com.yh.dbj.bean.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.odds.SportPlatformViewModel.FootballGameInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** Loads the football support info and emits it together with the given events. */
fun footballGameInfoFlow(
    viewModel: FbSportViewModel,
    remarks: List<String>,
    pageIndex: Int,
    list: List<Event>
): Flow<SportPlatformViewModel.FootballGameInfo> = flow {
    emit(SportPlatformViewModel.FootballGameInfo(list, viewModel.sportsSupportInfoRemoteSource.getSupportInfoFootball(remarks.orEmpty(), pageIndex)))
}

class FootballGameInfoFlow(
    private val events: List<Event>,
    private val model: GoSportViewModel,
    private val baseUrl: String,
    private val callback: (FootballGameInfo) -> Unit
) {
    suspend fun run() {
        // The flow block hands its collector to FootballSupportInfoCollector. flowOn shifts that
        // work to IO while the callback runs in the caller's context.
        flow { FootballSupportInfoCollector(events, model, baseUrl).collect(this) }
            .flowOn(Dispatchers.IO)
            .collect(FootballInfoCallbackCollector(callback))
    }
}
