/*
 * Maps codes "1" and "2" to a localized prefix, a space and hcp1, so an hcp1 of "0.5" gives labels
 * ending in " 0.5".
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform40(private val context: Context, private val hcp1: String) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("1" to context.getString(ResourceIds.handicapFirstPrefix) + " " + hcp1,
                "2" to context.getString(ResourceIds.handicapSecondPrefix) + " " + hcp1)
    }
}
