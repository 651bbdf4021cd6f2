/*
 * Maps only the codes "2" and "3" to localized labels. There is no entry for "1", so looking it up
 * yields null.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform38(private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("2" to context.getString(ResourceIds.transform38Option2),
                "3" to context.getString(ResourceIds.transform38Option3))
    }
}
