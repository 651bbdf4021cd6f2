/*
 * Holds one pay type code for a request, and that code may be null.
 */
package com.yh.dbj.bean.request

data class GetUnpaidRechargeOrderRequest(
    val payTypeCode: String?,
)
