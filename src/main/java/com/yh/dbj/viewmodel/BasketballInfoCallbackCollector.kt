package com.yh.dbj.viewmodel

import com.yh.dbj.interfaces.SportViewModelInterface.GameInfoListDataBasketball
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a plain callback to a FlowCollector; each emitted value goes straight to the callback.
 */
class BasketballInfoCallbackCollector(
    private val callback: (GameInfoListDataBasketball) -> Unit
) : FlowCollector<GameInfoListDataBasketball> {
    override suspend fun emit(value: GameInfoListDataBasketball) {
        callback.invoke(value)
    }
}
