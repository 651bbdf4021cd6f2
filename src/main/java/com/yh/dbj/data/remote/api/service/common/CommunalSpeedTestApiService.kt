/*
 * Separate Retrofit interface whose getValues takes its whole address at call time, plus the same
 * token refresh endpoint as CommunalApiService.
 */
package com.yh.dbj.data.remote.api.service.common

import com.yh.dbj.bean.request.RefreshTokenRequest
import com.yh.dbj.bean.response.RefreshTokenResponse
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface CommunalSpeedTestApiService {

    companion object {
        const val API_COMMON = "api/common"
    }

    @GET
    suspend fun getValues(
        @Url url: String
    ): List<String>

    /**
     * Matches CommunalApiService.refreshToken, so a token can be refreshed through this client's
     * base URL too.
     */
    @POST("$API_COMMON/Token/Refresh")
    suspend fun refreshToken(@Body refreshTokenRequest: RefreshTokenRequest): HttpResult<RefreshTokenResponse>

}
