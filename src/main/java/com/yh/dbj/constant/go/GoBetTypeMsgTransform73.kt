/*
 * Maps "1" to "3", "99" and "999" to resource strings. A fresh map, kept in this insertion order,
 * is built on every invoke.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform73(
    private val context: Context
) : () -> Map<String, Any> by {
    mapOf(
        "1" to context.getString(R.string.twice_rain1),
        "2" to context.getString(R.string.twice_rain2),
        "3" to context.getString(R.string.twice_rain3),
        "99" to context.getString(R.string.result2),
        "999" to context.getString(R.string.more_rule)
    )
}
