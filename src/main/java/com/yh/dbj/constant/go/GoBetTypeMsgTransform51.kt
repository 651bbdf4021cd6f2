/*
 * Shares the fixed descriptor entries of GoBetTypeMsgTransform49 and 50. Only the resource used
 * for "format" differs, and it still takes x as the first argument and y as the second.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform51(private val context: Context,
                                              private val x: String,
                                              private val y: String) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("x" to "x00",
                "y" to "x11", "xtype" to "player", "ytype" to "score",
                "format" to context.getString(ResourceIds.transform51Format, x, y))
    }
}
