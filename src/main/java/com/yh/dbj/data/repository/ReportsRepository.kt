/*
 * Wraps a single timeScope into the request objects for two ReportsRemoteSource queries and
 * returns each result as given. The repository holds no state of its own.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.bean.request.GetBetStatisticsByGameRequest
import com.yh.dbj.bean.request.SingleDataRequest
import com.yh.dbj.data.remote.source.ReportsRemoteSource

class ReportsRepository(
    private val reportsRemoteSource: ReportsRemoteSource
) {

    //依游戏计算投注统计
    suspend fun getBetStatisticsByGame(timeScope: Int) = reportsRemoteSource.getBetStatisticsByGame(
        GetBetStatisticsByGameRequest(timeScope)
    )

    //盈亏汇总
    suspend fun getSingleData(timeScope: Int) = reportsRemoteSource.getSingleData(SingleDataRequest(timeScope))
}
