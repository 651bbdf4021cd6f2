/*
 * Wraps one Long id; it is a var, so it can change after construction.
 */
package com.yh.dbj.bean.request

data class UndoOrderAsyncRequest(
    var id: Long
)
