/*
 * Builds three entries on invoke: the names under "1" and "2", and result3 formatted with hcp1
 * under "3".
 */
package com.yh.dbj.constant.go

import android.content.Context
import com.yh.dbj.R

class GoBetTypeMsgTransform60(
    val aname: String,
    val bname: String,
    val context: Context,
    val hcp1: String
) : () -> Map<String, Any> by {
    mapOf(
        "1" to "$aname",
        "2" to "$bname",
        "3" to context.getString(R.string.result3, hcp1),
    )
}
