/*
 * Converts a provider Option for a given bet type into this selection's display text and odds.
 * translateFromFb first normalizes the option's names. It then takes one of two paths: a handicap
 * layout, or a suffix built from the name, the line value or an over/under prefix. Finally it
 * passes everything to setData and returns the same instance.
 */
package com.yh.dbj.bean.sport.selection

import app.odds.SerializableMarker
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.fb.Option
import com.yh.dbj.constant.fb.FbBetType
import com.yh.dbj.constant.fb.FbSelectionType
import com.yh.dbj.constant.sport.OddsType
import config.FeatureToggle
import app.res.ResourceIds2

@Suppress("JoinDeclarationAndAssignment")
class FbSelection : Selection {

    override var id: String = ""

    /**
     * Stays ERROR whenever fromId finds no match for the option's selection type id.
     */
    override var type: SerializableMarker = FbSelectionType.ERROR
    override var oddsType: OddsType = OddsType.EU
    override var originalSelection: Any = ""
    override var selectionPosition: Long? = 0L
    override var odds: Double = 0.0
    override var onlyBetDisplay: String = ""
    override var descFront: String = ""
    override var descEnd: String? = null

    fun translateFromFb(betTypeId: Int, option: Option, oddsType: OddsType): Selection {
        // Null names become empty strings here, so the contains, split, replace and startsWith
        // calls below need no null checks; this writes back into the caller's option.
        option.nameAll = if (option.nameAll.isNullOrEmpty()) "" else option.nameAll
        option.name = if (option.name.isNullOrEmpty()) "" else option.name

        val fbOnlyBetDisplay: String
        val fbDescEnd: String
        // Handicap bet types keep the full name as the only-bet display and use the name with all
        // spaces removed as the suffix, e.g. "+ 0.5" gives "+0.5".
        if (betTypeId == FbBetType.SOCCER_HANDICAP.id || betTypeId == FbBetType.BASKETBALL_HANDICAP.id ||
                betTypeId == FbBetType.TENNIS_HANDICAP_GAME.id ||
                betTypeId == FbBetType.TENNIS_HANDICAP_SET.id || betTypeId == FbBetType.VOLLEYBALL_HANDICAP.id ||
                betTypeId == FbBetType.TABLE_TENNIS_HANDICAP.id || betTypeId == FbBetType.CORNER_HANDICAP.id ||
                betTypeId == FbBetType.SOCCER_EUROPEAN_HANDICAP.id || betTypeId == FbBetType.BOOKING_HANDICAP.id ||
                betTypeId == FbBetType.BADMINTON_HANDICAP.id || betTypeId == FbBetType.YELLOW_CARDS_HANDICAP.id) {
            fbOnlyBetDisplay = option.nameAll
            fbDescEnd = option.name.replace(" ", "")
        } else {
            fbDescEnd = if (option.name.contains(AppBootstrap.context.getString(ResourceIds2.lineMarker)) && !option.li.isNullOrEmpty())
                option.name + option.li
            else if (betTypeId == FbBetType.HAD_AND_OVER_UNDER.id) {
                // With exactly two parts, nameAll "A&B" and li "2.5" give "A & B 2.5"; any other
                // split keeps the plain name.
                val sl = option.nameAll.split("&")
                if (sl.size == 2) {
                    sl[0] + " & " + sl[1] + " " + option.li
                } else {
                    option.name
                }
            } else if (option.name.startsWith("Acima", true)) {
                option.name.replace("Acima", "Gra.")
            } else if (option.name.startsWith("Abaixo", true)) {
                option.name.replace("Abaixo", "Peq.")
            } else {
                option.name
            }
            fbOnlyBetDisplay = ""
        }
        // The option's odds go to convertOdds with EU as the source format and the caller's
        // oddsType as the target.
        setData(
                originalSelection = option,
                type = FbSelectionType.fromId(option.selectionTypeId.toString())
                        ?: FbSelectionType.ERROR,
                id = option.selectionTypeId.toString(),
                onlyBetDisplay = fbOnlyBetDisplay,
                descFront = "",
                descEnd = fbDescEnd,
                oddsType = oddsType,
                odds = FeatureToggle.convertOdds(OddsType.EU, oddsType, option.odds)
        )
        return this
    }

}
