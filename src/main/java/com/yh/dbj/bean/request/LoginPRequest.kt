package com.yh.dbj.bean.request

import app.common.DeviceInfo
import app.common.getAndroidId
import com.yh.dbj.AppBootstrap

/**
 * Phone login request; appVersion joins envType, appChannel and appFlavor with dots, and deviceId
 * requires AppBootstrap.context set first.
 */
data class LoginPRequest(
    var merchantCode: String = DeviceInfo.label,
    // 操作系统
    var operaSystem: Int = 1,
    var phone: String,
    var regionCode : String,
    var code: String,
    // 设备型号
    var deviceModel: String = DeviceInfo.deviceName,
    // 设备ID
    var deviceId: String = AppBootstrap.context.getAndroidId(),
    // App版本号
    val appVersion: String = "${AppBootstrap.envType}.${AppBootstrap.appChannel}.${AppBootstrap.appFlavor}",
)
