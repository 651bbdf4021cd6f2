/*
 * Login request body whose device fields default from current device state, so callers supply only
 * the guid and code.
 */
package com.yh.dbj.bean.request

import app.common.DeviceInfo
import app.common.getAndroidId
import com.yh.dbj.AppBootstrap

data class DLoginRequest(
    var deviceGuid: String,
    var code: String,
    var merchantCode: String = DeviceInfo.label,
    var deviceId: String = AppBootstrap.context.getAndroidId(),
    var deviceModel: String = DeviceInfo.deviceName,
    var operaSystem: Int = 1
)
