/*
 * Builds a fresh three-entry map on each invoke: "1" and "2" give the two names, "3" gives
 * result2.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform59(
    val aname: String,
    val bname: String,
    val context: Context
) : () -> Map<String, Any> by {
    mapOf(
        "1" to "$aname",
        "2" to "$bname",
        "3" to context.getString(R.string.result2),
    )
}
