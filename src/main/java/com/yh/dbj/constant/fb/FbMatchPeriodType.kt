package com.yh.dbj.constant.fb

import app.res.ResourceIds2
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPeriodType
import res.StringResources

/**
 * FB match periods (gameClock.matchPeriodId; the live score groups carry the same ids). The code
 * gives no period id: the soccer extra halves follow FbScorePeriodType (1004, 1005), the others
 * are placeholders in order.
 */
enum class FbMatchPeriodType(
    override val idList: List<Int>,
    override val descRes: Int,
    override val matchPeriod: MatchPeriod = MatchPeriod.DEFAULT,
    override val isHideLiveView: Boolean = false,
    val isBreak: Boolean = false,
) : SportPeriodType {
    NOT_STARTED(listOf(0), StringResources.notStarted, MatchPeriod.NOT_STARTED, isBreak = true),
    REAL_TIME(listOf(1), 0),

    // 足球
    FIRST_HALF(listOf(1001), ResourceIds2.first_half, MatchPeriod.FIRST_HALF),
    HALF_TIME(listOf(1002), ResourceIds2.halfTime, MatchPeriod.HALF_TIME, isBreak = true),
    SECOND_HALF(listOf(1003), ResourceIds2.second_half, MatchPeriod.SECOND_HALF),
    OVERTIME_FIRST_HALF(listOf(1004), ResourceIds2.scorePeriodSoccerExtraFirstHalf),
    OVERTIME_SECOND_HALF(listOf(1005), ResourceIds2.scorePeriodSoccerExtraSecondHalf),
    AWAITING_PENALTY(listOf(1006), ResourceIds2.betTypeGroupPenaltyShootout, isBreak = true),
    PENALTY(listOf(1007), ResourceIds2.betTypeGroupPenaltyShootout),
    PENALTY_FINISH(listOf(1008), ResourceIds2.betTypeGroupPenaltyShootout, isBreak = true),

    // 篮球
    QUARTER_1ST(listOf(2001), ResourceIds2.first_period),
    QUARTER_2ND(listOf(2002), ResourceIds2.second_period),
    QUARTER_3RD(listOf(2003), ResourceIds2.third_period),
    QUARTER_4TH(listOf(2004), ResourceIds2.fourth_period),
    OVERTIME(listOf(2005), ResourceIds2.extra_time),

    // 网球 / 排球 / 乒乓球 / 羽毛球
    SET_1ST(listOf(3001), ResourceIds2.first_set),
    SET_1ST_END(listOf(3002), StringResources.endOfFirstSet, isBreak = true),
    SET_2ND(listOf(3003), ResourceIds2.second_set),
    SET_2ND_END(listOf(3004), StringResources.endOfSecondSet, isBreak = true),
    SET_3RD(listOf(3005), ResourceIds2.third_set),
    SET_3RD_END(listOf(3006), StringResources.endOfThirdSet, isBreak = true),
    SET_4TH(listOf(3007), ResourceIds2.fourth_set),
    SET_4TH_END(listOf(3008), StringResources.endOfFourthSet, isBreak = true),
    SET_5TH(listOf(3009), ResourceIds2.fifth_set),
    SET_5TH_END(listOf(3010), 0, isBreak = true),

    END_GAME(listOf(999), StringResources.finish, MatchPeriod.END_GAME),
    ;

    companion object {
        /**
         * The period whose id list holds [id], or null for an id this table does not know.
         */
        fun fromId(id: Int?): FbMatchPeriodType? = entries.firstOrNull { id != null && id in it.idList }

        /**
         * Whether [id] is no play under way: a match not begun (its clock stands at 0) or a pause in
         * play (half time, the end of a set, waiting for penalties); the bet flows take it as pre-match.
         */
        fun isBreak(id: Int?): Boolean = fromId(id)?.isBreak ?: false
    }
}
