package com.yh.dbj.viewmodel

import com.yh.dbj.interfaces.SportViewModelInterface.GameInfoListDataFootball
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a plain callback to a FlowCollector; every emitted value is forwarded unchanged.
 */
class FootballInfoCallbackCollector(
    private val callback: (GameInfoListDataFootball) -> Unit
) : FlowCollector<GameInfoListDataFootball> {
    override suspend fun emit(value: GameInfoListDataFootball) {
        callback.invoke(value)
    }
}
