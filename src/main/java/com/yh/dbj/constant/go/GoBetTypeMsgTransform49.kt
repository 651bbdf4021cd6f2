/*
 * Returns fixed descriptor entries: "x" as "x00" and "y" as "x11", with types "player" and
 * "score". It also returns a "format" text made by filling a resource template with x, then y.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform49(private val context: Context,
                                              private val x: String,
                                              private val y: String) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("x" to "x00",
                "y" to "x11", "xtype" to "player", "ytype" to "score",
                "format" to context.getString(ResourceIds.transform49Format, x, y))
    }
}
