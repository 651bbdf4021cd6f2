package com.yh.dbj.bean.response

/**
 * One page of the share-order list; total is the number of orders the server holds.
 */
data class ShareOrderDataResult(
    val dataList: List<ShareOrderItem>?,
    val total: Int,
)
