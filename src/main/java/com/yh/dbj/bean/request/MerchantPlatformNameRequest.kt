package com.yh.dbj.bean.request

import app.common.DeviceInfo2

/**
 * Same shape and defaults as MerchantCodeRequest, including the fixed platformNameId of 2.
 */
data class MerchantPlatformNameRequest(
    var merchantCode: String = DeviceInfo2.label,
    val platformNameId: Int = 2
)
