/*
 * Pairs a read-only game id with a source integer; being a data class gives it value equality.
 */
package com.yh.dbj.bean.request

data class SimpleGetLiveDetailRequest(
    val gameId: Long,
    val source: Int
)
