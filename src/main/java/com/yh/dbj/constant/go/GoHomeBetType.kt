package com.yh.dbj.constant.go

import app.odds.BetTypeItem
import app.sports.ui.BetContainers

/**
 * The bet types that the GO list pages show for each sport (the main markets of the home, the
 * recommendation slots and the list odds). Ids are GO bet-type ids; BADMINTON_WINNER and
 * BADMINTON_HDP take the ids of BadmintonGoBetType.WIN_ALONE and HANDICAP, the other ids are
 * placeholders in order, since the code gives no value for them.
 */
enum class GoHomeBetType(
    override var id: Int,
    override val desc: String,
    override val betTypeContainerSetting: BetContainers.BetTypeContainerSetting = BetContainers.BetTypeContainerSetting(),
) : BetTypeItem {
    DEFAULT(0, "預設"),

    SOCCER_HANDICAP(2, "让球"),
    SOCCER_OVER_UNDER(3, "大小"),
    SOCCER_WINNER(4, "独赢"),
    SOCCER_CORNER(5, "角球"),

    BASKETBALL_TOTAL(6, "让分"),
    BASKETBALL_HANDICAP(7, "大小"),
    BASKETBALL_WINNER(8, "独赢"),

    TENNIS_WINNER(9, "独赢"),
    TENNIS_HDP(10, "让盘"),
    TENNIS_HANDICAP(11, "让局"),

    VOLLEYBALL_WINNER(12, "独赢"),
    VOLLEYBALL_HDP(13, "让分"),
    VOLLEYBALL_TOTAL(14, "大小"),

    PING_PONG_WINNER(15, "独赢"),
    PING_PONG_TOTAL(16, "大小"),
    PING_PONG_HDP(17, "让分"),

    BADMINTON_WINNER(1, "独赢"),
    BADMINTON_HDP(31, "让分"),
    BADMINTON_TOTAL(18, "大小"),
    ;

    companion object {
        private val map: Map<Int, GoHomeBetType> = entries.associateBy { it.id }

        fun fromId(id: Int): GoHomeBetType? {
            return map[id]
        }
    }
}
