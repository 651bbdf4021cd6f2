/*
 * Builds, on each call, a map from the option codes "1", "2" and "3" to their localized labels,
 * read from the context.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform35(private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("1" to context.getString(ResourceIds.transform35Option1),
                "2" to context.getString(ResourceIds.transform35Option2),
                "3" to context.getString(ResourceIds.transform35Option3))
    }
}
