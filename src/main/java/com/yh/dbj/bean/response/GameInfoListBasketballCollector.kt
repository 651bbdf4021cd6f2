/*
 * Adapts a plain callback into a flow collector, so each emitted basketball game info goes
 * straight to singleCallBack.
 */
package com.yh.dbj.bean.response

import app.odds.SportPlatformViewModel.BasketballGameInfo
import kotlinx.coroutines.flow.FlowCollector

internal class GameInfoListBasketballCollector<T>(private val singleCallBack: (BasketballGameInfo) -> Unit) : FlowCollector<BasketballGameInfo>{
    override suspend fun emit(value: BasketballGameInfo) {
        singleCallBack.invoke(value)
    }

}
