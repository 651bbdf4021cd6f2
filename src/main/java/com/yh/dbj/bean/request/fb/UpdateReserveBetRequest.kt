/*
 * Request carrying a reserved bet's id with its updated stake and odds, built on LangRequest.
 */
package com.yh.dbj.bean.request.fb

data class UpdateReserveBetRequest(
    val reserveId: String, // 预留Id
    val unitStake: Double,
    val odds: Double
) : LangRequest()
