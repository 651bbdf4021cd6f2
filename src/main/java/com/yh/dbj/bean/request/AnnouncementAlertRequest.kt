package com.yh.dbj.bean.request

import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap

/**
 * merchantCode is read from a string resource when the object is built, unlike the other requests,
 * which read DeviceInfo.label.
 */
data class AnnouncementAlertRequest(
    var merchantCode: String = AppBootstrap.context.getString(ResourceIds2.merchant_code),
    val platformNameId:Int=1
)
