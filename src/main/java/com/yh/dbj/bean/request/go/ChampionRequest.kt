package com.yh.dbj.bean.request.go

/**
 * @Description: 冠军列表请求
 */
data class ChampionRequest(
    val sid: Int,
    val order: Int,
    val size: Int
)
