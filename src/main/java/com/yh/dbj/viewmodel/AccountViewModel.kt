/*
 * Account-center screens use this view model to register, sign in, send SMS and captcha codes,
 * change passwords and names, bind a mobile, log out and read user info and balances, all through
 * AccountRepository. Each public call returns a liveData builder bound to viewModelScope, so the
 * request starts when the LiveData first gets an active observer and emits a single Resource. The
 * three register flows all end in registerProcess. On success it saves the tokens and login in
 * SharedPreferencesManager, clears AppBootstrap.isRestarting, then fetches the wallet address and
 * user info before logging a sign_up event. setMobile and changeSignName also refresh the stored
 * user info through getInfoProcessAsync before emitting their own result.
 */
package com.yh.dbj.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.Resource
import com.yh.dbj.AppBootstrap
import com.yh.dbj.api.manager.ga.GoogleAnalyzeHelper
import com.yh.dbj.bean.response.ChangePwdVGeeValidKey
import com.yh.dbj.bean.response.Login
import com.yh.dbj.bean.response.MyExtraInfo
import com.yh.dbj.bean.response.SetMobileResult
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.data.repository.AccountRepository
import com.yh.dbj.data.repository.DigitalCurrencyWalletAddressRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//用户中心View Model
class AccountViewModel(
    val repository: AccountRepository,
    val sharedPreferencesManager: SharedPreferencesManager,
    val digitalCurrencyWalletAddressRepository: DigitalCurrencyWalletAddressRepository
) : ViewModel() {
    /**
     * Nothing in this class reads or writes this property, and the method parameters named
     * regionCode shadow it inside those methods.
     */
    var regionCode = ""
    /**
     * No method here posts to this LiveData; the changePwd* methods return their validated key in
     * a fresh LiveData instead.
     */
    val validKeyLiveData = MutableLiveData<ChangePwdVGeeValidKey>()
    // 当前币种，默认 CNY
    var coinType: UserInfo.Companion.CoinType = UserInfo.Companion.CoinType.TYPE_CNY

    fun upgradeAccount(
        newSignName: String,
        newPassword: String,
        mobile: String,
        regionCode: String,
        code: String
    ): LiveData<Resource<Any>> {
        // There is no switch to Dispatchers.IO here, so the repository call runs in
        // viewModelScope's context, which is Dispatchers.Main.immediate.
        return liveData(viewModelScope.coroutineContext) {
            emit(
                repository.upgradeAccount(
                    newSignName,
                    newPassword,
                    mobile,
                    regionCode,
                    code,
                )
            )
        }
    }

    /**
     * This is a plain pass-through that stores nothing, so a caller that uses it directly must run
     * the result through registerProcess to persist the login, as autoRegister does.
     */
    suspend fun autoRegisterSuspend(
        invitationCode: String,
    ) =
        repository.autoRegister(invitationCode)

    fun autoRegister(
        invitationCode: String, context: Context
    ): LiveData<Resource<Login>> {
        return liveData(viewModelScope.coroutineContext) {
            // The request runs first, and only its result goes to registerProcess. A failure is
            // therefore still logged to analytics before being emitted.
            val response = autoRegisterSuspend(invitationCode)
            emit(registerProcess(context, invitationCode, response))
        }
    }

    fun sendCodeBotion(
        regionCode: String,
        mobile: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput: String,
        passToken: String,
        genTime: String,
    ): LiveData<Resource<Any>> {
        // The captcha fields go to the repository unchanged, and no Dispatchers.IO switch is made.
        return liveData(viewModelScope.coroutineContext) {
            emit(
                repository.sendCodeBotion(
                    regionCode,
                    mobile,
                    captchaId,
                    lotNumber,
                    captchaOutput,
                    passToken,
                    genTime,
                )
            )
        }
    }

    fun sendCode(
        regionCode: String, mobile: String
    ): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext) {
            // The blocking call runs on IO, and the emit then happens back on the liveData
            // coroutine's own context.
            val respData = withContext(Dispatchers.IO) {
                repository.sendCode(
                    regionCode,
                    mobile,
                )
            }
            emit(respData)

        }
    }

    fun sendSmsCodeForPhoneBinding(
        regionCode: String, mobile: String
    ): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext) {
            // This is the same IO-then-emit pattern as sendCode, used for the phone-binding code.
            val respData = withContext(Dispatchers.IO) {
                repository.sendSmsCodeForPhoneBinding(
                    regionCode,
                    mobile,
                )
            }
            emit(respData)
        }
    }

    fun sendCodeForRegisterByPhoneAppBotion(
        regionCode: String,
        mobile: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput: String,
        passToken: String,
        genTime: String
    ): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext) {
            val respData =
                withContext(Dispatchers.IO) {
                    // The captcha fields are forwarded unchanged along with the region and number
                    // for the registration SMS.
                    repository.sendCodeForRegisterByPhoneAppBotion(
                        regionCode,
                        mobile,
                        captchaId,
                        lotNumber,
                        captchaOutput,
                        passToken,
                        genTime
                    )
                }
            emit(respData)
        }
    }

    fun sendSmsCodeForBankCardBinding(
        regionCode: String, mobile: String
    ): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext) {
            // This is the same IO-then-emit pattern, used to send the bank-card binding code.
            val respData = withContext(Dispatchers.IO) {
                repository.sendSmsCodeForBankCardBinding(
                    regionCode,
                    mobile,
                )
            }
            emit(respData)
        }
    }

    fun setAgentTransferPassword(
        agentTransferPassword: String,
        code: String,
        regionCode: String,
        mobile: String
    ): LiveData<Resource<String>> {
        return liveData(viewModelScope.coroutineContext) {
            val respData = withContext(Dispatchers.IO) {
                // The SMS code, region and mobile go with the new password, and the String result
                // is emitted as returned.
                repository.setAgentTransferPassword(
                    agentTransferPassword,
                    code,
                    regionCode,
                    mobile,
                )
            }
            emit(respData)
        }
    }


    fun setMobile(
        regionCode: String, mobile: String, code: String
    ): LiveData<Resource<SetMobileResult>> {
        return liveData(viewModelScope.coroutineContext) {
            val respData = withContext(Dispatchers.IO) {
                repository.setMobile(
                    regionCode,
                    mobile,
                    code,
                )
            }
            // The stored user info (personal data, Mine) takes the bound mobile.
            if (respData.status == Resource.Status.SUCCESS) getInfoProcessAsync()
            // The refresh is awaited before the emit, so observers hear of success only after the
            // stored user info has been rewritten. The refresh's own Resource is dropped, so a
            // failed refresh does not change what is emitted here.
            emit(respData)
        }
    }


    fun registerBotion(
        invitationCode: String,
        signName: String,
        signPassword: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput: String,
        passToken: String,
        genTime: String,
        context: Context,
    ): LiveData<Resource<Login>> {
        return liveData(viewModelScope.coroutineContext) {
            // The captcha result fields go straight to registerBotionSuspend, and the login that
            // comes back is handed to registerProcess.
            val response = registerBotionSuspend(
                invitationCode,
                signName,
                signPassword,
                captchaId,
                lotNumber,
                captchaOutput,
                passToken,
                genTime
            )
            emit(registerProcess(context, invitationCode, response))
        }
    }

    suspend fun registerProcess(
        context: Context,
        invitationCode: String,
        registerDataResource: Resource<Login>
    ): Resource<Login> {
        // A success without data throws rather than emitting. Only the two status branches are
        // told apart, so any non-SUCCESS status is handled as a failure.
        if (registerDataResource.status == Resource.Status.SUCCESS) {
            // 注册成功：保存令牌与登录信息，再刷新钱包地址和用户信息
            val result = registerDataResource.data
                ?: throw Exception(registerDataResource.message)
            // Each token is written only when it is non-null, so a missing token leaves whatever
            // value was stored before.
            result.token?.let { sharedPreferencesManager.setString("key_token", it) }
            result.agentToken?.let {
                sharedPreferencesManager.setString(
                    "key_agent_token",
                    it
                )
            }
            // The restart guard is cleared before the login is saved and the follow-up requests
            // run, so a later expired-token restart of this new session is carried out again.
            AppBootstrap.isRestarting = false
            // The login is stored before the two follow-up requests, so those requests see the new
            // session.
            sharedPreferencesManager.setLogin(result)
            // The wallet-address result is ignored, and this call is awaited before the user-info
            // refresh starts, so the two run in sequence.
            digitalCurrencyWalletAddressRepository.getDigitalCurrencyWalletAddress()
            // Its Resource is discarded, so a failed info refresh still lets registration report
            // success.
            getInfoProcessAsync()
            GoogleAnalyzeHelper.logEventParameter(
                context,
                null,
                mapOf(
                    "sign_up_result" to "success",
                    "register_invitation_code" to invitationCode
                ),
                "sign_up"
            )
        } else {
            // The failure event carries the same invitation code as the success event, so the two
            // can be compared in analytics.
            GoogleAnalyzeHelper.logEventParameter(
                context,
                null,
                mapOf(
                    "sign_up_result" to "failed",
                    "register_invitation_code" to invitationCode
                ),
                "sign_up"
            )
            // The failure is rewrapped with the same message and null data, so callers never get a
            // partial Login.
            return Resource.fail(registerDataResource.message!!, null)

        }
        // On success the original Resource is returned unchanged, including its Login data.
        return registerDataResource
    }

    suspend fun registerBotionSuspend(
        invitationCode: String,
        signName: String,
        signPassword: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput: String,
        passToken: String,
        genTime: String,
    ): Resource<Login> {
        // This is a direct pass-through with no IO switch and no persistence; registerProcess does
        // the storing.
        return repository.registeredVBotion(
            invitationCode,
            signName,
            signPassword,
            captchaId,
            lotNumber,
            captchaOutput,
            passToken,
            genTime,
        )
    }


    fun registerByPhone(
        invitationCode: String,
        mobile: String,
        regionCode: String,
        code: String,
        signPassword: String,
        adid: String,
        context: Context,
    ): LiveData<Resource<Login>> {
        return liveData(viewModelScope.coroutineContext) {
            // Only invitationCode goes on to registerProcess for analytics, while adid goes to the
            // repository alone.
            val respData = registerByPhoneSuspend(
                invitationCode,
                mobile,
                regionCode,
                code,
                signPassword,
                adid
            )
            emit(registerProcess(context, invitationCode, respData))

        }
    }

    suspend fun registerByPhoneSuspend(
        invitationCode: String,
        mobile: String,
        regionCode: String,
        code: String,
        signPassword: String,
        adid: String
    ): Resource<Login> = repository.registeredByPhoneV(
        invitationCode,
        mobile,
        regionCode,
        code,
        signPassword,
        adid,
    )

    fun changePwdSmsValid(
        regionCode: String, number: String, key: String, code: String
    ): LiveData<Resource<ChangePwdVGeeValidKey>> {
        return liveData(viewModelScope.coroutineContext) {
            val respData = withContext(Dispatchers.IO) {
                // The validated key comes back in the emitted Resource and is not copied into
                // validKeyLiveData.
                repository.changePwdSmsValid(
                    regionCode,
                    number,
                    key,
                    code
                )
            }
            emit(respData)

        }
    }

    fun changePwdVGeeValid(
        signName: String, challenge: String, validate: String, seccode: String
    ): LiveData<Resource<ChangePwdVGeeValidKey>> {
        return liveData(viewModelScope.coroutineContext) {
            val respData = withContext(Dispatchers.IO) {
                // This is the same IO-then-emit pattern, with the challenge, validate and seccode
                // values forwarded unchanged.
                repository.changePwdVGeeValid(
                    signName,
                    challenge,
                    validate,
                    seccode
                )
            }
            emit(respData)

        }
    }

    fun changePwdVBootionValid(
        signName: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput: String,
        passToken: String,
        genTime: String
    ): LiveData<Resource<ChangePwdVGeeValidKey>> {
        return liveData(viewModelScope.coroutineContext) {
            // Unlike the other changePwd* calls, this one runs without a Dispatchers.IO switch.
            emit(
                repository.changePwdVBotionValid(
                    signName, captchaId,
                    lotNumber,
                    captchaOutput,
                    passToken,
                    genTime,
                )
            )
        }
    }


    fun changeAgentTransferPassword(
        oldAgentTransferPassword: String,
        newAgentTransferPassword: String,
    ): LiveData<Resource<String>> {
        return liveData(viewModelScope.coroutineContext) {
            val respData = withContext(Dispatchers.IO) {
                // The old and new transfer passwords are forwarded as given.
                repository.changeAgentTransferPassword(
                    oldAgentTransferPassword,
                    newAgentTransferPassword,
                )
            }
            emit(respData)
        }
    }

    fun changeSignName(
        newSignName: String, password: String, token: String
    ): LiveData<Resource<String>> {
        return liveData(viewModelScope.coroutineContext) {
            val respData = withContext(Dispatchers.IO) {
                repository.changeSignName(
                    newSignName,
                    password,
                    token
                )
            }
            // The stored user info (personal data, Mine's name) takes the new sign name.
            if (respData.status == Resource.Status.SUCCESS) getInfoProcessAsync()
            // The emit comes after the awaited refresh, as in setMobile, and the refresh outcome
            // is not part of what is emitted.
            emit(respData)
        }
    }

    fun changePasswordByUsed(
        password: String, newPassword: String
    ): LiveData<Resource<String>> {
        return liveData(viewModelScope.coroutineContext) {
            val respData = withContext(Dispatchers.IO) {
                // No stored user info is refreshed after this change, unlike changeSignName.
                repository.changePasswordByUsed(
                    password,
                    newPassword
                )
            }
            emit(respData)
        }
    }


    fun modifyAccount(newSignName: String, newPassword: String): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext) {
            // This runs in the liveData context without an IO switch.
            emit(repository.modifyAccount(newSignName, newPassword))
        }
    }

    fun logout(): LiveData<Resource<Any>> {
        return liveData(viewModelScope.coroutineContext) {
            val respData = withContext(Dispatchers.IO) {
                // The LogoutCoroutine object is both built and invoked on IO, and it is given this
                // view model.
                LogoutCoroutine(this@AccountViewModel)()
            }
            emit(respData)
        }
    }

    /**
     * The LiveDataScope is passed into GetInfoCoroutine, so that object emits directly and this
     * method emits nothing itself. withCache defaults to true.
     */
    fun getUserInfo(withCache: Boolean = true): LiveData<Resource<UserInfo>> =
        liveData(viewModelScope.coroutineContext) { GetInfoCoroutine(withCache, this@AccountViewModel)(this) }

    suspend fun getInfoProcessAsync(): Resource<UserInfo> {
        // The request runs on IO, and the result is then checked on the caller's context.
        val resource = withContext(Dispatchers.IO) {
            repository.getInfo()
        }
        val data = resource.data
        // The info is stored only on success with non-null data, so a failure or an empty body
        // leaves the cached user info untouched. The resource is returned either way.
        if (resource.status == Resource.Status.SUCCESS && data != null) {
            sharedPreferencesManager.setUserInfo(data)
        }
        return resource
    }

    /**
     * GetMyExtraInfoCoroutine emits through the passed scope, the same way getUserInfo does.
     */
    fun getMyExtraInfo(withCache: Boolean = true): LiveData<Resource<MyExtraInfo>> =
        liveData(viewModelScope.coroutineContext) { GetMyExtraInfoCoroutine(withCache, this@AccountViewModel)(this) }

    fun getUserBalance(): LiveData<Resource<UserBalance>> {
        return liveData(viewModelScope.coroutineContext) {
            val respData = withContext(Dispatchers.IO) {
                // The coroutine object returns its Resource here instead of emitting, and this
                // block emits it once.
                GetUserBalanceCoroutine(this@AccountViewModel)()
            }
            emit(respData)
        }
    }

    fun getUserRecycleBalance(): LiveData<Resource<UserBalance>> {
        return liveData(viewModelScope.coroutineContext) {
            val respData = withContext(Dispatchers.IO) {
                // This follows the same IO-then-emit pattern as getUserBalance, but calls the
                // repository directly.
                repository.getUserRecycleBalance()
            }
            emit(respData)
        }
    }
}
