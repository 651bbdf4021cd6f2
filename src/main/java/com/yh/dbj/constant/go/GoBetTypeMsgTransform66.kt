/*
 * Maps "1" to "3" to three resource strings, looked up through the privately held context on each
 * invoke.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform66(
    private val context: Context
) : () -> Map<String, Any> by {
    mapOf(
        "1" to context.getString(R.string.include_arrangement),
        "2" to context.getString(R.string.exclude_arrangement),
        "3" to context.getString(R.string.dont_know)
    )
}
