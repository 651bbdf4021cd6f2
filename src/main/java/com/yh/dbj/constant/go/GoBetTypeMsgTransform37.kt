/*
 * Maps three option codes to handicap labels built around hcp1. Codes "1" and "2" join a prefix, a
 * space and hcp1, while "3" passes hcp1 into a format string.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform37(private val context: Context, private val hcp1: String) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("1" to context.getString(ResourceIds.handicapFirstPrefix) + " " + hcp1,
                "2" to context.getString(ResourceIds.handicapSecondPrefix) + " " + hcp1,
                "3" to context.getString(ResourceIds.handicapThirdFormat, hcp1))
    }
}
