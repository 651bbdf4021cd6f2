package com.yh.dbj.bean.request

import app.common.DeviceInfo2

/**
 * merchantCode defaults to DeviceInfo2.label and platformNameId to 1 unless the caller passes its
 * own values.
 */
data class AnnouncementModelRequest(
    val id: Int,
    var merchantCode: String = DeviceInfo2.label,
    val platformNameId:Int = 1
)
