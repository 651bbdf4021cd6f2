/*
 * Adapts a plain callback into a FlowCollector, so each emitted basketball game info goes straight
 * to the callback.
 */
package com.yh.dbj.viewmodel

import app.odds.SportPlatformViewModel.BasketballGameInfo
import kotlinx.coroutines.flow.FlowCollector

class BasketballInfoCallbackCollector(
    private val callback: (BasketballGameInfo) -> Unit
) : FlowCollector<BasketballGameInfo> {
    override suspend fun emit(value: BasketballGameInfo) {
        callback.invoke(value)
    }
}
