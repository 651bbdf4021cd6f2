/*
 * Packs a game id, time scope and paging values into a GetBetsByGameRequest and returns
 * RecordsRemoteSource's result unchanged.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.bean.request.GetBetsByGameRequest
import com.yh.dbj.data.remote.source.RecordsRemoteSource

class RecordsRepository(
    private val recordsRemoteSource: RecordsRemoteSource
) {

    suspend fun getBetsByGame(gameId: Int, timeScope: Int, pageIndex: Int, pageSize: Int) = recordsRemoteSource.getBetsByGame(
        GetBetsByGameRequest(gameId, timeScope, pageIndex, pageSize)
    )

}
