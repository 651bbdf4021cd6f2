/*
 * Holds transaction type, time scope and page index and size, each a mutable property.
 */
package com.yh.dbj.bean.request

data class GetTransactionPageListRequest(
    var transactionTypeId: Int,
    var timeScope: Int,
    var pageIndex: Int,
    var pageSize: Int
)
