/*
 * Groups the play, option, market and match identifiers for one selection, and placeNum may be
 * null.
 */
package com.yh.dbj.bean

data class OBModel(
    val playId: String, // 玩法ID
    val playOptionId: String,
    val marketId: String,
    val matchType: Int, // 比赛类型
    val matchId: String,
    val placeNum: Int? // 盘号
)
