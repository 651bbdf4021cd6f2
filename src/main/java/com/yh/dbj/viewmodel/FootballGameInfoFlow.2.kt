package com.yh.dbj.viewmodel

import com.yh.dbj.bean.event.Event
import app.odds.SportViewModel2.FootballGameInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FootballGameInfoFlow(
    private val events: List<Event>,
    private val model: GoSportViewModel,
    private val baseUrl: String,
    private val callback: (FootballGameInfo) -> Unit
) {
    /**
     * Building happens on Dispatchers.IO via flowOn; the callback is called in the collecting
     * coroutine's context.
     */
    suspend fun run() {
        flow { FootballSupportInfoCollector(events, model, baseUrl).collect(this) }
            .flowOn(Dispatchers.IO)
            .collect(FootballInfoCallbackCollector(callback))
    }
}
