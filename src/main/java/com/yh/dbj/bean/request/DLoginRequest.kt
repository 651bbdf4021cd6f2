package com.yh.dbj.bean.request

import app.common.DeviceInfo2
import app.common.getAndroidId
import com.yh.dbj.AppBootstrap

/**
 * Only deviceGuid and code are required, and the other fields fall back to device-derived defaults
 * that are read whenever an instance is built.
 */
data class DLoginRequest(
    var deviceGuid: String,
    var code: String,
    var merchantCode: String = DeviceInfo2.label,
    var deviceId: String = AppBootstrap.context.getAndroidId(),
    var deviceModel: String = DeviceInfo2.deviceName,
    var operaSystem: Int = 1
)
