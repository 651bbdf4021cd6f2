/*
 * Request made of an integer source and a time range.
 */
package com.yh.dbj.bean.request

/**
 * startTime and endTime are plain strings, and nothing here checks their format or their order.
 */
data class MatchResultRequest(
    val source: Int,
    val startTime: String,
    val endTime: String,
)
