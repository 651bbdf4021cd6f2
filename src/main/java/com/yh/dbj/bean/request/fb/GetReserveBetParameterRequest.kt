package com.yh.dbj.bean.request.fb

//获取预约下注参数
data class GetReserveBetParameterRequest(
    val matchId: Long,
    val marketId: Int
)
