/*
 * Adapts a plain callback into a FlowCollector for football game info, passing each emitted value
 * directly to the callback.
 */
package com.yh.dbj.viewmodel

import app.odds.SportPlatformViewModel
import kotlinx.coroutines.flow.FlowCollector

class FootballGameInfoCollector(private val callback: (SportPlatformViewModel.FootballGameInfo) -> Unit) : FlowCollector<SportPlatformViewModel.FootballGameInfo> {
    override suspend fun emit(value: SportPlatformViewModel.FootballGameInfo) {
        callback(value)
    }

}
