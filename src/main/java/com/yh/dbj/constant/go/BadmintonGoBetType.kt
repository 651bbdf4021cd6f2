/*
 * Defines the badminton bet types as enum entries, each pairing a numeric id and a label with how
 * its odds are laid out in columns, read from a block and keyed. Every entry after the first also
 * turns its selection into display text through GoBetTypeMsgUtil.transform, using the event's home
 * and away team names. Because enum entries are singletons, the mutable properties such as xName
 * and xItem are shared by every caller of an entry. They must be set before that entry's display
 * text is built. The companion object looks entries up by id.
 */
package com.yh.dbj.constant.go

import app.sports.ui.BetContainers
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.go.GoBlock

/**
 * Only the first five arguments and, here, the container setting vary between entries. Every other
 * property keeps its default until something assigns it at runtime, so a fresh entry has zero
 * items, empty names and a null zItem.
 */
enum class BadmintonGoBetType(
    override var id: Int,
    override var desc: String,
    override var goColumn: GoColumn,
    override var goReadData: GoReadData,
    override var goOddsKey: GoOddsKey,
    override val betTypeContainerSetting: BetContainers.BetTypeContainerSetting = BetContainers.BetTypeContainerSetting(),
    override var goExtraOddsKey: GoOddsKey? = null,
    override var xItem: Int = 0,
    override var yItem: Int = 0,
    override var zItem: GoBlock.BlockData.ZItem? = null,
    override var zItemInt: Int = 0,
    override var data: Int = 0,
    override var dataIndex: Int = 0,
    override var zItemId: Int = 0,
    override var zItemIdIndex: Int = 0,
    override var extra: Int = 0,
    override var extraXItem: Int = 0,
    override var extraYItem: Int = 0,
    override var extraXItemLabel: String = "",
    override var extraYItemLabel: String = "",
    override var extraIndex: Int = 0,
    override var col: Int = 0,
    override var colIndex: Int = 0,
    override var xName: String = "",
    override var yName: String = "",
    override var zName: String = "",
    override var plate: Int = 0,
    override val isSwitchXItemGuestDraw: Boolean = false,
    override val isSwitchYItemGuestDraw: Boolean = false,
    override val canCombo: Boolean = true,
) : BaseGoBetType {

    /**
     * Reads odds by data and zItem and shows them in a horizontal container. It has no team
     * columns and does not override getOnlyBetDisplayBuffer, unlike every other entry.
     */
    WIN_ALONE(
        1, "独赢",
        GoColumn.DataList, GoReadData.Data_ZItem, GoOddsKey.Id_Data_ZItem,
        BetContainers.BetTypeContainerSetting(
            BetContainers.Orientation.HORIZONTAL
        ),
    ),

    /**
     * This entry and the handicap entries below share column, read and key settings and a vertical
     * container with home and away columns. They differ only in id and label.
     */
    GIVE_WAY(
        20, "让局",
        GoColumn.XItem, GoReadData.YItemXItem, GoOddsKey.Id_XItem_YItem,
        BetContainers.BetTypeContainerSetting(
            BetContainers.Orientation.VERTICAL,
            teamColumns = listOf("{H}", "{A}"),
        ),
    ) {
        // Builds a mapping from xName and the two team names, then takes the value stored under
        // xItem's decimal text. For example, xItem 2 looks up key "2". A missing key or a null
        // value yields an empty string rather than null. xName and xItem should be assigned on
        // this shared entry before calling.
        override fun getOnlyBetDisplayBuffer(event: Event): String {
            return GoBetTypeMsgUtil.transform(
                AppBootstrap.context,
                xName,
                event.homeTeamName,
                event.awayTeamName
            )[xItem.toString()]?.toString() ?: ""
        }
    },

    /**
     * Ids 31 to 35 run consecutively across this entry and the four per-game handicap entries.
     */
    HANDICAP(
        31, "让分",
        GoColumn.XItem, GoReadData.YItemXItem, GoOddsKey.Id_XItem_YItem,
        BetContainers.BetTypeContainerSetting(
            BetContainers.Orientation.VERTICAL,
            teamColumns = listOf("{H}", "{A}"),
        ),
    ) {
        override fun getOnlyBetDisplayBuffer(event: Event): String {
            return GoBetTypeMsgUtil.transform(
                AppBootstrap.context,
                xName,
                event.homeTeamName,
                event.awayTeamName
            )[xItem.toString()]?.toString() ?: ""
        }
    },

    /**
     * Same display logic as HANDICAP; only the id and label mark which game it applies to.
     */
    HANDICAP_IN_GAME_1(
        32, "第1局让分",
        GoColumn.XItem, GoReadData.YItemXItem, GoOddsKey.Id_XItem_YItem,
        BetContainers.BetTypeContainerSetting(
            BetContainers.Orientation.VERTICAL,
            teamColumns = listOf("{H}", "{A}"),
        ),
    ) {
        override fun getOnlyBetDisplayBuffer(event: Event): String {
            return GoBetTypeMsgUtil.transform(
                AppBootstrap.context,
                xName,
                event.homeTeamName,
                event.awayTeamName
            )[xItem.toString()]?.toString() ?: ""
        }
    },

    HANDICAP_IN_GAME_2(
        33, "第2局让分",
        GoColumn.XItem, GoReadData.YItemXItem, GoOddsKey.Id_XItem_YItem,
        BetContainers.BetTypeContainerSetting(
            BetContainers.Orientation.VERTICAL,
            teamColumns = listOf("{H}", "{A}"),
        ),
    ) {
        override fun getOnlyBetDisplayBuffer(event: Event): String {
            return GoBetTypeMsgUtil.transform(
                AppBootstrap.context,
                xName,
                event.homeTeamName,
                event.awayTeamName
            )[xItem.toString()]?.toString() ?: ""
        }
    },

    HANDICAP_IN_GAME_3(
        34, "第3局让分",
        GoColumn.XItem, GoReadData.YItemXItem, GoOddsKey.Id_XItem_YItem,
        BetContainers.BetTypeContainerSetting(
            BetContainers.Orientation.VERTICAL,
            teamColumns = listOf("{H}", "{A}"),
        ),
    ) {
        override fun getOnlyBetDisplayBuffer(event: Event): String {
            return GoBetTypeMsgUtil.transform(
                AppBootstrap.context,
                xName,
                event.homeTeamName,
                event.awayTeamName
            )[xItem.toString()]?.toString() ?: ""
        }
    },

    HANDICAP_IN_GAME_4(
        35, "第4局让分",
        GoColumn.XItem, GoReadData.YItemXItem, GoOddsKey.Id_XItem_YItem,
        BetContainers.BetTypeContainerSetting(
            BetContainers.Orientation.VERTICAL,
            teamColumns = listOf("{H}", "{A}"),
        ),
    ) {
        override fun getOnlyBetDisplayBuffer(event: Event): String {
            return GoBetTypeMsgUtil.transform(
                AppBootstrap.context,
                xName,
                event.homeTeamName,
                event.awayTeamName
            )[xItem.toString()]?.toString() ?: ""
        }
    };

    companion object {
        /**
         * Built once from all entries. associateBy would keep only the last entry for a repeated
         * id, but the ids here are all distinct: 1, 20 and 31 through 35.
         */
        private val map: Map<Int, BadmintonGoBetType> = entries.associateBy { it.id }

        /**
         * Returns null for any id not in the map, for example fromId(36). Callers must handle that
         * case.
         */
        fun fromId(id: Int): BadmintonGoBetType? {
            return map[id]
        }
    }
}
