package com.yh.dbj.bean.request

import app.common.DeviceInfo

/**
 * 查询滚动公告
 */
data class AnnouncementScrollRequest(
    var merchantCode: String = DeviceInfo.label,
    val platformNameId:Int=1
)
