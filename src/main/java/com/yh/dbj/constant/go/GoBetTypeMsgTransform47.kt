/*
 * Maps codes "91" and "92" to one team template filled with aname or bname. Code "93" gets the
 * third-outcome label and "100" its own localized label.
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform47(private val context: Context,
                                              private val aname: String,
                                              private val bname: String) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf("91" to context.getString(ResourceIds.teamOptionFormat, aname),
                "92" to context.getString(ResourceIds.teamOptionFormat, bname),
                "93" to context.getString(ResourceIds.thirdOutcomeLabel),
                "100" to context.getString(ResourceIds.transform47Option100))
    }
}
