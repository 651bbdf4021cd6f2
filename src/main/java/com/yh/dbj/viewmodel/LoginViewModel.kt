package com.yh.dbj.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.Resource
import com.yh.dbj.AppBootstrap
import com.yh.dbj.api.manager.ga.GoogleAnalyzeHelper
import com.yh.dbj.bean.response.Login
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.data.repository.AccountRepository
import com.yh.dbj.data.repository.DigitalCurrencyWalletAddressRepository
import com.yh.dbj.data.repository.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ViewModel whose login entry points each return a one-shot LiveData: the repository call result
 * goes through loginFlowProcess, which stores the session and then emits the original Resource
 * unchanged.
 */
class LoginViewModel(
    private val loginRepository: LoginRepository,
    private val accountRepository: AccountRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val digitalCurrencyWalletAddressRepository: DigitalCurrencyWalletAddressRepository
) : ViewModel() {

    /**
     * The repository call runs on Dispatchers.IO. Post-login processing then continues on the
     * liveData builder's dispatcher before the single emit.
     */
    fun autoLogin(
        autoPassword: String,
        context: Context
    ): LiveData<Resource<Login>> = liveData {
        emit(withContext(Dispatchers.IO) {
            return@withContext loginRepository.autoLogin(autoPassword)
        }.let {
            loginFlowProcess(it, context)
        })
    }


    /**
     * This path does not switch to Dispatchers.IO. The repository call runs directly in the
     * liveData block, and its result then goes through the same loginFlowProcess.
     */
    fun changePwdAndLogin(
        password: String,
        key: String,
        context: Context
    ): LiveData<Resource<Login>> =
        liveData {
            emit(
                accountRepository.changePwdAndLogin(password = password, key = key).run {
                    loginFlowProcess(this, context)
                })
        }

    /**
     * Login using a device GUID and a code. A result that still needs device checking is returned
     * early by loginFlowProcess without storing a token.
     */
    fun dLogin(
        context: Context,
        deviceGuid: String,
        code: String
    ): LiveData<Resource<Login>> = liveData {
        emit(
            withContext(Dispatchers.IO) {
                loginRepository.dLogin(deviceGuid, code)
            }.let {
                loginFlowProcess(it, context)
            }
        )
    }

    /**
     * Stores the fetched UserInfo only when the status is SUCCESS and the data is non-null.
     * Failures are dropped silently, and the function yields Unit, so callers cannot tell whether
     * caching happened.
     */
    private suspend fun getInfo() =
        withContext(Dispatchers.IO) {
            accountRepository.getInfo()
        }.let {
            if (it.status == Resource.Status.SUCCESS) {
                val userInfo: UserInfo? = it.data
                if (userInfo != null) {
                    sharedPreferencesManager.setUserInfo(userInfo)
                }
            }
        }


    /**
     * 行为验证码登录
     * @param signName String
     * @param password String
     * @param captchaId String
     * @param lotNumber String
     * @param captchaOutput String
     * @param passToken String
     * @param genTime String
     */
    fun loginBotion(
        signName: String,
        password: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput: String,
        passToken: String,
        genTime: String,
        context: Context
    ): LiveData<Resource<Login>> = liveData {
        emit(
            withContext(Dispatchers.IO) {
                loginRepository.loginBotion(
                    signName,
                    password,
                    captchaId,
                    lotNumber,
                    captchaOutput,
                    passToken,
                    genTime
                )
            }.let {
                loginFlowProcess(it, context)
            }
        )
    }

    /**
     * Always returns the same Resource it receives. Session data is stored only for a SUCCESS with
     * non-null data that needs no device check. Every exit path logs the result exactly once.
     */
    private suspend fun loginFlowProcess(
        resourceLogin: Resource<Login>,
        context: Context
    ): Resource<Login> {

        // A failed or loading result is logged and returned untouched, so previously stored
        // session values are kept.
        if (resourceLogin.status != Resource.Status.SUCCESS) {
            logLoginResult(resourceLogin, context)
            return resourceLogin
        }
        val login = resourceLogin.data
        // A SUCCESS with null data counts as "success" in analytics but stores nothing.
        if (login == null) {
            logLoginResult(resourceLogin, context)
            return resourceLogin
        }

        // Also logged as "success", because the status is SUCCESS, even though no session is
        // stored.
        if (login.isNeedCheckDevice) {
            logLoginResult(resourceLogin, context)
            //如果需要设备认证直接返回 就不需要往下走了
            return resourceLogin
        }

        // A null token leaves any previously stored key_token in place.
        login.token?.let {
            sharedPreferencesManager.setString("key_token", it)
        }

        // Runs only after the token is stored: the restart guard is cleared for the new session,
        // so a later expired-token restart is carried out again.
        AppBootstrap.isRestarting = false


        login.let { sharedPreferencesManager.setLogin(it) }
        // Always overwritten, so a missing agent token replaces an older one rather than keeping
        // it.
        sharedPreferencesManager.setString(
            "key_agent_token",
            login.agentToken ?: ""
        )

        // getInfo finishes before the wallet address fetch starts. The wallet result is not
        // examined here, and the emit waits for both calls.
        getInfo()
        digitalCurrencyWalletAddressRepository.getDigitalCurrencyWalletAddress()
        // Logged only after the follow-up fetches complete, so a slow profile request delays both
        // the analytics event and the emitted result.
        logLoginResult(resourceLogin, context)
        return resourceLogin
    }

    /**
     * Phone login with a region code and a verification code, processed the same way as the other
     * login methods.
     */
    fun loginP(
        phone: String,
        regionCode: String,
        code: String,
        context: Context
    ): LiveData<Resource<Login>> = liveData {
        emit(
            withContext(Dispatchers.IO) {
                loginRepository.loginP(phone, regionCode, code)
            }.let {
                loginFlowProcess(it, context)
            }
        )
    }

    /**
     * Maps the status to one of two values: only SUCCESS becomes "success", and every other status
     * becomes "failed". The event is sent under the name "login".
     */
    fun logLoginResult(loginResource: Resource<Login>, context: Context) {
        val loginResult = if (loginResource.status == Resource.Status.SUCCESS) {
            "success"
        } else {
            "failed"
        }
        GoogleAnalyzeHelper.logEventParameter(context, null, mapOf("login_result" to loginResult), "login")
    }

    //发送设备长ID
    fun sendDCode(guid: String): LiveData<Resource<*>> = liveData {
        // The Resource is emitted as-is. It does not go through loginFlowProcess, so no session
        // data is stored and no analytics event is logged.
        emit(
            withContext(Dispatchers.IO) {
                loginRepository.sendDCode(guid)
            }
        )
    }

}
