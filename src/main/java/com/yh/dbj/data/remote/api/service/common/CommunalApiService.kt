/*
 * Retrofit interface for the common endpoints: verification setup, token refresh and sport domain
 * lists. Each path is built from API_COMMON and resolved against the base URL of the Retrofit
 * instance that creates it.
 */
package com.yh.dbj.data.remote.api.service.common

import app.common.DeviceInfo
import com.yh.dbj.bean.request.RefreshTokenRequest
import com.yh.dbj.bean.request.panda.DomainListResponse
import com.yh.dbj.bean.response.GeeTestRegister
import com.yh.dbj.bean.response.RefreshTokenResponse
import com.yh.dbj.bean.response.fb.FbDomainResponse
import com.yh.dbj.bean.response.fb.FbGetDomainBaseResponse
import com.yh.dbj.bean.response.go.GetDomainBaseResponse
import com.yh.dbj.bean.response.go.GoDomainResponse
import com.yh.dbj.data.remote.api.GoHttpResult
import com.yh.dbj.data.remote.api.HttpResult
import com.yh.dbj.data.remote.api.SportHttpResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommunalApiService {

    companion object {
        const val API_COMMON = "api/common"
    }

    /**
     * The type argument goes into the query string unchanged.
     */
    @GET("$API_COMMON/Geetest/GetGeeTestData")
    suspend fun geeTestRegister(@Query("type") type: String): HttpResult<GeeTestRegister>

    /**
     * The request object is serialised as the JSON body.
     */
    @POST("$API_COMMON/Token/Refresh")
    suspend fun refreshToken(@Body refreshTokenRequest: RefreshTokenRequest): HttpResult<RefreshTokenResponse>

    /**
     * Same path as getAllSportDomainList, but only goSportData is read from the reply; the
     * merchantCode default is read from DeviceInfo.label on each call.
     */
    @GET("$API_COMMON/Sport/GetAllSportDomainList")
    suspend fun getGoDomainList(
        @Query("merchantCode")
        merchantCode: String = DeviceInfo.label
    ): GoHttpResult<GetDomainBaseResponse<GoDomainResponse>>

    /**
     * Fetches one provider's list on its own path, with no merchantCode query.
     */
    @GET("$API_COMMON/FbSport/GetDomainList")
    suspend fun getFbDomainList(): HttpResult<FbGetDomainBaseResponse<FbDomainResponse>>

    @GET("$API_COMMON/ObSport/GetDomainList")
    suspend fun getObDomainList(): HttpResult<DomainListResponse>

    /**
     * Reads all three provider blocks of one reply, instead of one request per provider.
     */
    @GET("$API_COMMON/Sport/GetAllSportDomainList")
    suspend fun getAllSportDomainList(
        @Query("merchantCode")
        merchantCode: String = DeviceInfo.label
    ): SportHttpResult
}
