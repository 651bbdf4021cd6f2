package com.yh.dbj.viewmodel

import app.odds.SportViewModel2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted value straight to the callback, on whatever coroutine collects the flow.
 */
class FootballGameInfoCollector(private val callback: (SportViewModel2.FootballGameInfo) -> Unit) : FlowCollector<SportViewModel2.FootballGameInfo> {
    override suspend fun emit(value: SportViewModel2.FootballGameInfo) {
        callback(value)
    }

}
