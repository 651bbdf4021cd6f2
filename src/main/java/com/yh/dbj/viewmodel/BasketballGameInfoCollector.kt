package com.yh.dbj.viewmodel

import app.odds.SportViewModel2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each emitted value straight to the callback, on whatever coroutine collects the flow.
 */
class BasketballGameInfoCollector(private val callback: (SportViewModel2.BasketballGameInfo) -> Unit) : FlowCollector<SportViewModel2.BasketballGameInfo> {
    override suspend fun emit(value: SportViewModel2.BasketballGameInfo) {
        callback(value)
    }
}
