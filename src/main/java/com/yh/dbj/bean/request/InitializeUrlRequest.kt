/*
 * Request built from an agent code, where merchantCode defaults to DeviceInfo.label, operaSystem
 * to 1 and platformNameId to 2.
 */
package com.yh.dbj.bean.request

import app.common.DeviceInfo

data class InitializeUrlRequest(
    val agentCode: String,
    val merchantCode: String = DeviceInfo.label,
    // 操作系统
    val operaSystem: Int = 1,
    // 指定平台名
    val platformNameId: Int = 2
)
