/*
 * Carries a new sign name and password, both required with no defaults.
 */
package com.yh.dbj.bean.request

data class ModifyAccountRequest(
    val newSignName: String,
    val newPassword: String
)
