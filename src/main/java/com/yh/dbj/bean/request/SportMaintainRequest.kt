package com.yh.dbj.bean.request

import app.common.DeviceInfo2

/**
 * Defaults send DeviceInfo2.label as merchant and "SPORTS" as the type code.
 */
data class SportMaintainRequest(
    val merchantCode:String =DeviceInfo2.label,
    val typeCode:String ="SPORTS"
)
