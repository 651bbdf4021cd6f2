/*
 * Fetches domain lists, a GeeTest registration token, a refreshed token and speed-test values by
 * delegating to two injected API services. It keeps no state of its own, so calls can run in any
 * order. Most calls are handed as lambdas to getResult, or to getGoResult for the GO list. Both
 * helpers are inherited from BaseRemoteDataSource.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.RefreshTokenRequest
import com.yh.dbj.bean.request.panda.DomainListResponse
import com.yh.dbj.bean.response.GeeTestRegister
import com.yh.dbj.bean.response.RefreshTokenResponse
import com.yh.dbj.bean.response.fb.FbDomainResponse
import com.yh.dbj.bean.response.fb.FbGetDomainBaseResponse
import com.yh.dbj.bean.response.go.GetDomainBaseResponse
import com.yh.dbj.bean.response.go.GoDomainResponse
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.SportHttpResult
import com.yh.dbj.data.remote.api.service.common.CommunalApiService
import com.yh.dbj.data.remote.api.service.common.CommunalSpeedTestApiService

class CommunalRemoteSource(
    private val communalApiService: CommunalApiService,
    private val communalSpeedTestApiService: CommunalSpeedTestApiService
) : BaseRemoteDataSource() {


    /**
     * 遊戲清單域名
     */
    suspend fun getObDomainList() = getResult { communalApiService.getObDomainList() }


    /**
     * 遊戲清單域名ForGO
     */
    suspend fun getGoDomainList() = getGoResult { communalApiService.getGoDomainList() }

    /**
     * fb域名
     */
    suspend fun getFbDomainList() = getResult { communalApiService.getFbDomainList() }


    /**
     * Returned straight from the service rather than through getResult, so callers get the raw
     * service value, as with getValues below. The speed test goes through its own separate
     * speed-test service instead.
     */
    suspend fun getAllSportDomainList() = communalApiService.getAllSportDomainList()


    /**
     * 获取极验TOKEN
     */
    suspend fun geeTestRegister(type: String) =
        getResult { communalApiService.geeTestRegister(type) }

    /**
     * 刷新token接口
     */
    suspend fun refreshToken(refreshTokenRequest: RefreshTokenRequest) =
        getResult { communalApiService.refreshToken(refreshTokenRequest) }

    /**
     * 网络测速
     */
    suspend fun getValues(url: String) =
        communalSpeedTestApiService.getValues(url)


}
