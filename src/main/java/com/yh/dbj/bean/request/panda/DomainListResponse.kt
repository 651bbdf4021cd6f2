/*
 * Every field is nullable, so a reply that lacks any key still fits.
 */
package com.yh.dbj.bean.request.panda

data class DomainListResponse(
    val code: Int?,
    val data: List<String?>?,
    val message: String?,
    val msg: String?,
    val resultStatus: Any?,
    val serverTime: Long?,
    val status: Boolean?,
    val maintenanceTime: String?
)
