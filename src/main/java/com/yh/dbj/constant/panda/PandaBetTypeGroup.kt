/*
 * Fixes the bet type groups shown for each sport behind the shared BetTypeGroup interface. Each
 * group has a string id, a display resource and an order number.
 */
package com.yh.dbj.constant.panda

import com.yh.dbj.constant.sport.BetTypeGroup
import res.ResourceIds

/**
 * descRes is a var on enum singletons, so a change to it is seen by every user of that constant.
 */
enum class PandaBetTypeGroup(override val id: String, override var descRes: Int, val orderNumber: Int) : BetTypeGroup{
    DEFAULT("-1", ResourceIds.betGroupDefault, -1),

    // Soccer
    HOT("48", ResourceIds.betGroupHot, 1),
    HANDICAP("76", ResourceIds.betGroupHandicap, 2),
    GOAL("86", ResourceIds.betGroupGoal, 3),
    CS("175", ResourceIds.betGroupCorrectScore, 4),
    NOT_CS("301", ResourceIds.betGroupNotCorrectScore, 5),
    COMP_BET("302", ResourceIds.betGroupCompBet, 6),
    FIFTEEN("115", ResourceIds.betGroupFifteen, 7),
    PENALTY_CARD("178", ResourceIds.betGroupPenaltyCard, 8),
    CORNER_KICK("77", ResourceIds.betGroupCornerKick, 9),
    HALF_TIME("85", ResourceIds.betGroupHalfTime, 10),
    SPECIAL_BET("44", ResourceIds.betGroupSpecialBet, 11),
    OTHER("78", ResourceIds.betGroupOther, 12),

    // Basketball 4 item
    HOT_BASKETBALL("74", ResourceIds.betGroupHot, 1),
    HALF_TIME_BASKETBALL("83", ResourceIds.betGroupHalfTime, 2),
    SECTION_BASKETBALL("84", ResourceIds.betGroupSection, 3),
    /**
     * Order 5 follows 3 here, because no basketball group uses 4.
     */
    TEAM_BASKETBALL("105", ResourceIds.betGroupTeam, 5),

    // Tennis 3 item
    HOT_TENNIS("94", ResourceIds.betGroupHot, 16),
    MATCH_PLATE_TENNIS("102", ResourceIds.betGroupMatchPlate, 21),
    MATCH_TENNIS("103", ResourceIds.betGroupMatch, 22),

    // Volleyball 2 item
    HOT_VOLLEYBALL("122", ResourceIds.betGroupHot, 1),
    MATCH_VOLLEYBALL("123", ResourceIds.betGroupMatch, 2),

    // Ping Pong 2 item
    HOT_PING_PONG("97", ResourceIds.betGroupHot, 18),
    MATCH_PING_PONG("116", ResourceIds.betGroupMatch, 25),

    // Badminton 2 item
    HOT_BADMINTON("104", ResourceIds.betGroupHot, 23),
    MATCH_BADMINTON("117", ResourceIds.betGroupMatch, 26),

    ;

}
