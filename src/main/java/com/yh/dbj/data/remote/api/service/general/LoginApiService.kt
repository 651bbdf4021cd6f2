/*
 * Declares the login calls under one prefix. Each is a POST whose request type selects the flow,
 * and each returns a nullable Login payload. sendDCode is the only GET and carries no typed
 * payload.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.AutoLoginRequest
import com.yh.dbj.bean.request.AutoLoginV2Request
import com.yh.dbj.bean.request.DLoginRequest
import com.yh.dbj.bean.request.LoginBotionRequest
import com.yh.dbj.bean.request.LoginPRequest
import com.yh.dbj.bean.response.Login
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginApiService {

    companion object {
        const val API_REC_LOGIN = "api/Rec/Login"
    }

    @POST("${API_REC_LOGIN}/AutoLoginByApp")
    suspend fun autoLogin(@Body autoLoginRequest: AutoLoginRequest): HttpResult<Login?>

    /**
     * The V2 segment comes before AutoLoginByApp, so both auto-login versions share the action
     * name but use different request types.
     */
    @POST("${API_REC_LOGIN}/V2/AutoLoginByApp")
    suspend fun autoLoginV2(@Body autoLoginV2Request: AutoLoginV2Request): HttpResult<Login?>

    @POST("${API_REC_LOGIN}/CliDLogin")
    suspend fun dLogin(@Body dLoginRequest: DLoginRequest): HttpResult<Login?>

    @POST("${API_REC_LOGIN}/LoginVBotion")
    suspend fun loginBotion(@Body loginBotionRequest: LoginBotionRequest): HttpResult<Login?>

    @POST("${API_REC_LOGIN}/LoginVP")
    suspend fun loginP(@Body loginPRequest: LoginPRequest): HttpResult<Login?>

    /**
     * Retrofit URL-encodes the guid into the path, so a "/" inside it becomes %2F and cannot split
     * it into extra segments.
     */
    @GET("${API_REC_LOGIN}/SendDCode/{guid}")
    suspend fun sendDCode(@Path("guid") guid: String): HttpResult<Any?>

}
