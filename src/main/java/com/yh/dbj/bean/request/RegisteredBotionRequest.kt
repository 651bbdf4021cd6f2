package com.yh.dbj.bean.request

import app.common.DeviceInfo
import app.common.getAndroidId
import com.yh.dbj.AppBootstrap

/**
 * 注册请求数据（带行为验证）
 * */
data class RegisteredBotionRequest(
    var merchantCode: String = DeviceInfo.label,
    var operaSystem: Int = 1,//操作系统
    var deviceId: String = AppBootstrap.context.getAndroidId(),
    var deviceModel: String = DeviceInfo.deviceName,
    var invitationCode: String,
    var signName: String,
    var signPassword: String,
    val appVersion: String ="${AppBootstrap.envType}.${AppBootstrap.appChannel}.${AppBootstrap.appFlavor}",

    val captchaId: String,
    val lotNumber: String,
    val captchaOutput: String,
    val passToken: String,
    val genTime: String
)
