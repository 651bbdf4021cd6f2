package com.yh.dbj.constant.fb

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetOutcome

/**
 * Settlement result of an FB bet option ("sr"), with the app's BetOutcome for each. The code gives
 * no value: 0 unsettled, 2 push, 3 lose, 4 win, 5 win half, 6 lose half is taken.
 */
@Keep
enum class FbOutcome(val id: Int, val betOutcome: BetOutcome) {
    @SerializedName("0") NO_RESULTED(0, BetOutcome.NO_RESULTED), // 未结算
    @SerializedName("2") DRAWN(2, BetOutcome.DRAWN), // 走水
    @SerializedName("3") LOSE(3, BetOutcome.LOSE), // 输
    @SerializedName("4") WIN(4, BetOutcome.WIN), // 赢
    @SerializedName("5") WIN_HALF(5, BetOutcome.WIN_HALF), // 赢一半
    @SerializedName("6") LOSE_HALF(6, BetOutcome.LOSE_HALF), // 输一半
    ;

    companion object {
        private val map = entries.associateBy { it.id }

        fun fromId(id: Int): FbOutcome? = map[id]
    }
}
