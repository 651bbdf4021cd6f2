/*
 * Builds a nested description with three two-option groups and a format text. Group "x" maps "1"
 * and "2" to the side names, "y" and "z" map them to localized labels, and "format" fills a
 * resource template with x, y and z in that order.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform46(private val aname: String?,
                                              private val bname: String?,
                                              private val context: Context,
                                              private val x: String,
                                              private val y: String,
                                              private val z: String) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        // The map's own "x", "y" and "z" keys are fixed; the x, y and z fields serve only as
        // format arguments, and a null aname or bname shows as "null".
        return mapOf(
                "x" to mapOf("1" to aname.toString(), "2" to bname.toString()),
                "y" to mapOf("1" to context.getString(ResourceIds.transform46YOption1), "2" to context.getString(ResourceIds.transform46YOption2)),
                "z" to mapOf("1" to context.getString(ResourceIds.transform46ZOption1), "2" to context.getString(ResourceIds.transform46ZOption2)),
                "format" to context.getString(ResourceIds.transform46Format, x, y, z))
    }
}
