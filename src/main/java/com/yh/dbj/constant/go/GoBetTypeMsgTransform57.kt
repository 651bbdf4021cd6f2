/*
 * Maps "1" and "2" to the names, rendering null as "null", and "3" to a localized label of its
 * own, read from the context on each invoke call.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform57(private val aname: String?,
                                              private val bname: String?,
                                              private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("1" to aname.toString(),
                "2" to bname.toString(),
                "3" to context.getString(ResourceIds.transform57Option3))
    }
}
