/*
 * "0" joins team and margin with a single space, "99" gives result2, and "999" gives goal_more,
 * rebuilt per invoke.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform69(
    val team: String,
    val margin: String,
    val context: Context
) : () -> Map<String, Any> by {
    mapOf(
        "0" to "$team $margin", "99" to context.getString(R.string.result2),
        "999" to context.getString(R.string.goal_more)
    )
}
