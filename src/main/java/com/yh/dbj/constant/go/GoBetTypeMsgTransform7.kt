/*
 * Builds a two-level map on each invoke. "x" holds strings formatted from one or both names, and
 * "y" maps "1" and "2" to the yes and txt_no strings.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform7(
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
            "1" to context.getString(R.string.yes),
            "2" to context.getString(R.string.txt_no)
        ),
    )
}
