/*
 * Returns a descriptor map on each invoke. It holds literal axis keys, a nested "ydata" map of
 * both names plus equal_times, and a format string built from x and y.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform67(
    val aname: String,
    val bname: String,
    val context: Context,
    val x: String,
    val y: String
) : () -> Map<String, Any> by {
    mapOf(
        "x" to "x0",
        "y" to "x1",
        "xtype" to "player",
        "ytype" to "data",
        "ydata" to mapOf(
            "1" to "$aname",
            "2" to "$bname",
            "3" to context.getString(R.string.equal_times)
        ),
        "format" to context.getString(R.string.footlessness_time, x, y)
    )
}
