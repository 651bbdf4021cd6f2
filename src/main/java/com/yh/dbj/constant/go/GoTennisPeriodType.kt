/*
 * Maps tennis period ids to set labels for SportPeriodType, with id 0 as the end of the game and 1
 * to 5 as the sets.
 */
package com.yh.dbj.constant.go

import app.res.ResourceIds2
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPeriodType

enum class GoTennisPeriodType(
    override val idList: List<Int>,
    override val descRes: Int,
    override val matchPeriod: MatchPeriod = MatchPeriod.DEFAULT,
    override val isHideLiveView: Boolean = false
) : SportPeriodType {
    /**
     * END_GAME has 0 as descRes, and it is also the result for any unknown id.
     */
    END_GAME(listOf(0), 0, MatchPeriod.END_GAME, false),
    /**
     * The set entries take MatchPeriod.DEFAULT and false for isHideLiveView by default.
     */
    FIRST_SET(listOf(1), ResourceIds2.tennis_first_set),
    SECOND_SET(listOf(2), ResourceIds2.tennis_second_set),
    THIRD_SET(listOf(3), ResourceIds2.tennis_third_set),
    FOURTH_SET(listOf(4), ResourceIds2.tennis_fourth_set),
    FIFTH_SET(listOf(5), ResourceIds2.tennis_fifth_set),
    ;

    companion object {
        private val map = entries.associateBy { it.idList }

        fun fromId(id: Int): GoTennisPeriodType {
            // A new map is filtered on every call, keeping each id list that holds the id. For
            // example, 3 gives THIRD_SET and 9 gives END_GAME.
            val map = map.filterKeys { it.contains(id) }
            return map.values.firstOrNull() ?: END_GAME
        }
    }
}
