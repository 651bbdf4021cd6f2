package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.ForwardGame

/**
 * id is sent as the game platform, typeId as gameId and count as playId; callers must pass them
 * in that order.
 */
suspend fun forwardGameFetcher(model: GamesViewModel, id: Int, typeId: Int, count: Int): Resource<ForwardGame> {
    return model.gamesRemoteSource.forwardGame(gamePlatform = id, gameId = typeId, playId = count)
}
