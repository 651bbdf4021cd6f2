/*
 * Holds a merchant code and platform id, with the same defaults as MerchantCodeRequest.
 */
package com.yh.dbj.bean.request

import app.common.DeviceInfo

data class MerchantPlatformNameRequest(
    var merchantCode: String = DeviceInfo.label,
    val platformNameId: Int = 2
)
