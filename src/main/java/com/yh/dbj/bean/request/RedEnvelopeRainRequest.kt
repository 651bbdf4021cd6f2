/*
 * Red envelope rain request with the same defaults as MenuListRequest's fields.
 */
package com.yh.dbj.bean.request

import app.common.DeviceInfo
import app.res.StyleableValues

data class RedEnvelopeRainRequest(
    var merchantCode: String = DeviceInfo.label,
    val platformNameId: Int = StyleableValues.MENU_PLATFORM_ID.toInt()
)
