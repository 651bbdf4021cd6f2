/*
 * Bet outcome codes; Gson reads and writes each as its id in string form, and fromId maps an
 * integer id back.
 */
package com.yh.dbj.constant.go

import com.google.gson.annotations.SerializedName

enum class GoBetOutcome(val id: Int, val desc: String) {
    @SerializedName("1")
    LOSE(1, "输"),
    @SerializedName("2")
    LOSE_HALF(2, "输一半"),
    @SerializedName("3")
    DRAWN(3, "平"),
    @SerializedName("4")
    WIN_HALF(4, "赢一半"),
    @SerializedName("5")
    WIN(5, "赢"),
    @SerializedName("6")
    NO_RESULTED(6, "作废");
    companion object {
        private val map = entries.associateBy { it.id }
        /**
         * Unknown ids give null.
         */
        fun fromId(id: Int) = map[id]
    }
}
