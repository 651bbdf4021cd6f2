/*
 * Maps "1" and "2" to two resource strings, each formatted with xten, and rebuilds the map on
 * every invoke.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform63(
    val context: Context,
    val xten: String
) : () -> Map<String, Any> by {
    mapOf(
        "1" to context.getString(R.string.guest_rang_x2, xten),
        "2" to context.getString(R.string.guest_shou_rang_x2, xten)
    )
}
