/*
 * Turns each account operation into a call on AccountRemoteSource: every suspend function builds
 * at most one request object from its arguments and returns the remote source's result as is, so
 * response types and errors come straight from that source. The operations cover registration,
 * sending verification codes, password and sign-name changes, phone binding and reads of profile
 * and balance. No state is kept between calls.
 */
package com.yh.dbj.data.repository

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
import com.yh.dbj.data.remote.source.AccountRemoteSource

class AccountRepository(
    private val accountRemoteSource: AccountRemoteSource
) {
    /**
     * Only invitationCode is passed, so any other constructor parameters of AutoRegisterRequest
     * must have defaults.
     */
    suspend fun autoRegister(invitationCode: String) = accountRemoteSource.autoRegister(
        AutoRegisterRequest(invitationCode = invitationCode)
    )

    /**
     * The parameter order is ip, lon, lat, and the named arguments map lon to longitude and lat to
     * latitude, so callers must pass longitude before latitude.
     */
    suspend fun autoRegisterV2(ip: String, lon: String, lat: String) =
        accountRemoteSource.autoRegisterV2(
            AutoRegisterV2Request(ip = ip, latitude = lat, longitude = lon, sign = "").apply {
                // sign is given an empty string at construction and then overwritten inside apply
                // with md5Sign read from the built object, so md5Sign is evaluated after ip,
                // latitude and longitude are already set.
                sign = md5Sign
            })

    /**
     * Old and new passwords go in positionally, old first; swapping them would still compile
     * because both are Strings.
     */
    suspend fun changeAgentTransferPassword(oldAgentTransferPassword: String, newAgentTransferPassword: String) =
        accountRemoteSource.changeAgentTransferPassword(
            ChangeAgentTransferPasswordRequest(oldAgentTransferPassword, newAgentTransferPassword)
        )

    suspend fun changePasswordByUsed(password: String, newPassword: String) =
        accountRemoteSource.changePasswordByUsed(
            ChangePasswordByUsedRequest(password, newPassword)
        )

    /**
     * Sends the new password together with key in a ChangePwd; neither value is checked here.
     */
    suspend fun changePwdAndLogin(password: String, key: String) =
        accountRemoteSource.changePwdAndLogin(ChangePwd(password, key))

    suspend fun changePwdSmsValid(
        regionCode: String, number: String, key: String, code: String
    ) = accountRemoteSource.changePwdSmsValid(
        ChangePwdSmsValid(regionCode, number, key, code)
    )

    /**
     * signName and the five captcha result fields are set by name, so the request's field order
     * does not matter here.
     */
    suspend fun changePwdVBotionValid(
        signName: String, captchaId: String, lotNumber: String, captchaOutput: String, passToken: String,
        genTime: String
    ) = accountRemoteSource.changePwdVBotionValid(
        ChangePwdVBotionValid(
            signName = signName,
            captchaId = captchaId,
            lotNumber = lotNumber,
            captchaOutput = captchaOutput,
            passToken = passToken,
            genTime = genTime
        )
    )

    /**
     * sign is always sent as null here, unlike autoRegisterV2, which fills its sign from md5Sign.
     */
    suspend fun changePwdVGeeValid(signName: String, challenge: String, validate: String, seccode: String) =
        accountRemoteSource.changePwdVGeeValid(
            ChangePwdVGeeValid(
                signName = signName, challenge = challenge, validate = validate, seccode = seccode, sign = null
            )
        )

    /**
     * The password parameter is mapped onto the request field passWord.
     */
    suspend fun changeSignName(newSignName: String, password: String, token: String) =
        accountRemoteSource.changeSignName(
            ChangeSignName(
                newSignName = newSignName, passWord = password, token = token
            )
        )

    /**
     * These four reads take no arguments and pass straight through to the remote source.
     */
    suspend fun getInfo() = accountRemoteSource.getInfo()

    suspend fun getMyExtraInfo() = accountRemoteSource.getMyExtraInfo()

    suspend fun getUserBalance() = accountRemoteSource.getUserBalance()

    suspend fun getUserRecycleBalance() = accountRemoteSource.getUserRecycleBalance()

    suspend fun logout(refreshToken: String) =
        accountRemoteSource.logout(LogoutRequest(refreshToken))

    suspend fun modifyAccount(newSignName: String, newPassword: String) =
        accountRemoteSource.modifyAccount(ModifyAccountRequest(newSignName, newPassword))

    /**
     * adid is forwarded unchanged with the five phone registration fields, all set by name.
     */
    suspend fun registeredByPhoneV(
        invitationCode: String, mobile: String, regionCode: String, code: String, signPassword: String,
        adid: String
    ) = accountRemoteSource.registeredByPhoneV(
        RegisteredByPhoneRequest(
            invitationCode = invitationCode,
            mobile = mobile,
            regionCode = regionCode,
            code = code,
            signPassword = signPassword,
            adid = adid
        )
    )

    suspend fun registeredVBotion(
        invitationCode: String, signName: String, signPassword: String, captchaId: String, lotNumber: String,
        captchaOutput: String, passToken: String, genTime: String
    ) = accountRemoteSource.registeredVBotion(
        RegisteredBotionRequest(
            invitationCode = invitationCode,
            signName = signName,
            signPassword = signPassword,
            captchaId = captchaId,
            lotNumber = lotNumber,
            captchaOutput = captchaOutput,
            passToken = passToken,
            genTime = genTime
        )
    )

    suspend fun sendCode(regionCode: String, mobile: String) =
        accountRemoteSource.sendCode(SendCodeRequest(regionCode = regionCode, mobile = mobile))

    /**
     * Same phone fields as sendCode plus the five captcha result fields, sent to a separate remote
     * call.
     */
    suspend fun sendCodeBotion(regionCode: String, mobile: String, captchaId: String, lotNumber: String, captchaOutput: String, passToken: String, genTime: String) =
        accountRemoteSource.sendCodeBotion(
            SendCodeBotionRequest(
                regionCode = regionCode,
                mobile = mobile,
                captchaId = captchaId,
                lotNumber = lotNumber,
                captchaOutput = captchaOutput,
                passToken = passToken,
                genTime = genTime
            )
        )

    /**
     * Builds a SendCodeMBotionRequest rather than a SendCodeBotionRequest, though the fields
     * passed match sendCodeBotion.
     */
    suspend fun sendCodeForRegisterByPhoneAppBotion(
        regionCode: String, mobile: String, captchaId: String, lotNumber: String, captchaOutput: String,
        passToken: String, genTime: String
    ) = accountRemoteSource.sendCodeForRegisterByPhoneAppBotion(
        SendCodeMBotionRequest(
            regionCode = regionCode,
            mobile = mobile,
            captchaId = captchaId,
            lotNumber = lotNumber,
            captchaOutput = captchaOutput,
            passToken = passToken,
            genTime = genTime
        )
    )

    /**
     * Bank card binding and phone binding both send a SendCodeMRequest with the same two fields;
     * only the remote call differs.
     */
    suspend fun sendSmsCodeForBankCardBinding(regionCode: String, mobile: String) =
        accountRemoteSource.sendSmsCodeForBankCardBinding(
            SendCodeMRequest(
                regionCode = regionCode, mobile = mobile
            )
        )

    suspend fun sendSmsCodeForPhoneBinding(regionCode: String, mobile: String) =
        accountRemoteSource.sendSmsCodeForPhoneBinding(
            SendCodeMRequest(regionCode = regionCode, mobile = mobile)
        )

    /**
     * Arguments go positionally as agentTransferPassword, code, regionCode, mobile, so this order
     * has to match the request constructor.
     */
    suspend fun setAgentTransferPassword(agentTransferPassword: String, code: String, regionCode: String, mobile: String) =
        accountRemoteSource.setAgentTransferPassword(
            SetAgentTransferPasswordRequest(
                agentTransferPassword,
                code,
                regionCode,
                mobile
            )
        )

    suspend fun setMobile(regionCode: String, mobile: String, code: String) =
        accountRemoteSource.setMobile(
            SetMobileRequest(
                regionCode,
                mobile,
                code
            )
        )

    /**
     * Five Strings go positionally as newSignName, newPassword, mobile, regionCode, code; a swap
     * in either list compiles without error.
     */
    suspend fun upgradeAccount(newSignName: String, newPassword: String, mobile: String, regionCode: String, code: String) =
        accountRemoteSource.upgradeAccount(
            UpgradeAccountRequest(
                newSignName,
                newPassword,
                mobile,
                regionCode,
                code
            )
        )
}
