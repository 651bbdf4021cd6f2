/*
 * Returns a single-entry map holding the localized label for code "99" and nothing else.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform43(private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("99" to context.getString(ResourceIds.transform43Option99))
    }
}
