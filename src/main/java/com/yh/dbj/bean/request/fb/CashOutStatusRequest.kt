/*
 * Lists the ids whose cash-out status one request asks about.
 */
package com.yh.dbj.bean.request.fb

data class CashOutStatusRequest(
    val ids:List<String>
)
