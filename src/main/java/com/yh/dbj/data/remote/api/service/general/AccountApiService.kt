/*
 * Declares the Retrofit contract for member accounts: automatic and phone registration, sending
 * verification codes, phone binding, login-password changes, signature edits, balance and profile
 * queries, and transfer-password management under a second prefix. Each method is a suspend call
 * that returns the backend payload inside HttpResult<T>. The registration calls and
 * changePwdAndLogin return Login. The three changePwd*Valid calls return a ChangePwdVGeeValidKey
 * instead. Calls typed HttpResult<Any> give the caller no typed payload.
 */
package com.yh.dbj.data.remote.api.service.general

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
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * All four GET methods take no parameters: getInfo, getUserBalance, getUserRecycleBalance and
 * getMyExtraInfo. Every other method posts its request object as the body. getUserBalance and
 * getUserRecycleBalance return the same UserBalance type from two different endpoints, Balance and
 * RecycleBalance. sendSmsCodeForPhoneBinding and sendSmsCodeForBankCardBinding take the same
 * SendCodeMRequest but post to SendCodeM and SendNotMobile and return String and Any, so swapping
 * them changes both the endpoint and the result the caller can read. Method names do not always
 * match the path segment; for example modifyAccount posts to ModifyAccountForAutoRefister, so
 * trace server calls by path.
 */
interface AccountApiService {

    // 自动注册
    @POST("$API_REC_ACCOUNT/AutoRegisterByApp")
    suspend fun autoRegister(
        @Body autoRegisterRequest: AutoRegisterRequest,
    ): HttpResult<Login>

    // 自动注册 V2
    @POST("$API_REC_ACCOUNT/V2/AutoRegisterByApp")
    suspend fun autoRegisterV2(
        @Body autoRegisterV2Request: AutoRegisterV2Request,
    ): HttpResult<Login>

    // 修改及升级账号
    @POST("$API_REC_ACCOUNT/UpgradeAccountForAutoRefister")
    suspend fun upgradeAccount(
        @Body upgradeAccountRequest: UpgradeAccountRequest,
    ): HttpResult<Any>

    // 会员登出控制用户的会话
    @POST("$API_REC_ACCOUNT/Logout")
    suspend fun logout(
        @Body logoutRequest: LogoutRequest,
    ): HttpResult<Any>

    // 获取目前登录用户资料
    @GET("$API_REC_ACCOUNT/Info")
    suspend fun getInfo(): HttpResult<UserInfo>

    // 修改账号
    @POST("$API_REC_ACCOUNT/ModifyAccountForAutoRefister")
    suspend fun modifyAccount(
        @Body modifyAccountRequest: ModifyAccountRequest,
    ): HttpResult<Any>

    // 取得会员用户余额
    @GET("$API_REC_ACCOUNT/Balance")
    suspend fun getUserBalance(): HttpResult<UserBalance>

    // 从各厂牌获取余额
    @GET("$API_REC_ACCOUNT/RecycleBalance")
    suspend fun getUserRecycleBalance(): HttpResult<UserBalance>

    // 手机号注册
    @POST("$API_REC_ACCOUNT/RegisteredByPhoneV")
    suspend fun registeredByPhoneV(
        @Body registeredByPhoneRequest: RegisteredByPhoneRequest,
    ): HttpResult<Login>

    // 图形验证手机号注册
    @POST("$API_REC_ACCOUNT/RegisteredVBotion")
    suspend fun registeredVBotion(
        @Body registeredBotionRequest: RegisteredBotionRequest,
    ): HttpResult<Login>

    // 会员注册-发送短讯
    @POST("$API_REC_ACCOUNT/SendCode")
    suspend fun sendCode(
        @Body sendCodeRequest: SendCodeRequest,
    ): HttpResult<Any>

    // 会员注册-发送图形值证
    @POST("$API_REC_ACCOUNT/SendCodeBotion")
    suspend fun sendCodeBotion(
        @Body sendCodeBotionRequest: SendCodeBotionRequest,
    ): HttpResult<Any>

