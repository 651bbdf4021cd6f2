package com.yh.dbj.bean.request

import app.common.DeviceInfo

/**
 * merchantCode defaults to DeviceInfo.label and platformNameId to 1 unless the caller passes its
 * own values.
 */
data class AnnouncementModelRequest(
    val id: Int,
    var merchantCode: String = DeviceInfo.label,
    val platformNameId:Int = 1
)
