/*
 * Gives two report queries that share one route prefix, each posting a typed request body and
 * getting a typed result in HttpResult. One returns a single SingleData item, and the other
 * returns bet statistics grouped by game.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.GetBetStatisticsByGameRequest
import com.yh.dbj.bean.request.SingleDataRequest
import com.yh.dbj.bean.response.BetStatisticsByGame
import com.yh.dbj.bean.response.SingleData
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 报表/统计接口
 * 
 * 提供用户游戏统计数据查询功能
 */
interface ReportsApiService {
    
    companion object {
        /**
         * Relative prefix joined to the Retrofit base URL; SingleData and GetBetStatisticsByGame
         * are appended as the last segment.
         */
        const val API_REC_REPORTS = "api/Rec/Reports"
    }
    
    /**
     * 获取单项数据
     * 
     * @param singleDataRequest 单项数据请求
     * @return 单项数据
     */
    @POST("$API_REC_REPORTS/SingleData")
    suspend fun getSingleData(@Body singleDataRequest: SingleDataRequest): HttpResult<SingleData>
    
    /**
     * 获取游戏投注统计
     * 
     * @param getBetStatisticsByGameRequest 游戏投注统计请求
     * @return 游戏投注统计
     */
    @POST("$API_REC_REPORTS/GetBetStatisticsByGame")
    suspend fun getBetStatisticsByGame(@Body getBetStatisticsByGameRequest: GetBetStatisticsByGameRequest): HttpResult<BetStatisticsByGame>
}
