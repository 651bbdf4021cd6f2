package com.yh.dbj.bean.request

import app.common.DeviceInfo2

/**
 * merchantCode is filled from DeviceInfo2 unless passed explicitly when constructing.
 */
data class SendDonateRequest(
    val merchantCode:String=DeviceInfo2.label,
    val chatroomCode:String,
    val streamerId:Int,
    val donateId:Int,
    val donateNumber:Int,
    val expectedAmount:Double
)
