/*
 * Returns the same fixed "x", "y", "xtype" and "ytype" entries as GoBetTypeMsgTransform49. Only
 * the template that "format" fills with x, then y, differs.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform50(private val context: Context,
                                              private val x: String,
                                              private val y: String) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("x" to "x00",
                "y" to "x11", "xtype" to "player", "ytype" to "score",
                "format" to context.getString(ResourceIds.transform50Format, x, y))
    }
}
