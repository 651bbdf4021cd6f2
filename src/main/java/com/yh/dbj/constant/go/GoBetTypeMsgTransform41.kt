/*
 * Maps five option codes, "1" to "3" plus "99" and "999", to localized labels. The "99" label
 * comes from a resource that other transforms in this package also use.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform41(private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("1" to context.getString(ResourceIds.transform41Option1),
                "2" to context.getString(ResourceIds.transform41Option2),
                "3" to context.getString(ResourceIds.transform41Option3),
                "99" to context.getString(ResourceIds.sharedExtraOption),
                "999" to context.getString(ResourceIds.transform41Option999))
    }
}
