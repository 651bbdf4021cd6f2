/*
 * Singleton mapping "0" through "5" to six consecutive fifteen-minute clock ranges covering 00:00
 * to 89:59.
 */
package com.yh.dbj.constant.go

object GoBetTypeMsgTransform72 : () -> Map<String, Any> by {
    mapOf(
        "0" to "00:00 - 14:59",
        "1" to "15:00 - 29:59",
        "2" to "30:00 - 44:59",
        "3" to "45:00 - 59:59",
        "4" to "60:00 - 74:59",
        "5" to "75:00 - 89:59",
    )
}
