/*
 * Carries the region and mobile for a send-code call. merchantCode and deviceId are filled in at
 * construction when they are omitted.
 */
package com.yh.dbj.bean.request

import app.common.DeviceInfo
import app.common.getAndroidId
import com.yh.dbj.AppBootstrap

data class SendCodeMRequest(
    val merchantCode: String = DeviceInfo.label,
    var regionCode: String,
    var mobile: String,
    var deviceId: String = AppBootstrap.context.getAndroidId()
)
