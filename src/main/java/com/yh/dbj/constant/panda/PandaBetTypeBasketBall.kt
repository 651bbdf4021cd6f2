package com.yh.dbj.constant.panda

import app.odds.BetTypeItem
import app.res.ResourceIds2
import app.sports.ui.BetContainers
import com.yh.dbj.AppBootstrap

/**
 * PANDA basketball bet types.
 * Ids are PANDA play ids (hpid). The code gives no value for them: they are placeholders, one
 * distinct id per market across all PANDA tables, and a market shown on the list pages has the same
 * id here and in PandaBetType.
 */
enum class PandaBetTypeBasketBall(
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
    B_HAD(20, "独赢"),
    B_HANDICAP(21, "让分"),
    B_OVER_UNDER(22, "大小"),
    B_HANDICAP_HALF(23, "上半场让分"),
    B_HANDICAP_1ST(24, "第一节让分"),
    B_HANDICAP_3RD(25, "第三节让分"),
    B_HAD_SCORE(26, "独赢&总分"),
    ;

    override val desc: String
        get() = if (descRes != 0) AppBootstrap.context.getString(descRes) else descText

    companion object {
        private val map: Map<Int, PandaBetTypeBasketBall> = entries.associateBy { it.id }

        /**
         * Null for an id this table does not hold; callers fall back to fromId(0), DEFAULT.
         */
        fun fromId(id: Int): PandaBetTypeBasketBall? {
            return map[id]
        }
    }
}
