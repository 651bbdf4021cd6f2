package com.yh.dbj.bean.request

//分享的注单分享
data class ShareOrderShareRequest(
    var chatroomCode: String,
    var sourceFrom: Int,
    var billNo: String,
    var betMoney: Double
)
