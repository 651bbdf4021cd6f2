/*
 * Maps "1" and "2" to the names and "3" to the localized label that GoBetTypeMsgTransform52 uses
 * under "4"; a null name becomes "null".
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform56(private val aname: String?,
                                              private val bname: String?,
                                              private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("1" to aname.toString(),
                "2" to bname.toString(),
                "3" to context.getString(ResourceIds.teamsAltOption))
    }
}
