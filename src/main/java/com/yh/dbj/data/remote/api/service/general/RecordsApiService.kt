/*
 * Exposes one Retrofit suspend call that posts a GetBetsByGameRequest and returns the bet records
 * as GetBets wrapped in HttpResult.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.GetBetsByGameRequest
import com.yh.dbj.bean.response.GetBets
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 投注记录接口
 * 
 * 提供投注记录查询功能
 */
interface RecordsApiService {
    
    companion object {
        /**
         * Base route for the records calls; the single method appends GetBetsByGame to it.
         */
        const val API_REC_RECORDS = "api/Rec/Records"
    }
    
    /**
     * 查找游戏投注记录
     * 
     * @param getBetsByGameRequest 游戏投注记录请求
     * @return 游戏投注记录
     */
    @POST("$API_REC_RECORDS/GetBetsByGame")
    suspend fun getBetsByGame(@Body getBetsByGameRequest: GetBetsByGameRequest): HttpResult<GetBets>
}
