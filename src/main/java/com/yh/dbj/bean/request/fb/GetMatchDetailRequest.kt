package com.yh.dbj.bean.request.fb

//赛事详情
data class GetMatchDetailRequest(
    val matchId: Long
) : LangRequest()
