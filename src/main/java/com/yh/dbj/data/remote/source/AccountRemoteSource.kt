/*
 * Wraps each account call on the injected AccountApiService in a suspend method that passes the
 * call as a lambda to getResult, inherited from BaseRemoteDataSource, and returns the Resource it
 * produces. Every method follows the same path: a request object, or nothing, goes in, the service
 * call runs inside getResult, and a Resource comes out. No state is kept beyond the service
 * reference. The methods are independent of each other, so any order, such as sending a code
 * before a validated password change, is up to the caller. The Resource type argument tells
 * callers which payload to expect: Login, ChangePwdVGeeValidKey, UserBalance, UserInfo,
 * MyExtraInfo, SetMobileResult, String or Any.
 */
package com.yh.dbj.data.remote.source

import app.common.Resource
import com.yh.dbj.bean.request.AutoRegisterRequest
import com.yh.dbj.bean.request.AutoRegisterV2Request
import com.yh.dbj.bean.request.ChangeAgentTransferPasswordRequest
import com.yh.dbj.bean.request.ChangePasswordByUsedRequest
import com.yh.dbj.bean.request.ChangePwd
import com.yh.dbj.bean.request.ChangePwdSmsValid
import com.yh.dbj.bean.request.ChangePwdVBotionValid
import com.yh.dbj.bean.request.ChangePwdVGeeValid
import com.yh.dbj.bean.request.ChangeSignName
import com.yh.dbj.bean.request.LogoutRequest
import com.yh.dbj.bean.request.ModifyAccountRequest
import com.yh.dbj.bean.request.RegisteredBotionRequest
import com.yh.dbj.bean.request.RegisteredByPhoneRequest
import com.yh.dbj.bean.request.SendCodeBotionRequest
import com.yh.dbj.bean.request.SendCodeMBotionRequest
import com.yh.dbj.bean.request.SendCodeMRequest
import com.yh.dbj.bean.request.SendCodeRequest
import com.yh.dbj.bean.request.SetAgentTransferPasswordRequest
import com.yh.dbj.bean.request.SetMobileRequest
import com.yh.dbj.bean.request.UpgradeAccountRequest
import com.yh.dbj.bean.response.ChangePwdVGeeValidKey
import com.yh.dbj.bean.response.Login
import com.yh.dbj.bean.response.MyExtraInfo
import com.yh.dbj.bean.response.SetMobileResult
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.AccountApiService

/**
 * Holds only the constructor-supplied service and changes nothing, so each result depends solely
 * on that service and the request passed in.
 */
