package com.yh.dbj.bean.response.fb

/**
 * 获取预约投注需要参数请求
 */
data class GetReserveBetParameterResponse(
    val mid: Int,
    val mis: Long,
    val mly: Long
)
