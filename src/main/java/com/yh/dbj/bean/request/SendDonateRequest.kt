package com.yh.dbj.bean.request

import app.common.DeviceInfo

/**
 * merchantCode is filled from DeviceInfo unless passed explicitly when constructing.
 */
data class SendDonateRequest(
    val merchantCode:String=DeviceInfo.label,
    val chatroomCode:String,
    val streamerId:Int,
    val donateId:Int,
    val donateNumber:Int,
    val expectedAmount:Double
)
