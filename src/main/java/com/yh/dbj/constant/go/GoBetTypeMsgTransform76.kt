/*
 * Maps "1" to "3" to three resource strings, resolved through the private context each time invoke
 * runs.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform76(
    private val context: Context
) : () -> Map<String, Any> by {
    mapOf(
        "1" to context.getString(R.string.zero_one),
        "2" to context.getString(R.string.two_three),
        "3" to context.getString(R.string.four),
    )
}
