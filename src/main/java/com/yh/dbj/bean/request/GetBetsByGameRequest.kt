/*
 * Holds a game id, time scope and page index and size, all mutable after construction.
 */
package com.yh.dbj.bean.request

data class GetBetsByGameRequest(
    var gameId: Int,
    var timeScope: Int,
    var pageIndex: Int,
    var pageSize: Int,
)
