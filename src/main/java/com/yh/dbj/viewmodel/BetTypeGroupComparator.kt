/*
 * Orders bet type groups by the numeric value of a GoBetTypeGroup's id, while BetTypeGroupAll and
 * any other group rank as 0, so they sort ahead of groups with positive ids and tie among
 * themselves.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.go.GoBetTypeGroup
import com.yh.dbj.constant.sport.BetTypeGroup

class BetTypeGroupComparator : Comparator<BetTypeGroup> {
    override fun compare(o1: BetTypeGroup, o2: BetTypeGroup): Int {
        return compareValues(when (o1) {
            is BetTypeGroupAll -> {
                0
            }
            is GoBetTypeGroup -> {
                o1.id.toInt()
            }
            else -> 0
        }, when (o2) {
            is BetTypeGroupAll -> {
                0
            }
            is GoBetTypeGroup -> {
                o2.id.toInt()
            }
            else -> 0
        })
    }
}
