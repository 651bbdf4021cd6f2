/*
 * Produces basketball game info in two ways: one fetches support info and pairs it with the given
 * events; the other runs BasketballSupportInfoCollector on the IO dispatcher and forwards each
 * emission to a callback.
 */
package com.yh.dbj.viewmodel

import app.odds.SportPlatformViewModel
import com.yh.dbj.bean.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.odds.SportPlatformViewModel.BasketballGameInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** Loads the basketball support info and emits it together with the given events. */
fun basketballGameInfoFlow(
    viewModel: FbSportViewModel,
    remarks: List<String>,
    pageIndex: Int,
    list: List<Event>
): Flow<SportPlatformViewModel.BasketballGameInfo> = flow {
    emit(SportPlatformViewModel.BasketballGameInfo(list, viewModel.sportsSupportInfoRemoteSource.getSupportInfoBasketball(remarks.orEmpty(), pageIndex)))
}

class BasketballGameInfoFlow(
    private val events: List<Event>,
    private val model: GoSportViewModel,
    private val callback: (BasketballGameInfo) -> Unit
) {
    suspend fun run() {
        // The flow block hands its own collector to BasketballSupportInfoCollector. flowOn moves
        // only that upstream work to IO, so the callback runs in the caller's coroutine context.
        flow { BasketballSupportInfoCollector(events, model).collect(this) }
            .flowOn(Dispatchers.IO)
            .collect(BasketballInfoCallbackCollector(callback))
    }
}
