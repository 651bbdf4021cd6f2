package com.yh.dbj.constant.go

import app.res.ResourceIds2
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPeriodType
import res.StringResources

/**
 * GO match periods of soccer and basketball (the event's ptype). The code gives no ptype value:
 * the ids are placeholders in order, and an unknown id falls back to NOT_STARTED.
 */
enum class GoDefaultPeriodType(
    override val idList: List<Int>,
    override val descRes: Int,
    override val matchPeriod: MatchPeriod = MatchPeriod.DEFAULT,
    override val isHideLiveView: Boolean = false
) : SportPeriodType {
    NOT_STARTED(listOf(0), StringResources.notStarted, MatchPeriod.NOT_STARTED),
    FIRST_HALF(listOf(1), ResourceIds2.first_half, MatchPeriod.FIRST_HALF),
    HALF_TIME(listOf(2), ResourceIds2.halfTime, MatchPeriod.HALF_TIME),
    SECOND_HALF(listOf(3), ResourceIds2.second_half, MatchPeriod.SECOND_HALF),
    EXTRA_TIME(listOf(4), ResourceIds2.extra_time),
    PENALTY(listOf(5), ResourceIds2.betTypeGroupPenaltyShootout),
    FIRST_PERIOD(listOf(6), ResourceIds2.first_period),
    SECOND_PERIOD(listOf(7), ResourceIds2.second_period),
    THIRD_PERIOD(listOf(8), ResourceIds2.third_period),
    FOURTH_PERIOD(listOf(9), ResourceIds2.fourth_period),
    END_GAME(listOf(10), StringResources.finish, MatchPeriod.END_GAME),
    ;

    companion object {
        private val map = entries.associateBy { it.idList }

        fun fromId(id: Int): GoDefaultPeriodType {
            val map = map.filterKeys { it.contains(id) }
            return map.values.firstOrNull() ?: NOT_STARTED
        }
    }
}
