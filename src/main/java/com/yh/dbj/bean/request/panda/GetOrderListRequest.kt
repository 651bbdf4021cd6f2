/*
 * Paging, an optional time filter and an order status for one order-list request.
 */
package com.yh.dbj.bean.request.panda

data class GetOrderListRequest(
    val page: Int,
    val size: Int,
    val timeType: Int?,
    val orderStatus: Int,
)
