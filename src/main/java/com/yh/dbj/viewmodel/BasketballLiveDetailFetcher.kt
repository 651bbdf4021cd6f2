package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail

/**
 * gameType is passed through unchanged to the basketball live-detail request.
 */
suspend fun basketballLiveDetailFetcher(model: GamesViewModel, gameId: Long, type: Int): Resource<BGameLiveDetail> {
    return model.gamesRemoteSource.getGameLiveDetailBasketball(gameId = gameId, gameType = type)
}
