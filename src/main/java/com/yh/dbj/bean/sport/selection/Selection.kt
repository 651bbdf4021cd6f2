/*
 * Defines a bet selection whose fields are filled through a chain of setData overloads. The two
 * longer overloads set their extra fields (onlyBetDisplay, and in one case selectionPosition) and
 * then delegate to the seven-argument version, which assigns the shared fields. Any field an
 * overload does not take keeps its previous value.
 */
package com.yh.dbj.bean.sport.selection

import com.yh.dbj.constant.sport.OddsType
import app.odds.SerializableMarker

interface Selection {
    var originalSelection: Any
    var type: SerializableMarker
    var id: String
    var descFront: String
    var descEnd: String?
    var odds: Double
    var oddsType: OddsType
    var selectionPosition: Long?
    var onlyBetDisplay: String

    /**
     * Returns the instance itself, with no copy and no validation.
     */
    fun build(): Selection {
        return this
    }

    /**
     * Parameter order differs from the eight-argument overload (selectionPosition fourth,
     * onlyBetDisplay last), so positional calls must follow this list exactly.
     */
    fun setData(
        originalSelection: Any,
        type: SerializableMarker,
        id: String,
        selectionPosition: Long?,
        descFront: String,
        descEnd: String?,
        oddsType: OddsType,
        odds: Double,
        onlyBetDisplay: String,
    ) {
        this.selectionPosition = selectionPosition
        this.onlyBetDisplay = onlyBetDisplay
        setData(originalSelection, type, id, descFront, descEnd, oddsType, odds)
    }

    fun setData(
        originalSelection: Any,
        type: SerializableMarker,
        id: String,
        onlyBetDisplay: String,
        descFront: String,
        descEnd: String?,
        oddsType: OddsType,
        odds: Double,
    ) {
        this.onlyBetDisplay = onlyBetDisplay
        setData(originalSelection, type, id, descFront, descEnd, oddsType, odds)
    }

    /**
     * Assigns in place and does not touch selectionPosition or onlyBetDisplay.
     */
    fun setData(
        originalSelection: Any,
        type: SerializableMarker,
        id: String,
        descFront: String,
        descEnd: String?,
        oddsType: OddsType,
        odds: Double,
    ) {
        this.originalSelection = originalSelection
        this.type = type
        this.id = id
        this.descFront = descFront
        this.descEnd = descEnd
        this.oddsType = oddsType
        this.odds = odds
    }
}
