/*
 * Same layout as GoBetTypeMsgTransform52, except that code "4" takes the shared extra label that
 * transforms 41 and 45 also use; null names render as "null".
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform53(private val aname: String?,
                                              private val bname: String?,
                                              private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf(
                "1" to aname.toString(), "2" to bname.toString(),
                "3" to context.getString(ResourceIds.teamsOption3), "4" to context.getString(ResourceIds.sharedExtraOption)
        )
    }
}
