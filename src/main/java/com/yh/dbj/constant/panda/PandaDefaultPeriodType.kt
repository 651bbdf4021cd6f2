package com.yh.dbj.constant.panda

import app.res.ResourceIds2
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPeriodType
import res.StringResources

/**
 * PANDA match periods (mmp) of soccer, basketball and the sports with no table of their own. The
 * ids are the match-status codes that PandaVolleyBallPeriodType also follows (0 not started,
 * 100 finished, 80 interrupted, 90 cancelled, ...).
 */
enum class PandaDefaultPeriodType(
    override val idList: List<Int>,
    override val descRes: Int,
    override val matchPeriod: MatchPeriod = MatchPeriod.DEFAULT,
    override val isHideLiveView: Boolean = false
) : SportPeriodType {
    NOT_STARTED(listOf(0), StringResources.notStarted, MatchPeriod.NOT_STARTED),
    FIRST_HALF(listOf(6), ResourceIds2.first_half, MatchPeriod.FIRST_HALF),
    SECOND_HALF(listOf(7), ResourceIds2.second_half, MatchPeriod.SECOND_HALF),
    FIRST_QUARTER(listOf(13), ResourceIds2.first_period),
    SECOND_QUARTER(listOf(14), ResourceIds2.second_period),
    THIRD_QUARTER(listOf(15), ResourceIds2.third_period),
    FOURTH_QUARTER(listOf(16), ResourceIds2.fourth_period),
    HALF_TIME(listOf(31), ResourceIds2.halfTime, MatchPeriod.HALF_TIME),
    WAITING_FOR_OVERTIME(listOf(32), ResourceIds2.extra_time),
    OVERTIME_HALF_TIME(listOf(33), ResourceIds2.extra_time),
    WAITING_FOR_PENALTY(listOf(34), ResourceIds2.betTypeGroupPenaltyShootout),
    OVERTIME(listOf(40, 41, 42), ResourceIds2.extra_time),
    PENALTY(listOf(50), ResourceIds2.betTypeGroupPenaltyShootout),
    MATCH_POSTPONED(listOf(61), StringResources.matchPostponed),
    GAME_INTERRUPTED(listOf(80), StringResources.gameInterrupted),
    MATCH_CANCELED(listOf(90), StringResources.matchCanceled),
    FINISH(listOf(100, 110), StringResources.finish, MatchPeriod.END_GAME),
    PENALTY_END(listOf(120), StringResources.finish, MatchPeriod.END_GAME),
    COMPETITION_IS_OVER(listOf(999), StringResources.competitionIsOver, MatchPeriod.END_GAME),
    /**
     * With an empty id list, fromId never returns this entry; it is used by direct reference.
     */
    END_GAME(listOf(), 0, MatchPeriod.END_GAME);

    companion object {
        private val map = entries.associateBy { it.idList }

        fun fromId(id: Int): PandaDefaultPeriodType? {
            return map.filterKeys { id in it }.values.firstOrNull()
        }
    }
}
