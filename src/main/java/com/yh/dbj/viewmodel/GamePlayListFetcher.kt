/*
 * Fetches a game's play list, sending id as gameTypeId and typeId as gameId.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.GamePlayList

suspend fun gamePlayListFetcher(model: GamesViewModel, id: Int, typeId: Int): Resource<GamePlayList> {
    return model.gamesRemoteSource.getGamePlayList(gameTypeId = id, gameId = typeId)
}
