package com.yh.dbj.bean.request.fb

//预约下注列表
data class ReserveBetListRequest(
    val isFailed: Boolean,
    val startTime: String?,
    val endTime: String?,
) : LangRequest()
