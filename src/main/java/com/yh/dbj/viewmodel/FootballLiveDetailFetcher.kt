/*
 * Requests a football game's live detail from the remote source, passing type through as the
 * request source.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail

suspend fun footballLiveDetailFetcher(model: GamesViewModel, gameId: Long, type: Int): Resource<GameLiveDetail> {
    return model.gamesRemoteSource.getGameLiveDetailFootball(gameId = gameId, source = type)
}
