/*
 * Turns numeric tennis period codes into SportPeriodType entries, each with a description
 * resource, a MatchPeriod and a live-view hide flag. Every entry except END_GAME lists one code,
 * uses MatchPeriod.DEFAULT and leaves isHideLiveView false.
 */
package com.yh.dbj.constant.panda

import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPeriodType
import res.StringResources

enum class PandaTennisPeriodType(
    override val idList: List<Int>,
    override val descRes: Int,
    override val matchPeriod: MatchPeriod = MatchPeriod.DEFAULT,
    override val isHideLiveView: Boolean = false
) : SportPeriodType {
    NOT_STARTED(listOf(0), StringResources.notStarted),

    FIRST_SET(listOf(8), StringResources.firstSet),
    SECOND_SET(listOf(9), StringResources.secondSet),
    THIRD_SET(listOf(10), StringResources.thirdSet),
    FOURTH_SET(listOf(11), StringResources.fourthSet),
    FIFTH_SET(listOf(12), StringResources.fifthSet),
    END_OF_FIRST_SET(listOf(301), StringResources.endOfFirstSet),
    END_OF_SECOND_SET(listOf(302), StringResources.endOfSecondSet),
    END_OF_THIRD_SET(listOf(303), StringResources.endOfThirdSet),
    END_OF_FOURTH_SET(listOf(304), StringResources.endOfFourthSet),

    /**
     * These codes reuse the matching set's description, so an end-of-game state shows the same
     * text as that set; for example 900 shows secondSet.
     */
    END_OF_GAME_X_OF_THE_FIRST_SET(listOf(800), StringResources.firstSet),
    END_OF_GAME_X_OF_THE_SECOND_SET(listOf(900), StringResources.secondSet),
    END_OF_GAME_X_OF_THE_THIRD_SET(listOf(1000), StringResources.thirdSet),
    END_OF_GAME_X_OF_THE_FOURTH_SET(listOf(1100), StringResources.fourthSet),
    END_OF_GAME_X_OF_THE_FIFTH_SET(listOf(1200), StringResources.fifthSet),

    MATCH_POSTPONED(listOf(61), StringResources.matchPostponed),
    GAME_INTERRUPTED(listOf(80), StringResources.gameInterrupted),
    MATCH_CANCELED(listOf(90), StringResources.matchCanceled),

    FINISH(listOf(100), StringResources.finish),
    ERROR_GETTING_BETTING_INFORMATION(listOf(999), StringResources.errorGettingBettingInformation),

    /**
     * Its empty id list means fromId never returns it; it carries only the END_GAME period and a
     * zero resource.
     */
    END_GAME(listOf(), 0, MatchPeriod.END_GAME);

    companion object {
        /**
         * Keys are whole id lists, so a single code can't index the map directly.
         */
        private val map = entries.associateBy { it.idList }
        fun fromId(id: Int): PandaTennisPeriodType? {
            // Builds a filtered copy of the map on each call and returns the first entry whose
            // list holds id; for example 302 gives END_OF_SECOND_SET and an unlisted code gives
            // null.
            return map.filterKeys { id in it }.values.firstOrNull()
        }
    }
}
