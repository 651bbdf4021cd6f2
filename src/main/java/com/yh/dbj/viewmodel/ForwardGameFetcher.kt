package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.ForwardGame

/**
 * id is sent as gameTypeId and typeId as gameId; callers must pass them in that order.
 */
suspend fun forwardGameFetcher(model: GamesViewModel, id: Int, typeId: Int, count: Int): Resource<ForwardGame> {
    return model.gamesRemoteSource.forwardGame(gameTypeId = id, gameId = typeId, forwardCount = count )
}
