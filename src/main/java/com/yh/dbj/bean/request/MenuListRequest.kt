/*
 * Request body for the menu list, defaulting its merchant code and platform id.
 */
package com.yh.dbj.bean.request

import app.common.DeviceInfo
import app.res.StyleableValues

data class MenuListRequest(
    var merchantCode: String = DeviceInfo.label,
    val platformNameId: Int = StyleableValues.MENU_PLATFORM_ID.toInt()
)
