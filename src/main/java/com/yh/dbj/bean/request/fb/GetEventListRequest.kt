package com.yh.dbj.bean.request.fb

//赛事列表
data class GetEventListRequest(
    val sportIds: List<Int>,
    val type: Int?,
    val leagueIds: List<Long>?,
    val leagueId: Int?,
    val orderBy: Int?,
    val current: Int?,
    val size: Int?,
    val matchIds: List<Long>?,
    val beginTime: Long? = null,
    val endTime: Long? = null
) : LangRequest()
