package com.yh.dbj.bean.request

import app.common.DeviceInfo

/**
 * Only merchantCode has a default; it is read from DeviceInfo at construction time.
 */
data class SendCodeRequest(
    val merchantCode: String = DeviceInfo.label,
    val regionCode: String,
    var mobile: String
)
