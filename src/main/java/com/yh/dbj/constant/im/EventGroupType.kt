/*
 * Defines market group tabs for soccer, tennis, baseball and basketball or volleyball. Each has a
 * numeric id and a name that is read from resources on access, and fromId turns a server id into a
 * group. Ids run from 1 to 24 with no gaps or repeats.
 */
package com.yh.dbj.constant.im

import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap

enum class EventGroupType(val id: Int, private val typeNameRes: Int) {
    // ---------------soccer---------------

    MAIN(1, ResourceIds2.event_group_main),

    /**
     * 只有角球盘口
     */
    CORNER_KICK(2, ResourceIds2.event_group_corner_kick),

    NORMAL(3, ResourceIds2.event_group_normal),

    FIRST_PERIOD(4, ResourceIds2.first_period),

    SECOND_PERIOD(5, ResourceIds2.second_period),

    THIRD_PERIOD(6, ResourceIds2.third_period),

    FOURTH_PERIOD(7, ResourceIds2.fourth_period),
    /**
     * 让球局
     */
    HANDICAP_GAME(8, ResourceIds2.handicap),

    // --------------- tennis ---------------
    FIRST_SET(9, ResourceIds2.first_set),
    SECOND_SET(10, ResourceIds2.second_set),
    THIRD_SET(11, ResourceIds2.third_set),
    FOURTH_SET(12, ResourceIds2.fourth_set),
    FIFTH_SET(13, ResourceIds2.fifth_set),

    /**
     * 让盘盘口
     */
    HANDICAP_SET(14, ResourceIds2.handicap),
    // --------------- tennis ---------------

    // --------------- baseball ---------------
    FIRST_INNING(15, ResourceIds2.first_inning),
    SECOND_INNING(16, ResourceIds2.second_inning),
    THIRD_INNING(17, ResourceIds2.third_inning),
    FOURTH_INNING(18, ResourceIds2.fourth_inning),
    FIFTH_INNING(19, ResourceIds2.fifth_inning),
    SIXTH_INNING(20, ResourceIds2.sixth_inning),
    SEVENTH_INNING(21, ResourceIds2.seventh_inning),
    // --------------- baseball ---------------

    // --------------- basketball\volleyball ---------------
    /**
     * 上半场
     */
    FIRST_HALF(22, ResourceIds2.first_half),

    /**
     * 下半场
     */
    SECOND_HALF(23, ResourceIds2.second_half),
    /**
     * 加时
     */
    EXTRA_TIME(24, ResourceIds2.extra_time),

    ;

    /**
     * Not cached, so every read calls getString. HANDICAP_GAME and HANDICAP_SET share
     * ResourceIds2.handicap and therefore show the same text.
     */
    val typeName: String
        get() = AppBootstrap.context.getString(typeNameRes)

    companion object {
        // associateBy keeps only the last entry for a repeated id, so a new constant needs an
        // unused id for fromId to reach it.
        private val map = entries.associateBy { it.id }

        // Returns null for any id outside 1 to 24, such as 0 or 25.
        fun fromId(id: Int): EventGroupType? = map[id]
    }

}
