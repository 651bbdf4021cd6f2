/*
 * Builds two nested maps on each invoke. "x" pairs each name with its bracketed handicap, so "A"
 * with "0.5" gives "A [0.5]", and "y" appends hcpx to the overs and unders strings.
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform8(
    val aname: String,
    val hcp1: String,
    val bname: String,
    val hcp2: String,
    val context: Context,
    val hcpx: String
) : () -> Map<String, Any> by {
    mapOf(
        "x" to mapOf(
            "1" to "$aname [$hcp1]",
            "2" to "$bname [$hcp2]"
        ),
        "y" to mapOf(
            "1" to context.getString(R.string.overs) + " $hcpx",
            "2" to context.getString(R.string.unders) + " $hcpx"
        ),
    )
}
