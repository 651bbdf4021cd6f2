package com.yh.dbj.bean.request.go

/**
 * @Description: 我的收藏请求
 */
data class FavoriteRequest(
    val mids: List<Long>,
    val mt: Int,
)
