/*
 * Sends the client type to the server as a GET with a single onlineClientType query parameter; the
 * payload is typed Any, so callers get nothing typed back.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 在线用户服务接口
 */
interface OnlineApiService {
    
    companion object {
        const val API_REC_ONLINE = "api/Rec/Online"
    }
    
    /**
     * 客户端类型设置数据
     * 
     * @param onlineClientType 在线客户端类型
     */
    @GET("$API_REC_ONLINE")
    suspend fun online(@Query("onlineClientType") onlineClientType: String): HttpResult<Any>
}
