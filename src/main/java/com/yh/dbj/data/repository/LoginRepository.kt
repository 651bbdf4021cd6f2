/*
 * Builds login request objects and sends them to LoginRemoteSource. The login paths are auto login
 * (two versions), phone with a code, sign name with password and captcha fields, and device login
 * with a code that sendDCode requests. Every login method returns Resource<Login>, and the
 * repository keeps no state between calls.
 */
package com.yh.dbj.data.repository

import app.common.Resource
import com.yh.dbj.bean.request.AutoLoginRequest
import com.yh.dbj.bean.request.AutoLoginV2Request
import com.yh.dbj.bean.request.DLoginRequest
import com.yh.dbj.bean.request.LoginBotionRequest
import com.yh.dbj.bean.request.LoginPRequest
import com.yh.dbj.bean.response.Login
import com.yh.dbj.data.remote.source.LoginRemoteSource

class LoginRepository(private val loginRemoteSource: LoginRemoteSource) {
    suspend fun autoLogin(autoPassword: String): Resource<Login> {
        return loginRemoteSource.autoLogin(AutoLoginRequest(autoPassword = autoPassword))
    }

    suspend fun autoLoginV2(autoPassword: String): Resource<Login> {
        val mAutoLoginV2Request=AutoLoginV2Request(autoPassword = autoPassword, sign = "")
        // The request is first created with an empty sign, then sign is set from the request's own
        // md5Sign property, so the value sent is whatever md5Sign yields for this request.
        mAutoLoginV2Request.sign=mAutoLoginV2Request.md5Sign
        return loginRemoteSource.autoLoginV2(mAutoLoginV2Request)
    }

    suspend fun loginP(phone: String, regionCode: String,code: String): Resource<Login> {
        return loginRemoteSource.loginP(LoginPRequest(phone = phone, regionCode = regionCode, code = code))
    }

    suspend fun loginBotion(signName: String, password: String,captchaId: String,lotNumber: String,captchaOutput: String,passToken: String,genTime: String): Resource<Login> {
        // Named arguments pass each captcha field by name, so the parameter order here does not
        // have to match the request's fields.
        return loginRemoteSource.loginBotion(LoginBotionRequest(signName = signName, password = password, captchaId = captchaId, lotNumber = lotNumber, captchaOutput = captchaOutput, passToken = passToken, genTime = genTime))
    }

    suspend fun sendDCode(guid: String): Resource<*> {
        // The guid goes to the remote source as a plain string with no request wrapper, and the
        // Resource payload type is left open.
        return loginRemoteSource.sendDCode(guid)
    }

    suspend fun dLogin(deviceGuid: String, code: String): Resource<Login> {
        // DLoginRequest takes its arguments by position, with deviceGuid first and then code.
        return loginRemoteSource.dLogin(DLoginRequest(deviceGuid,code))
    }
}
