/*
 * Holds one wager selection parsed by Gson, whose SerializedName annotations map the capitalized
 * JSON keys onto these camelCase properties.
 */
package com.yh.dbj.bean

import com.google.gson.annotations.SerializedName

/**
 * Only specifiers is typed nullable; the numeric properties hold 0 when Gson finds no matching
 * key.
 */
data class IMModel(
    @SerializedName("WagerSelectionId")
    val wagerSelectionId: Long,
    @SerializedName("SportId")
    val sportId: Int,
    @SerializedName("EventId")
    val eventId: Int,
    @SerializedName("MarketlineId")
    val marketLineId: Int,
    @SerializedName("Market")
    val market: Int,
    @SerializedName("PeriodId")
    val periodId: Int,
    @SerializedName("Handicap")
    val handicap: Double,
    @SerializedName("Odds")
    val odds: Double,
    @SerializedName("OddsType")
    val oddsType: Int,
    @SerializedName("BetTypeSelectionId")
    val betTypeSelectionId: Int,
    @SerializedName("BetTypeId")
    val betTypeId: Int,
    @SerializedName("Specifiers")
    val specifiers: String?
)
