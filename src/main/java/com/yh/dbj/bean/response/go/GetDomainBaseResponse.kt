/*
 * Wraps any payload T with success, code, message and maintenanceTime fields.
 */
package com.yh.dbj.bean.response.go

data class GetDomainBaseResponse<T>(
    val success: Boolean?,
    val code: Int?,
    val message: String?,
    val data: T?,
    val maintenanceTime: String?,
)
