package com.yh.dbj.viewmodel

import com.yh.dbj.bean.event.Event
import app.odds.SportViewModel2.BasketballGameInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BasketballGameInfoFlow(
    private val events: List<Event>,
    private val model: GoSportViewModel,
    private val callback: (BasketballGameInfo) -> Unit
) {
    /**
     * The building work runs on the IO dispatcher through flowOn, while the callback runs in the
     * caller's coroutine context.
     */
    suspend fun run() {
        flow { BasketballSupportInfoCollector(events, model).collect(this) }
            .flowOn(Dispatchers.IO)
            .collect(BasketballInfoCallbackCollector(callback))
    }
}
