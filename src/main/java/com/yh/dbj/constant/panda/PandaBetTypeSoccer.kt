package com.yh.dbj.constant.panda

import app.odds.BetTypeItem
import app.res.ResourceIds2
import app.sports.ui.BetContainers
import com.yh.dbj.AppBootstrap

/**
 * PANDA soccer bet types.
 * Ids are PANDA play ids (hpid). The code gives no value for them: they are placeholders, one
 * distinct id per market across all PANDA tables, and a market shown on the list pages has the same
 * id here and in PandaBetType.
 * TYPE_105 and TYPE_106 carry the ids their names give.
 */
enum class PandaBetTypeSoccer(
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
    S_HANDICAP(2, "全场让球"),
    S_OVER_UNDER(3, "全场大小"),
    S_CORNER(4, "角球"),
    S_EUROPEAN_HANDICAP(5, "欧洲让球"),
    S_EUROPEAN_HANDICAP_HALF(6, "上半场欧洲让球"),
    S_EUROPEAN_HANDICAP_SECOND_HALF(7, "下半场欧洲让球"),
    OVERTIME_HANDICAP(8, "加时赛让球"),
    OVERTIME_FIRST_HALF_HANDICAP(9, "加时赛上半场让球"),
    S_CORNER_HANDICAP(10, "角球让球"),
    S_CORNER_HANDICAP_HALF(11, "上半场角球让球"),
    S_HANDICAP_2ND(12, "下半场让球"),
    S_HANDICAP_15_MIN(13, "15分钟让球"),
    S_HAD_BOTH_GOAL(14, "独赢&双方进球"),
    S_HAD_GOAL_OVER_UNDER(15, "独赢&大小"),
    S_DOUBLE_CHANCE_BOTH_GOAL(16, "双重机会&双方进球"),
    TYPE_105(105, "玩法105"),
    TYPE_106(106, "玩法106"),
    ;

    override val desc: String
        get() = if (descRes != 0) AppBootstrap.context.getString(descRes) else descText

    companion object {
        private val map: Map<Int, PandaBetTypeSoccer> = entries.associateBy { it.id }

        /**
         * Null for an id this table does not hold; callers fall back to fromId(0), DEFAULT.
         */
        fun fromId(id: Int): PandaBetTypeSoccer? {
            return map[id]
        }
    }
}
