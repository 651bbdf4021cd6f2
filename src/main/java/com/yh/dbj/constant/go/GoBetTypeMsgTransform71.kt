/*
 * Maps "1" to yes and "2" to txt_no, fetched from the context on each invoke.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform71(
    val context: Context
) : () -> Map<String, Any> by {
    mapOf(
        "1" to context.getString(R.string.yes),
        "2" to context.getString(R.string.txt_no),
    )
}
