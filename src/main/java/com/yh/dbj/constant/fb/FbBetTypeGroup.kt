/*
 * Gives each football bet type group a short id string and a string resource for its label,
 * exposed through the BetTypeGroup interface that BetTypeGroupAll also implements.
 */
package com.yh.dbj.constant.fb

import com.yh.dbj.constant.sport.BetTypeGroup

import app.res.ResourceIds2

/**
 * 玩法類型 - 足球
 */
enum class FbBetTypeGroup(override val id: String, override val descRes: Int) : BetTypeGroup {
    HOT("p", ResourceIds2.betTypeGroupHot),
    POINTS_SIZE("h", ResourceIds2.betTypeGroupPointsSize),

    CORNER("c", ResourceIds2.betTypeGroupCorner),
    /**
     * Ids are not all single letters ("cs", "set", "ps"), so matching an entry by id must compare
     * the whole string.
     */
    CS("cs", ResourceIds2.betTypeGroupCs),
    GOAL("s", ResourceIds2.betTypeGroupGoal),
    HALF("f", ResourceIds2.betTypeGroupHalf),
    NOOD("q", ResourceIds2.betTypeGroupNood),
    FIFTEEN_MINUTES("t", ResourceIds2.betTypeGroupFifteenMinutes),
    PENALTY_CARD("b", ResourceIds2.betTypeGroupPenaltyCard),
    SPECIAL_BET("i", ResourceIds2.betTypeGroupSpecialBet),
    OTHER("o", ResourceIds2.betTypeGroupOther),

    FRAME("j", ResourceIds2.betTypeGroupFrame),
    SET("set", ResourceIds2.betTypeGroupSet),
    EXACTA("z", ResourceIds2.betTypeGroupExacta),
    PENALTY_SHOOTOUT("ps", ResourceIds2.betTypeGroupPenaltyShootout),
}
