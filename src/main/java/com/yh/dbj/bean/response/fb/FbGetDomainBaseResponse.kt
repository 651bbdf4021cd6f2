package com.yh.dbj.bean.response.fb

/**
 * 获取体育域名
 */
data class FbGetDomainBaseResponse<out T>(
    val success: Boolean?,
    val code: Int?,
    val message: String?,
    val data: T?,
    val maintenanceTime: String?,
)
