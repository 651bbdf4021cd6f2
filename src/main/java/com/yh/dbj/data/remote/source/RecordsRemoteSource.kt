/*
 * Wraps the bet-records query of RecordsApiService in the inherited getResult and keeps no state
 * beyond the injected service.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.GetBetsByGameRequest
import com.yh.dbj.bean.response.GetBets
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.RecordsApiService

/**
 * 游戏记录remote
 */
class RecordsRemoteSource(private val recordsApiService: RecordsApiService) : BaseRemoteDataSource() {

    /**
     * The request is forwarded to the service without any check by this method.
     */
    suspend fun getBetsByGame(
        getBetsByGameRequest: GetBetsByGameRequest,
    ) = getResult { recordsApiService.getBetsByGame(getBetsByGameRequest) }
}