    // 图形值证码_手机号注册登入发送短讯
    @POST("$API_REC_ACCOUNT/SendCodeForRegisterByPhoneAppBotion")
    suspend fun sendCodeForRegisterByPhoneAppBotion(
        @Body sendCodeMBotionRequest: SendCodeMBotionRequest,
    ): HttpResult<String>

    // 会员用户手机号验证-发送短讯
    @POST("$API_REC_ACCOUNT/SendCodeM")
    suspend fun sendSmsCodeForPhoneBinding(
        @Body sendCodeMRequest: SendCodeMRequest,
    ): HttpResult<String>

    // 会员用户手机号验证-发送短讯(非用户手机号)
    @POST("$API_REC_ACCOUNT/SendNotMobile")
    suspend fun sendSmsCodeForBankCardBinding(
        @Body sendCodeMRequest: SendCodeMRequest,
    ): HttpResult<Any>

    // 会员用户手机号验证
    @POST("$API_REC_ACCOUNT/SetMobile")
    suspend fun setMobile(
        @Body setMobileRequest: SetMobileRequest,
    ): HttpResult<SetMobileResult>

    // 直接变更登录密码
    @POST("$API_REC_ACCOUNT/ChangePwdByUsed")
    suspend fun changePasswordByUsed(
        @Body changePasswordByUsedRequest: ChangePasswordByUsedRequest,
    ): HttpResult<String>

    // 修改密码并且登录账户
    @POST("$API_REC_ACCOUNT/ChangePwdAndLogin")
    suspend fun changePwdAndLogin(
        @Body changePwd: ChangePwd,
    ): HttpResult<Login>

    // 忘记密码-会员修改密码
    @POST("$API_REC_ACCOUNT/ChangePwdSmsValid")
    suspend fun changePwdSmsValid(
        @Body changePwdSmsValid: ChangePwdSmsValid,
    ): HttpResult<ChangePwdVGeeValidKey>

    // 使用图形验证码-会员修改密码
    @POST("$API_REC_ACCOUNT/ChangePwdVBotionValid")
    suspend fun changePwdVBotionValid(
        @Body changePwdVBotionValid: ChangePwdVBotionValid,
    ): HttpResult<ChangePwdVGeeValidKey>

    // 使用GEE验证-会员修改密码
    @POST("$API_REC_ACCOUNT/ChangePwdVGeeValid")
    suspend fun changePwdVGeeValid(
        @Body changePwdVGeeValid: ChangePwdVGeeValid,
    ): HttpResult<ChangePwdVGeeValidKey>

    // 修改签名
    @POST("$API_REC_ACCOUNT/ChangeSignNameV")
    suspend fun changeSignName(
        @Body changeSignName: ChangeSignName,
    ): HttpResult<String>

    // 取得彩金资讯
    @GET("$API_REC_ACCOUNT/MyExtraInfo")
    suspend fun getMyExtraInfo(): HttpResult<MyExtraInfo>

    // 体育交易密码_设定
    @POST("$API_REC_RECTRANSFERPASSWORD/SetAgentTransferPassword")
    suspend fun setAgentTransferPassword(
        @Body setAgentTransferPasswordRequest: SetAgentTransferPasswordRequest,
    ): HttpResult<String>

    // 体育交易密码_修改
    @POST("$API_REC_RECTRANSFERPASSWORD/ChangeAgentTransferPassword")
    suspend fun changeAgentTransferPassword(
        @Body changeAgentTransferPasswordRequest: ChangeAgentTransferPasswordRequest,
    ): HttpResult<String>

    /**
     * Route prefixes concatenated into each annotation. Both are public constants, so other
     * classes can reuse them to build or match these URLs.
     */
    companion object {
        // Prefix for 23 of the 25 endpoints; for example logout posts to api/Rec/Account/Logout.
        const val API_REC_ACCOUNT = "api/Rec/Account"
        // Used only by setAgentTransferPassword and changeAgentTransferPassword; for example
        // api/Rec/RecTransferPassword/SetAgentTransferPassword.
        const val API_REC_RECTRANSFERPASSWORD = "api/Rec/RecTransferPassword"
    }
}
