/*
 * Wraps a single immutable Long id for an unbind request.
 */
package com.yh.dbj.bean.request

data class UnbindBankCardRequest(
    val id: Long
)
