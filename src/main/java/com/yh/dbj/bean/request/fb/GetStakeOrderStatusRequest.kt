package com.yh.dbj.bean.request.fb

//获取投注单状态
data class GetStakeOrderStatusRequest(
    val orderIds: List<String>,
)
