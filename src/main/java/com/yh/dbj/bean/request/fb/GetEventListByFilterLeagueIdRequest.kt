package com.yh.dbj.bean.request.fb

//按联赛id筛选赛事
data class GetEventListByFilterLeagueIdRequest(
    val type: Int,
    val leagueIds: List<Long>,
    val current: Int,
    val size: Int
) : LangRequest()
