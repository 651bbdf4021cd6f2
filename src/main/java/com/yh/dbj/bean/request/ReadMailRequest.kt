/*
 * Pairs a mail id with an isSelectAll flag; both must be given.
 */
package com.yh.dbj.bean.request

data class ReadMailRequest(
    val id: String,
    val isSelectAll: Boolean
)
