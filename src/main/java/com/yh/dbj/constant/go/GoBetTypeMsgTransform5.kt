/*
 * Builds two option groups. In "x", codes "13" and "23" use a single-team template filled with
 * aname or bname, and "12" uses a two-team template with both names; "y" holds handicap labels for
 * codes "1" and "2".
 */
package com.yh.dbj.constant.go

import android.content.Context
import res.ResourceIds

internal class GoBetTypeMsgTransform5(private val context: Context,
                                             private val aname: String,
                                             private val bname: String,
                                             private val hcp1: String) : () -> Map<String, Any> {

    override fun invoke(): Map<String, Any> {
        return mapOf(
                "x" to mapOf("13" to context.getString(ResourceIds.singleTeamFormat, aname),
                        "23" to context.getString(ResourceIds.singleTeamFormat, bname),
                        "12" to context.getString(ResourceIds.twoTeamsFormat, aname, bname)),
                "y" to mapOf("1" to context.getString(ResourceIds.handicapFirstPrefix) + " " + hcp1,
                        "2" to context.getString(ResourceIds.handicapSecondPrefix) + " " + hcp1))
    }
}
