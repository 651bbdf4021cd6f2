package com.yh.dbj.viewmodel

import com.yh.dbj.data.repository.AccountRepository

//用户中心View Model
class AccountViewModel : BaseViewModel(){
    /**
     * Built on first use, so a view model that never calls these methods never creates the
     * repository; each view model instance gets its own repository.
     */
    private val repository by lazy { AccountRepository() }

    /**
     * Each method only forwards to the repository and returns its result unchanged; the caller
     * must run it from a coroutine.
     */
    suspend fun sendCode(userId:String,type:String) = repository.sendCode(userId,type)

    suspend fun setMobile(captcha:String,mobile:String,UserPass:String) =
            repository.setMobile(captcha,mobile,UserPass)

    suspend fun setAgentTransferPassword(smsCode:String,mobilephone:String,AgentPassword:String,PaymentPassword:String) =
        repository.setAgentTransferPassword(smsCode, mobilephone,AgentPassword,PaymentPassword)

    suspend fun sendCodeForRegisterByPhoneAppBotion(deviceid:String,UserPass:String,businessID:String,Distributor:String,channelid:String,fastFoot:String,IsMobileRegister:String) =
        repository.sendCodeForRegisterByPhoneAppBotion(deviceid,UserPass,businessID,Distributor,channelid,fastFoot,IsMobileRegister)

    suspend fun sendSmsCodeForPhoneBinding(phone:String, userId:String) = repository.sendSmsCodeForPhoneBinding(phone, userId)

    /**
     * The type may be null here, unlike sendCode, and is passed on as is.
     */
    suspend fun sendSmsCodeForBankCardBinding(userId: String, type: String?) = repository.sendSmsCodeForBankCardBinding(userId,type)
}
