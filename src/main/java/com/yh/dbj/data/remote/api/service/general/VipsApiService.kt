/*
 * Reads the member's VIP information and rebate list through two parameterless GET calls, each
 * returning a typed model wrapped in HttpResult.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.response.MyVip
import com.yh.dbj.bean.response.RebateList
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.GET

/**
 * 会员相关接口
 * 
 * 提供会员信息和返水记录查询功能
 */
interface VipsApiService {
    
    companion object {
        /**
         * Relative prefix to which MyVip and RebateList are appended; no query or body is sent.
         */
        const val API_REC_VIPS = "api/Rec/Vips"
    }
    
    /**
     * 取得我的会员信息
     * 
     * @return 我的会员
     */
    @GET("$API_REC_VIPS/MyVip")
    suspend fun getMyVip(): HttpResult<MyVip>
    
    /**
     * 返水明细列表
     * 
     * @return 返水记录列表
     */
    @GET("$API_REC_VIPS/RebateList")
    suspend fun getRebateList(): HttpResult<RebateList>
}
