package com.yh.dbj.bean.response.go.leagues

import java.io.Serializable

/**
 * 获取联赛所有列表:根据类型获取联赛列表
 */
data class LeaguesResponse(
    val sid: Int,
    val leagues: List<LeaguesList>,
) : Serializable {

}
