package com.yh.dbj.bean.request

import app.common.DeviceInfo

/**
 * Defaults read DeviceInfo.label at construction time, and platformNameId is fixed at 2 unless
 * overridden.
 */
data class CarouselSaleListRequest(
    var merchantCode: String = DeviceInfo.label,
    val platformNameId: Int = 2
)
