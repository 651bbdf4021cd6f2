/*
 * Supplies one ALL bet type group, with id "ALL" and a label resource, through the same
 * BetTypeGroup interface the sport groups use.
 */
package com.yh.dbj.constant.fb

import com.yh.dbj.constant.sport.BetTypeGroup

import app.res.ResourceIds2

/**
 * 玩法類型 - 全部
 */
enum class BetTypeGroupAll(override val id: String, override val descRes: Int) : BetTypeGroup {
    ALL("ALL", ResourceIds2.betTypeGroupAll),
}
