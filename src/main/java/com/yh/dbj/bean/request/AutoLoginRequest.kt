package com.yh.dbj.bean.request

import app.common.DeviceInfo
import app.common.getAndroidId
import com.yh.dbj.AppBootstrap

/**
 * 自动登入
 */
data class AutoLoginRequest(
    var merchantCode: String = DeviceInfo.label,
    var autoPassword: String,
    var operaSystem: Int = 1,
    var deviceModel: String = DeviceInfo.deviceName,
    var deviceId: String = AppBootstrap.context.getAndroidId(),
    val appVersion: String = "${AppBootstrap.envType}.${AppBootstrap.appChannel}.${AppBootstrap.appFlavor}"
)
