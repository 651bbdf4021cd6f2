/*
 * Carries game ids, source and coin type; merchantCode may be omitted and defaults to null.
 */
package com.yh.dbj.bean.request

data class GameInfoListRequest(
    val gameId: List<String>,
    val source: Int,
    val merchantCode: String?=null,
    val coinType:Int,
)
