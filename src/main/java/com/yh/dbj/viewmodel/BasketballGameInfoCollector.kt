/*
 * Adapts a plain callback into a FlowCollector for basketball game info, so each emitted value
 * goes straight to the callback.
 */
package com.yh.dbj.viewmodel

import app.odds.SportPlatformViewModel
import kotlinx.coroutines.flow.FlowCollector

class BasketballGameInfoCollector(private val callback: (SportPlatformViewModel.BasketballGameInfo) -> Unit) : FlowCollector<SportPlatformViewModel.BasketballGameInfo> {
    override suspend fun emit(value: SportPlatformViewModel.BasketballGameInfo) {
        callback(value)
    }
}
