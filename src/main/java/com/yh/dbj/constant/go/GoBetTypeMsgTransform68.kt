/*
 * Maps "0" to team and margin joined by one space, so team "A" and margin "2" give "A 2"; "99" and
 * "999" map to resources.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform68(
    val team: String,
    val margin: String,
    val context: Context
) : () -> Map<String, Any> by {
    mapOf(
        "0" to "$team $margin", "99" to context.getString(R.string.result2),
        "999" to context.getString(R.string.goal_less)
    )
}
