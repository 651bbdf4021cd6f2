package com.yh.dbj.constant.panda

import app.odds.BetTypeItem
import app.res.ResourceIds2
import app.sports.ui.BetContainers
import com.yh.dbj.AppBootstrap

/**
 * The PANDA bet types that the list pages and the recommendation slots name across sports, and
 * the table for a sport with no table of its own.
 * Ids are PANDA play ids (hpid). The code gives no value for them: they are placeholders, one
 * distinct id per market across all PANDA tables, and a market shown on the list pages has the same
 * id here and in PandaBetType.
 */
enum class PandaBetType(
    override var id: Int,
    private val descText: String,
    private val descRes: Int = 0,
    override val betTypeContainerSetting: BetContainers.BetTypeContainerSetting = BetContainers.BetTypeContainerSetting(),
) : BetTypeItem {
    /**
     * Any play id the table does not hold: its odds are shown as one grouped market, which the
     * view model tells by this desc.
     */
    DEFAULT(0, "", ResourceIds2.groupedOddsBetTypeName),
    S_HAD(1, "全场独赢"),
    S_OVER_UNDER(3, "全场大小"),
    S_CORNER(4, "角球"),
    S_EUROPEAN_HANDICAP(5, "欧洲让球"),
    S_EUROPEAN_HANDICAP_HALF(6, "上半场欧洲让球"),
    S_EUROPEAN_HANDICAP_SECOND_HALF(7, "下半场欧洲让球"),
    B_HAD(20, "独赢"),
    B_HANDICAP(21, "让分"),
    B_OVER_UNDER(22, "大小"),
    B_HANDICAP_HALF(23, "上半场让分"),
    B_HANDICAP_1ST(24, "第一节让分"),
    B_HANDICAP_3RD(25, "第三节让分"),
    TENNIS_WINNER(30, "独赢"),
    TENNIS_SET_HANDICAP(31, "让盘"),
    TABLE_TENNIS_WINNER(40, "独赢"),
    TABLE_TENNIS_POINTS(41, "总分大小"),
    VOLLEYBALL_WINNER(50, "独赢"),
    VOLLEYBALL_POINTS(51, "总分大小"),
    BADMINTON_WINNER(60, "独赢"),
    BADMINTON_POINTS(61, "总分大小"),
    ;

    override val desc: String
        get() = if (descRes != 0) AppBootstrap.context.getString(descRes) else descText

    companion object {
        private val map: Map<Int, PandaBetType> = entries.associateBy { it.id }

        /**
         * Null for an id this table does not hold; callers fall back to fromId(0), DEFAULT.
         */
        fun fromId(id: Int): PandaBetType? {
            return map[id]
        }
    }
}
