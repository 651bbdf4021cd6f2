/*
 * Identifies a transaction by id and action; isGlobal is fixed once the instance exists.
 */
package com.yh.dbj.bean.request

data class GetTransactionDetailRequest(var id: Int, var action: Int, val isGlobal: Boolean)
