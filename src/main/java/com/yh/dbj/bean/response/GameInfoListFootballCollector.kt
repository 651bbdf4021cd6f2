/*
 * Wraps a callback as a football game info collector, and each emitted value goes directly to
 * singleCallBack.
 */
package com.yh.dbj.bean.response

import app.odds.SportPlatformViewModel.FootballGameInfo
import kotlinx.coroutines.flow.FlowCollector

internal class GameInfoListFootballCollector<T>(private val singleCallBack: (FootballGameInfo) -> Unit) : FlowCollector<FootballGameInfo>{
    override suspend fun emit(value: FootballGameInfo) {
        singleCallBack.invoke(value)
    }

}
