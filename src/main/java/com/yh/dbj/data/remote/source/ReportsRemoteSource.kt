/*
 * Runs the two report queries, bet statistics by game and single data, as suspend calls. Each
 * passes its request unchanged to ReportsApiService and returns the Resource that the inherited
 * getResult builds.
 */
package com.yh.dbj.data.remote.source

import app.common.Resource
import com.yh.dbj.bean.request.GetBetStatisticsByGameRequest
import com.yh.dbj.bean.request.SingleDataRequest
import com.yh.dbj.bean.response.BetStatisticsByGame
import com.yh.dbj.bean.response.SingleData
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.ReportsApiService

/**
 * 報表 api 來源
 */

class ReportsRemoteSource (
    private val reportsApiService: ReportsApiService,
):BaseRemoteDataSource(){

    suspend fun getBetStatisticsByGame (
        getBetStatisticsByGameRequest: GetBetStatisticsByGameRequest
    ): Resource<BetStatisticsByGame> {
        // The service call runs inside the getResult block, so BaseRemoteDataSource decides how
        // responses and failures map to Resource.
        return getResult {
            reportsApiService.getBetStatisticsByGame(getBetStatisticsByGameRequest)
        }
    }

    suspend fun getSingleData (
        singleDataRequest: SingleDataRequest
    ): Resource<SingleData>{
        return getResult {
            reportsApiService.getSingleData(singleDataRequest)
        }
    }
}
