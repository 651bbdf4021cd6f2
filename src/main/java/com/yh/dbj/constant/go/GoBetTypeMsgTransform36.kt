/*
 * Maps the option codes "1" and "2" to localized labels, reading both strings from the context
 * each time it is invoked.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform36(private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("1" to context.getString(ResourceIds.transform36Option1),
                "2" to context.getString(ResourceIds.transform36Option2))
    }
}
