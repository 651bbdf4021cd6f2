/*
 * Builds a Selection from a GoOdds entry in four ways, each filling identity, descriptions and
 * converted odds through setData and returning the same instance. The first overload keys the type
 * by playing position and takes a ready handicap and display text. The extra variant and the
 * bet-type-id variant use fixed keys. The last overload derives a key from the bet type's column
 * layout. It then asks the bet type for display and descriptions using the event, handicap list,
 * player map and isNameHasX.
 */
package com.yh.dbj.bean.sport.selection

import app.odds.SerializableMarker
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.constant.go.BaseGoBetType
import com.yh.dbj.constant.go.GoColumn
import com.yh.dbj.constant.go.GoSelectionType
import com.yh.dbj.constant.go.GoSelectionType2
import com.yh.dbj.constant.sport.OddsType
import config.FeatureToggle

@Suppress("JoinDeclarationAndAssignment")
class GoSelection : Selection {

    override var id: String = ""

    /**
     * Placeholder until a translate method passes a looked-up or built type to setData.
     */
    override var type: SerializableMarker = GoSelectionType.ERROR
    override var oddsType: OddsType = OddsType.EU
    override var selectionPosition: Long? = 0L
    override var originalSelection: Any = ""

    override var odds: Double = 0.0
    override var onlyBetDisplay: String = ""
    override var descFront: String = ""
    override var descEnd: String? = null

    fun translateFromGo(
            goOdds: GoOdds,
            playingPosition: Long,
            hcp: String?,
            odds: Double,
            oddsType: OddsType,
            onlyBetDisplay: String
    ): Selection {
        // Type is looked up by the playing position's string form, falling back to ERROR. The odds
        // parameter, not goOdds.odds, is the value converted.
        setData(
                originalSelection = goOdds,
                type = GoSelectionType.fromId(playingPosition.toString())
                        ?: GoSelectionType.ERROR,
                id = goOdds.id ?: "",
                selectionPosition = playingPosition,
                descFront = "",
                descEnd = hcp,
                oddsType = oddsType,
                odds = FeatureToggle.convertOdds(OddsType.EU, oddsType, odds),
                onlyBetDisplay = onlyBetDisplay
        )
        return this
    }

    fun translateFromGoForExtra(
            goBetType: BaseGoBetType,
            odds: GoOdds,
            event: Event,
            oddsType: OddsType,
    ): Selection {
        // Extra selections always use the bet type id with suffix _1 as their type key, e.g. id 7
        // gives "7_1".
        val originalSelection = "${goBetType.id}_1"
        setData(
                originalSelection = odds,
                type = GoSelectionType2(originalSelection),
                id = odds.id ?: "",

                descFront = goBetType.getExtraDescFront(event),
                descEnd = goBetType.getExtraDescEnd(odds),
                oddsType = oddsType,
                odds = FeatureToggle.convertOdds(OddsType.EU, oddsType, odds.odds ?: 0.0),
        )
        return this
    }

    fun translateFromGo(
            betTypeId: String,
            betItem: GoOdds,
            oddsType: OddsType,
    ): Selection {

        // Here the id is the bet type id itself rather than the odds id. A missing name or odds
        // becomes an empty text and 0.0.
        setData(
                originalSelection = betItem,
                type = GoSelectionType2(betTypeId),
                id = betTypeId,

                descFront = "",
                descEnd = betItem.name ?: "",
                oddsType = oddsType,
                odds = FeatureToggle.convertOdds(OddsType.EU, oddsType, betItem.odds ?: 0.0)
        )
        return this
    }

    fun translateFromGo(
            goBetType: BaseGoBetType,
            goOdds: GoOdds,
            event: Event,
            oddsType: OddsType,
            hcpList: List<String>,
            playerMap: Map<String, String>,
            isNameHasX: Boolean,
    ): Selection {
        @Suppress("JoinDeclarationAndAssignment")
        val originalSelection: String
        // The type key is the bet type id plus a suffix chosen by column layout: a row, column or
        // data value, a fixed 1, or an index folded by modulo into the column count. For example,
        // dataIndex 5 in a two-column list gives "<id>_1", and zItemIdIndex 5 with three columns
        // gives "<id>_2". Layouts not listed produce an empty key.
        originalSelection = when (goBetType.goColumn) {
            GoColumn.XItem,
            GoColumn.XItemSwitchGuestDraw,
            GoColumn.XItemHorizontalSwitchRowItem,
            GoColumn.XItemHorizontalSwitchRowItemSwitchXItemGuestDraw,
            GoColumn.XItemHorizontalForExtraYItems,
            GoColumn.XItemVerticalForExtraYItems -> {
                "${goBetType.id}_${goBetType.xItem}"
            }
            GoColumn.DataZItemsIdsOneColumn,
            GoColumn.FixedXItemHorizontalRow1Item1,
            GoColumn.FixedDataListItem1,
            GoColumn.ExtraXItemOneColumn -> {
                "${goBetType.id}_1"
            }
            GoColumn.YItem,
            GoColumn.YItemSwitchGuestDraw -> {
                "${goBetType.id}_${goBetType.yItem}"
            }
            GoColumn.DataList,
            GoColumn.DataListSwitchGuestDraw,
            GoColumn.DataListVertical -> {
                "${goBetType.id}_${goBetType.data}"
            }
            GoColumn.DataZItemsIds -> {
                "${goBetType.id}_${goBetType.zItemId}"
            }
            GoColumn.DataListTwoColumn -> {
                "${goBetType.id}_${goBetType.dataIndex % 2}"
            }
            GoColumn.DataZItemsIdsTwoColumn -> {
                "${goBetType.id}_${goBetType.zItemIdIndex % 2}"
            }
            GoColumn.DataZItemsIdsThreeColumnForXName -> {
                "${goBetType.id}_${goBetType.zItemIdIndex % 3}"
            }
            GoColumn.ColList -> {
                "${goBetType.id}_${goBetType.colIndex}"
            }
            GoColumn.ExtraXItemTwoColumn -> {
                "${goBetType.id}_${goBetType.extraIndex % 2}"
            }
            else -> {
                ""
            }
        }
        // Display text and both descriptions come from the bet type, using the event and these
        // odds. A null odds id or odds value becomes "" or 0.0 before conversion.
        setData(
                originalSelection = goOdds,
                type = GoSelectionType2(originalSelection),
                id = goOdds.id ?: "",
                onlyBetDisplay = goBetType.getOnlyBetDisplayBuffer(event),

                descFront = goBetType.getDescFront(event, goOdds, hcpList, playerMap, isNameHasX),
                descEnd = goBetType.getDescEnd(event, goOdds, hcpList, playerMap, isNameHasX),
                oddsType = oddsType,
                odds = FeatureToggle.convertOdds(OddsType.EU, oddsType, goOdds.odds ?: 0.0)
        )
        // Returning this lets callers use the filled instance directly as a Selection.
        return this
    }

}
