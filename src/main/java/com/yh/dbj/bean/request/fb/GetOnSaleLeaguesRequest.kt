package com.yh.dbj.bean.request.fb

//联赛列表
data class GetOnSaleLeaguesRequest(
    val sportId: Int?,
    val type: Int?,
    val beginTime: Long?,
    val endTime: Long?
) : LangRequest()
