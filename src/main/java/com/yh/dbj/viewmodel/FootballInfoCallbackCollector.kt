/*
 * Adapts a plain callback into a FlowCollector, so each emitted football game info goes straight
 * to the callback.
 */
package com.yh.dbj.viewmodel

import app.odds.SportPlatformViewModel.FootballGameInfo
import kotlinx.coroutines.flow.FlowCollector

class FootballInfoCallbackCollector(
    private val callback: (FootballGameInfo) -> Unit
) : FlowCollector<FootballGameInfo> {
    override suspend fun emit(value: FootballGameInfo) {
        callback.invoke(value)
    }
}
