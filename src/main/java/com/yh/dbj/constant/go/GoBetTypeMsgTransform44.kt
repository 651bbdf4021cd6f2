/*
 * Maps codes "1" and "2" to localized labels resolved from the context, building a new map on each
 * call.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform44(private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("1" to context.getString(ResourceIds.transform44Option1),
                "2" to context.getString(ResourceIds.transform44Option2))
    }
}
