package com.yh.dbj.bean.request

import app.common.DeviceInfo2

/**
 * Defaults read DeviceInfo2.label at construction time, and platformNameId is fixed at 2 unless
 * overridden.
 */
data class CarouselSaleListRequest(
    var merchantCode: String = DeviceInfo2.label,
    val platformNameId: Int = 2
)
