/*
 * Builds a two-level map. Under "x", the codes "1" and "2" name the two sides as passed in; under
 * "y", the same codes get localized labels from the context.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform4(private val aname: String,
                                             private val bname: String,
                                             private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf(
                "x" to mapOf("1" to aname, "2" to bname),
                "y" to mapOf("1" to context.getString(ResourceIds.transform4YOption1), "2" to context.getString(ResourceIds.transform4YOption2)))
    }
}
