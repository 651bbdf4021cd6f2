/*
 * Singleton mapping "0" and "1" to two five-minute ranges.
 */
package com.yh.dbj.constant.go

object GoBetTypeMsgTransform74 : () -> Map<String, Any> by {
    mapOf(
        "0" to "00:00 - 04:59",
        "1" to "05:00 - 09:59"
    )
}
