/*
 * Requests trial-play forwarding, sending id as the platform, typeId as gameId and count as
 * playId.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.ForwardGame

suspend fun forwardGameTrialPlayFetcher(model: GamesViewModel, id: Int, typeId: Int, count: Int): Resource<ForwardGame> {
    return model.gamesRemoteSource.forwardGameTrialPlay(gamePlatform = id, gameId = typeId, playId = count)
}
