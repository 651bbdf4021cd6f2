/*
 * Maps keys "1", "2" and "99" to resource strings, resolved through the context each time the map
 * is built.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform62(
    val context: Context
) : () -> Map<String, Any> by {
    mapOf(
        "1"  to context.getString(R.string.rang_shou_result2),
        "2" to context.getString(R.string.rang_shou_result3),
        "99" to context.getString(R.string.result2),
    )
}
