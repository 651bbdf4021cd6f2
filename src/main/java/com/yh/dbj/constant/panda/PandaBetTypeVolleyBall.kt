package com.yh.dbj.constant.panda

import app.odds.BetTypeItem
import app.res.ResourceIds2
import app.sports.ui.BetContainers
import com.yh.dbj.AppBootstrap

/**
 * PANDA volleyball bet types.
 * Ids are PANDA play ids (hpid). The code gives no value for them: they are placeholders, one
 * distinct id per market across all PANDA tables, and a market shown on the list pages has the same
 * id here and in PandaBetType.
 */
enum class PandaBetTypeVolleyBall(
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
    WINNER(50, "独赢"),
    POINTS(51, "总分大小"),
    HANDICAP(52, "让分"),
    GAME_N_HANDICAP(53, "第N局让分"),
    ;

    override val desc: String
        get() = if (descRes != 0) AppBootstrap.context.getString(descRes) else descText

    companion object {
        private val map: Map<Int, PandaBetTypeVolleyBall> = entries.associateBy { it.id }

        /**
         * Null for an id this table does not hold; callers fall back to fromId(0), DEFAULT.
         */
        fun fromId(id: Int): PandaBetTypeVolleyBall? {
            return map[id]
        }
    }
}
