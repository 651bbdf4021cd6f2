package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail

/**
 * type is passed through unchanged as the source of the basketball live-detail request.
 */
suspend fun basketballLiveDetailFetcher(model: GamesViewModel, gameId: Long, type: Int): Resource<BGameLiveDetail> {
    return model.gamesRemoteSource.getGameLiveDetailBasketball(gameId = gameId, source = type)
}
