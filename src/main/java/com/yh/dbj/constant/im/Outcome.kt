/*
 * Links each settlement result id to a Chinese label and to the matching BetOutcome constant.
 */
package com.yh.dbj.constant.im

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetOutcome

enum class Outcome(val id: Int, val desc:String, val betOutcome: BetOutcome) {
    /**
     * Gson reads and writes these constants as the strings "1" to "5" rather than as their names.
     */
    @SerializedName("1")
    WIN(1, "赢", BetOutcome.WIN),
    @SerializedName("2")
    LOSE(2, "输", BetOutcome.LOSE),
    @SerializedName("3")
    DRAWN(3, "平", BetOutcome.DRAWN),
    @SerializedName("4")
    WIN_HALF(4, "赢一半", BetOutcome.WIN_HALF),
    @SerializedName("5")
    LOSE_HALF(5, "输一半", BetOutcome.LOSE_HALF)
}
