/*
 * Immutable pair of password and key strings, compared field by field.
 */
package com.yh.dbj.bean.request

data class ChangePwd(val password: String, val key: String)
