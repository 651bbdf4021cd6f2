/*
 * Read-only BetTypeGroup value with a String id, an Int descRes and a String desc.
 */
package com.yh.dbj.constant.go

import com.yh.dbj.constant.sport.BetTypeGroup

data class GoBetTypeGroup(
    override val id: String,
    override val descRes: Int,
    override val desc: String
) : BetTypeGroup
