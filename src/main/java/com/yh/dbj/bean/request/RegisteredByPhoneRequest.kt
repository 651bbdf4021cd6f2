package com.yh.dbj.bean.request

import app.common.DeviceInfo
import app.common.getAndroidId
import com.yh.dbj.AppBootstrap

/**
 * 手机号注册请求数据
 * */
data class RegisteredByPhoneRequest(
    var merchantCode: String = DeviceInfo.label,
    var operaSystem: Int = 1,//操作系统
    var deviceId: String = AppBootstrap.context.getAndroidId(),
    var deviceModel: String = DeviceInfo.deviceName,
    var invitationCode: String,
    var mobile: String,
    var regionCode: String,
    var code: String,
    var signPassword: String,
    val appVersion: String ="${AppBootstrap.envType}.${AppBootstrap.appChannel}.${AppBootstrap.appFlavor}",
    val adid: String
)
