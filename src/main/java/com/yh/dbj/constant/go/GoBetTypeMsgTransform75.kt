/*
 * Singleton mapping "0" and "1" to two ten-minute ranges.
 */
package com.yh.dbj.constant.go

object GoBetTypeMsgTransform75 : () -> Map<String, Any> by {
    mapOf(
        "0" to "00:00 - 09:59",
        "1" to "10:00 - 19:59",
    )
}
