/*
 * Binds two GO basketball market ids to how their odds are found and laid out: the odds column,
 * the order in which item fields are read, the odds-key form and the container orientation. The
 * handicap also builds a one-line label from its xName, xItem and the event's team names. Every
 * per-bet field is a var on an enum constant, so a value one caller writes is what every other
 * caller reads.
 */
package com.yh.dbj.constant.go

import app.sports.ui.BetContainers
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.go.GoBlock

/**
 * GO basketball bet types, laid out like BadmintonGoBetType: the winner reads its odds by data and zItem,
 * a handicap by xItem and yItem with one column per team. Ids are those of the same markets in
 * GoHomeBetType (placeholders, as the code gives none); any other id falls back to
 * DefaultGoBetType.
 */
enum class BasketballGoBetType(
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
     * Id 8, the same as GoHomeBetType.BASKETBALL_WINNER; it overrides nothing, so the interface's
     * own getOnlyBetDisplayBuffer applies.
     */
    WIN_ALONE(
        8, "独赢",
        GoColumn.DataList, GoReadData.Data_ZItem, GoOddsKey.Id_Data_ZItem,
        BetContainers.BetTypeContainerSetting(
            BetContainers.Orientation.HORIZONTAL
        ),
    ),

    /**
     * Id 6, the GoHomeBetType entry also described as 让分; it is laid out vertically, one column
     * per team.
     */
    HANDICAP(
        6, "让分",
        GoColumn.XItem, GoReadData.YItemXItem, GoOddsKey.Id_XItem_YItem,
        BetContainers.BetTypeContainerSetting(
            BetContainers.Orientation.VERTICAL,
            teamColumns = listOf("{H}", "{A}"),
        ),
    ) {
        // Turns xItem into a string key into the table that transform returns, so xItem 1 reads
        // key "1"; a key with no value gives an empty string. It reads xName and xItem as they
        // stand at the moment of the call.
        override fun getOnlyBetDisplayBuffer(event: Event): String {
            return GoBetTypeMsgUtil.transform(
                AppBootstrap.context,
                xName,
                event.homeTeamName,
                event.awayTeamName
            )[xItem.toString()]?.toString() ?: ""
        }
    },
    ;

    companion object {
        /**
         * Keys are the ids the constants have when the companion is first used, so a later write
         * to id leaves the old key; an unknown id gives null.
         */
        private val map: Map<Int, BasketballGoBetType> = entries.associateBy { it.id }

        fun fromId(id: Int): BasketballGoBetType? {
            return map[id]
        }
    }
}
