package com.yh.dbj.bean.request

import app.common.DeviceInfo2

/**
 * Merchant code defaults to DeviceInfo2.label and platform id to 1 when omitted.
 */
data class SportLiveStreamButtonRequest(
    var merchantCode: String = DeviceInfo2.label,
    val platformNameId: Int = 1,
)
