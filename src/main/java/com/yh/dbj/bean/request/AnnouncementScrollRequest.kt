package com.yh.dbj.bean.request

import app.common.DeviceInfo2

/**
 * 查询滚动公告
 */
data class AnnouncementScrollRequest(
    var merchantCode: String = DeviceInfo2.label,
    val platformNameId:Int=1
)
