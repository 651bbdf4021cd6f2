/*
 * Maps "1" and "2" to the side names, with null shown as "null". Codes "3" and "4" get localized
 * labels, and the "4" label is shared with GoBetTypeMsgTransform56.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform52(private val aname: String?,
                                              private val bname: String?,
                                              private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf(
                "1" to aname.toString(), "2" to bname.toString(),
                "3" to context.getString(ResourceIds.teamsOption3), "4" to context.getString(ResourceIds.teamsAltOption)
        )
    }
}
