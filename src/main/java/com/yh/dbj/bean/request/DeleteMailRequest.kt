/*
 * Delete-mail request body holding a mail id and a select-all flag.
 */
package com.yh.dbj.bean.request

data class DeleteMailRequest(val id: String, val isSelectAll: Boolean)
