/*
 * Asks the games remote source for one basketball game's live score and returns that result
 * unchanged.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.viewmodel.PandaSportViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getGameLiveScoreBasketball(
    model: PandaSportViewModel,
    gameId: Long,
    sourceNumber: Int
) =
    model.gamesRemoteSource.getGameLiveScoreBasketball(gameId, sourceNumber)
