/*
 * Builds a fresh two-level map on each invoke. "x" holds strings formatted from the names, and "y"
 * maps "1" and "2" to the raw names.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform6(
    val context: Context,
    val aname: String,
    val bname: String
) : () -> Map<String, Any> by {
    mapOf(
        "x" to mapOf(
            "13" to context.getString(R.string.num_jian, aname),
            "23" to context.getString(R.string.num_jian, bname),
            "12" to context.getString(R.string.num1_he_jian_num2, aname, bname),
        ),
        "y" to mapOf(
            "1" to aname,
            "2" to bname
        ),
    )
}
