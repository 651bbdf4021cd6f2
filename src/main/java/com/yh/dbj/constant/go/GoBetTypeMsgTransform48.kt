/*
 * Returns a one-entry map from code "99" to its localized label, read on each call.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform48(private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("99" to context.getString(ResourceIds.transform48Option99))
    }
}
