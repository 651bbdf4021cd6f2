package com.yh.dbj.bean.response.go.leagues

import java.io.Serializable

/**
 * 获取联赛所有列表
 */
data class GetOnSaleLeaguesResponse(
    val sports: List<LeaguesResponse>,
) : Serializable
