package com.yh.dbj.bean.request

//分享交易记录
data class ShareOrderRequest(
    var pageIndex: Int,
    var pageSize: Int,
    var sourceFrom: Int,
    var chatroomCode: String
)
