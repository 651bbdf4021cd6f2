/*
 * Exposes the login calls of LoginApiService as suspend functions. Each one hands its argument
 * unchanged to the matching service method inside getResult, which is inherited from
 * BaseRemoteDataSource, so callers get a Resource instead of the raw service result. The only
 * state is the injected service, and the calls need no set order, but they must be made from a
 * coroutine.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.AutoLoginRequest
import com.yh.dbj.bean.request.AutoLoginV2Request
import com.yh.dbj.bean.request.DLoginRequest
import com.yh.dbj.bean.request.LoginBotionRequest
import com.yh.dbj.bean.request.LoginPRequest
import com.yh.dbj.bean.response.Login
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.LoginApiService
import app.common.Resource

class LoginRemoteSource(private val loginApiService: LoginApiService) : BaseRemoteDataSource() {

    suspend fun autoLogin(autoLoginRequest: AutoLoginRequest): Resource<Login> {
        return getResult { loginApiService.autoLogin(autoLoginRequest) }
    }

    suspend fun autoLoginV2(autoLoginV2Request: AutoLoginV2Request): Resource<Login> {
        return getResult { loginApiService.autoLoginV2(autoLoginV2Request) }
    }

    suspend fun dLogin(dLoginRequest: DLoginRequest): Resource<Login> {
        return getResult { loginApiService.dLogin(dLoginRequest) }
    }

    suspend fun loginBotion(loginBotionRequest: LoginBotionRequest): Resource<Login> {
        return getResult { loginApiService.loginBotion(loginBotionRequest) }
    }

    suspend fun loginP(loginPRequest: LoginPRequest): Resource<Login> {
        return getResult { loginApiService.loginP(loginPRequest) }
    }

    /**
     * Unlike the other methods, this one takes only a guid rather than a request object. Its
     * result is typed Resource<Any>, so callers get no typed body.
     */
    suspend fun sendDCode(guid: String): Resource<Any> {
        return getResult { loginApiService.sendDCode(guid) }
    }
}
