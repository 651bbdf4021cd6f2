/*
 * Maps the non-contiguous keys "99", "45" and "90" to resource strings, so looking up any other
 * key returns null.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform64(
    val context: Context
) : () -> Map<String, Any> by {
    mapOf(
        "99" to context.getString(R.string.result2),
        "45" to context.getString(R.string.more_rule2),
        "90" to context.getString(R.string.ling)
    )
}
