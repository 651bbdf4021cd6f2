package com.yh.dbj.bean.request

import app.common.DeviceInfo

/**
 * Merchant code defaults to DeviceInfo.label and platform id to 1 when omitted.
 */
data class SportLiveStreamButtonRequest(
    var merchantCode: String = DeviceInfo.label,
    val platformNameId: Int = 1,
)
