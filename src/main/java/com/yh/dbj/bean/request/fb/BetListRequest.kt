/*
 * Requests one page of bets, by default page 1 of 1000 records.
 */
package com.yh.dbj.bean.request.fb

data class BetListRequest(
    val current: Int = 1,
    val isSettled: Boolean,
    val size: Int = 1000,
    val startTime: Long?,
    val endTime: Long?
) : LangRequest()
