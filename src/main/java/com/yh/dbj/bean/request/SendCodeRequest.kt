package com.yh.dbj.bean.request

import app.common.DeviceInfo2

/**
 * Only merchantCode has a default; it is read from DeviceInfo2 at construction time.
 */
data class SendCodeRequest(
    val merchantCode: String = DeviceInfo2.label,
    val regionCode: String,
    var mobile: String
)
