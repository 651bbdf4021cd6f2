/*
 * Returns a descriptor map on each invoke: fixed axis keys and types, plus a "format" string built
 * from x and y.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform65(
    val context: Context,
    val x: String,
    val y: String
) : () -> Map<String, Any> by {
    mapOf(
        "x" to "x0",
        "y" to "x1",
        "xtype" to "player",
        "ytype" to "time_hcp_range",
        "format" to context.getString(R.string.mins_and_above, x, y)
    )
}
