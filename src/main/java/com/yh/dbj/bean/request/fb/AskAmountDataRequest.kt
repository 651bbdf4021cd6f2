/*
 * Holds the order ids whose amounts one request asks about.
 */
package com.yh.dbj.bean.request.fb

data class AskAmountDataRequest(
    val orderIds: List<String>
)