class AccountRemoteSource(private val accountApiService: AccountApiService) :
    BaseRemoteDataSource() {

    /**
     * Resource.data is nullable, so a successful Resource can still carry no body. Callers must
     * null-check before reading the login data.
     */
    suspend fun autoRegister(autoRegisterRequest: AutoRegisterRequest): Resource<Login> =
        getResult { accountApiService.autoRegister(autoRegisterRequest) }

    /**
     * Has the same shape as autoRegister but sends the V2 request type to its own service method.
     * Both return Resource<Login>, so one handler can process either result.
     */
    suspend fun autoRegisterV2(autoRegisterV2Request: AutoRegisterV2Request): Resource<Login> =
        getResult {
            accountApiService.autoRegisterV2(autoRegisterV2Request)
        }

    /**
     * Resource<String> here, unlike the Any methods below, means the caller may read a string
     * value from the response. It can still be null.
     */
    suspend fun changeAgentTransferPassword(changeAgentTransferPasswordRequest: ChangeAgentTransferPasswordRequest): Resource<String> =
        getResult { accountApiService.changeAgentTransferPassword(changeAgentTransferPasswordRequest) }

    /**
     * Returns String, like changeAgentTransferPassword. Unlike changePwdAndLogin, this path gives
     * the caller no Login back.
     */
    suspend fun changePasswordByUsed(changePasswordByUsedRequest: ChangePasswordByUsedRequest): Resource<String> =
        getResult { accountApiService.changePasswordByUsed(changePasswordByUsedRequest) }

    /**
     * Returns a Login, so a successful password change can also produce a login result in the
     * same call.
     */
    suspend fun changePwdAndLogin(changePwd: ChangePwd): Resource<Login> =
        getResult { accountApiService.changePwdAndLogin(changePwd) }

    /**
     * This is one of three validation methods for a password change. All three return
     * ChangePwdVGeeValidKey, so the key has the same type whichever route the caller uses.
     */
    suspend fun changePwdSmsValid(changePwdSmsValid: ChangePwdSmsValid): Resource<ChangePwdVGeeValidKey> =
        getResult { accountApiService.changePwdSmsValid(changePwdSmsValid) }

    /**
     * Second validation route. It takes its own request type but returns the same key type as
     * changePwdSmsValid.
     */
    suspend fun changePwdVBotionValid(changePwdVBotionValid: ChangePwdVBotionValid): Resource<ChangePwdVGeeValidKey> =
        getResult { accountApiService.changePwdVBotionValid(changePwdVBotionValid) }

    /**
     * Third validation route, with the same return type as the two above.
     */
    suspend fun changePwdVGeeValid(changePwdVGeeValid: ChangePwdVGeeValid): Resource<ChangePwdVGeeValidKey> =
        getResult { accountApiService.changePwdVGeeValid(changePwdVGeeValid) }

    suspend fun changeSignName(changeSignName: ChangeSignName): Resource<String> =
        getResult { accountApiService.changeSignName(changeSignName) }

    /**
     * Read calls take no request, so the lambda calls the service method with no arguments.
     */
    suspend fun getInfo(): Resource<UserInfo> = getResult { accountApiService.getInfo() }

    suspend fun getMyExtraInfo(): Resource<MyExtraInfo> =
        getResult { accountApiService.getMyExtraInfo() }

    /**
     * Both balance reads return UserBalance from different service methods. The caller can tell
     * them apart only by which function it called.
     */
    suspend fun getUserBalance(): Resource<UserBalance> =
        getResult { accountApiService.getUserBalance() }

    suspend fun getUserRecycleBalance(): Resource<UserBalance> =
        getResult { accountApiService.getUserRecycleBalance() }

    /**
     * The Any payload is not a fixed type. Callers of the Any-typed methods can only inspect the
     * Resource itself, not a typed body.
     */
    suspend fun logout(logoutRequest: LogoutRequest): Resource<Any> =
        getResult { accountApiService.logout(logoutRequest) }

    suspend fun modifyAccount(modifyAccountRequest: ModifyAccountRequest): Resource<Any> =
        getResult { accountApiService.modifyAccount(modifyAccountRequest) }

    /**
     * Phone registration returns Login, the same type as automatic registration.
     */
    suspend fun registeredByPhoneV(registeredByPhoneRequest: RegisteredByPhoneRequest): Resource<Login> =
        getResult { accountApiService.registeredByPhoneV(registeredByPhoneRequest) }

    suspend fun registeredVBotion(registeredBotionRequest: RegisteredBotionRequest): Resource<Login> =
        getResult { accountApiService.registeredVBotion(registeredBotionRequest) }

    suspend fun sendCode(sendCodeRequest: SendCodeRequest): Resource<Any> =
        getResult { accountApiService.sendCode(sendCodeRequest) }

    suspend fun sendCodeBotion(sendCodeBotionRequest: SendCodeBotionRequest): Resource<Any> =
        getResult { accountApiService.sendCodeBotion(sendCodeBotionRequest) }

    /**
     * Takes SendCodeMBotionRequest and returns String, while sendCodeBotion takes
     * SendCodeBotionRequest and returns Any. The two cannot be swapped for each other.
     */
    suspend fun sendCodeForRegisterByPhoneAppBotion(sendCodeMBotionRequest: SendCodeMBotionRequest): Resource<String> =
        getResult { accountApiService.sendCodeForRegisterByPhoneAppBotion(sendCodeMBotionRequest) }

    /**
     * Both SMS senders take the same SendCodeMRequest type but return different payloads: Any here
     * and String for phone binding.
     */
    suspend fun sendSmsCodeForBankCardBinding(sendCodeMRequest: SendCodeMRequest): Resource<Any> =
        getResult { accountApiService.sendSmsCodeForBankCardBinding(sendCodeMRequest) }

    suspend fun sendSmsCodeForPhoneBinding(sendCodeMRequest: SendCodeMRequest): Resource<String> =
        getResult { accountApiService.sendSmsCodeForPhoneBinding(sendCodeMRequest) }

    suspend fun setAgentTransferPassword(setAgentTransferPasswordRequest: SetAgentTransferPasswordRequest): Resource<String> =
        getResult { accountApiService.setAgentTransferPassword(setAgentTransferPasswordRequest) }

    /**
     * This is the only method returning SetMobileResult.
     */
    suspend fun setMobile(setMobileRequest: SetMobileRequest): Resource<SetMobileResult> =
        getResult { accountApiService.setMobile(setMobileRequest) }

    /**
     * This is the last of the Any-typed calls. Its request is passed straight to the service
     * method.
     */
    suspend fun upgradeAccount(upgradeAccountRequest: UpgradeAccountRequest): Resource<Any> =
        getResult { accountApiService.upgradeAccount(upgradeAccountRequest) }

}
