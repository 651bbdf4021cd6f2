/*
 * Passes shared lookups to CommunalRemoteSource and returns its results unchanged: domain lists
 * from several sources, a GeeTest registration, a token refresh and a fetch of string values from
 * a URL. Each method is a single delegation and the class keeps no state, so the calls can be made
 * in any order.
 */
package com.yh.dbj.data.repository

import app.common.Resource
import com.yh.dbj.bean.request.RefreshTokenRequest
import com.yh.dbj.bean.request.panda.DomainListResponse
import com.yh.dbj.bean.response.GeeTestRegister
import com.yh.dbj.bean.response.RefreshTokenResponse
import com.yh.dbj.bean.response.fb.FbDomainResponse
import com.yh.dbj.bean.response.fb.FbGetDomainBaseResponse
import com.yh.dbj.bean.response.go.GetDomainBaseResponse
import com.yh.dbj.bean.response.go.GoDomainResponse
import com.yh.dbj.data.remote.api.SportHttpResult
import com.yh.dbj.data.remote.source.CommunalRemoteSource

class CommunalRepository(private val communalRemoteSource: CommunalRemoteSource) {
    /**
     * Unlike the other methods, this returns SportHttpResult rather than a Resource wrapper, so
     * callers read its status a different way.
     */
    suspend fun getAllSportDomainList(): SportHttpResult {
        return communalRemoteSource.getAllSportDomainList()
    }

    suspend fun getGoDomainList(): Resource<GetDomainBaseResponse<GoDomainResponse>> {
        return communalRemoteSource.getGoDomainList()
    }

    suspend fun getFbDomainList(): Resource<FbGetDomainBaseResponse<FbDomainResponse>> {
        return communalRemoteSource.getFbDomainList()
    }

    suspend fun getPandaDomainList(): Resource<DomainListResponse> {
        // The Panda domain list comes from the remote source's getObDomainList, so any change
        // there also changes what this returns.
        return communalRemoteSource.getObDomainList()
    }

    suspend fun geeTestRegister(type: String): Resource<GeeTestRegister> {
        return communalRemoteSource.geeTestRegister(type)
    }

    suspend fun refreshToken(refreshToken: String): Resource<RefreshTokenResponse> {
        // Only the raw token string is wrapped in RefreshTokenRequest here.
        return communalRemoteSource.refreshToken(RefreshTokenRequest(refreshToken))
    }

    suspend fun getValues(url: String): List<String> {
        return communalRemoteSource.getValues(url)
    }
}
