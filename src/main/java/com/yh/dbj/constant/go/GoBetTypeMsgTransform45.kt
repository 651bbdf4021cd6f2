/*
 * Maps codes "1" to "4" to localized labels. The label for "4" is the same resource that
 * GoBetTypeMsgTransform41 puts under code "99".
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform45(private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("1" to context.getString(ResourceIds.transform45Option1),
                "2" to context.getString(ResourceIds.transform45Option2),
                "3" to context.getString(ResourceIds.transform45Option3),
                "4" to context.getString(ResourceIds.sharedExtraOption))
    }
}
