/*
 * Carries a merchant code and a platform id that defaults to 2.
 */
package com.yh.dbj.bean.request

import app.common.DeviceInfo

data class MerchantCodeRequest(
    var merchantCode: String = DeviceInfo.label,
    val platformNameId: Int = 2
)
