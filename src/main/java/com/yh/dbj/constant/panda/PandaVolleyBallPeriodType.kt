/*
 * Turns numeric volleyball period codes into SportPeriodType entries, each with a description
 * resource, a MatchPeriod and a live-view hide flag. Every entry except END_GAME lists one code,
 * uses MatchPeriod.DEFAULT and leaves isHideLiveView false.
 */
package com.yh.dbj.constant.panda

import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPeriodType
import res.StringResources

enum class PandaVolleyBallPeriodType(
    override val idList: List<Int>,
    override val descRes: Int,
    override val matchPeriod: MatchPeriod = MatchPeriod.DEFAULT,
    override val isHideLiveView: Boolean = false
) : SportPeriodType {
    NOT_STARTED(listOf(0), StringResources.notStarted),
    GAME_1(listOf(8), StringResources.game1),
    GAME_2(listOf(9), StringResources.game2),
    GAME_3(listOf(10), StringResources.game3),
    GAME_4(listOf(11), StringResources.game4),
    GAME_5(listOf(12), StringResources.game5),
    /**
     * GAME_6 and GAME_7 use codes 441 and 442 rather than continuing after 12.
     */
    GAME_6(listOf(441), StringResources.game6),
    GAME_7(listOf(442), StringResources.game7),
    END_OF_FIRST_GAME(listOf(301), StringResources.endOfFirstGame),
    END_OF_SECOND_GAME(listOf(302), StringResources.endOfSecondGame),
    END_OF_THIRD_GAME(listOf(303), StringResources.endOfThirdGame),
    END_OF_THE_FOURTH_GAME(listOf(304), StringResources.endOfFourthGame),
    END_OF_THE_FIFTH_GAME(listOf(305), StringResources.endOfFifthGame),
    END_OF_SIXTH_GAME(listOf(306), StringResources.endOfSixthGame),
    MATCH_POSTPONED(listOf(61), StringResources.matchPostponed),
    GAME_INTERRUPTED(listOf(80), StringResources.gameInterrupted),
    MATCH_CANCELED(listOf(90), StringResources.matchCanceled),
    FINISH(listOf(100), StringResources.finish),
    COMPETITION_IS_OVER(listOf(999), StringResources.competitionIsOver),
    /**
     * Its empty id list means fromId never returns it; it carries only the END_GAME period and a
     * zero resource.
     */
    END_GAME(listOf(), 0, MatchPeriod.END_GAME);

    companion object {
        /**
         * Keys keep declaration order, and each list is distinct, so no entry overwrites another.
         */
        private val map = entries.associateBy { it.idList }
        fun fromId(id: Int): PandaVolleyBallPeriodType? {
            // Scans every list for id; for example 305 gives END_OF_THE_FIFTH_GAME, 442 gives
            // GAME_7 and an unlisted code gives null.
            return map.filterKeys { id in it }.values.firstOrNull()
        }
    }
}
