/*
 * Holds password and newPassword as two mutable, non-null strings.
 */
package com.yh.dbj.bean.request

data class ChangePasswordByUsedRequest(var password: String, var newPassword: String)
