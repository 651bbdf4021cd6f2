/*
 * Maps "1" and "2" to the side names and "3" to the third-outcome label that
 * GoBetTypeMsgTransform47 uses under "93"; a null name yields "null".
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform54(private val aname: String?,
                                              private val bname: String?,
                                              private val context: Context) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf(
                "1" to aname.toString(), "2" to bname.toString(),
                "3" to context.getString(ResourceIds.thirdOutcomeLabel)
        )
    }
}
