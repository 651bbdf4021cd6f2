/*
 * Returns the localized labels for codes "2" and "3" alone, resolving them from the context on
 * every invocation.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform39(private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("2" to context.getString(ResourceIds.transform39Option2),
                "3" to context.getString(ResourceIds.transform39Option3))
    }
}
