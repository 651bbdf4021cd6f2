package com.yh.dbj.bean.request

import app.common.DeviceInfo

/**
 * Defaults send DeviceInfo.label as merchant and "SPORTS" as the type code.
 */
data class SportMaintainRequest(
    val merchantCode:String =DeviceInfo.label,
    val typeCode:String ="SPORTS"
)
