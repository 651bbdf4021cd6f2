/*
 * Builds nested "x" and "y" maps on each invoke. "y" appends a space and hcp1 to the overs and
 * unders strings, so hcp1 "2.5" yields overs followed by " 2.5".
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform9(
    val context: Context,
    val hcp1: String
) : () -> Map<String, Any> by {
    mapOf(
        "x" to mapOf(
            "1" to context.getString(R.string.draw2),
            "2" to context.getString(R.string.cha_level),
        ),
        "y" to mapOf(
            "1" to context.getString(R.string.overs) + " $hcp1",
            "2" to context.getString(R.string.unders) + " $hcp1"
        ),
    )
}
