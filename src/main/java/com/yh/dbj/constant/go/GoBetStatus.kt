/*
 * Bet status codes, mapped by Gson from string ids and by fromId from integer ids.
 */
package com.yh.dbj.constant.go

import com.google.gson.annotations.SerializedName

enum class GoBetStatus(val id: Int, val desc: String) {
    @SerializedName("1")
    CONFIRMING(1, "待审"),
    @SerializedName("2")
    CONFIRMED(2, "待结"),
    @SerializedName("3")
    CACHED_OUT(3, "已结"),
    /**
     * Ids skip 4, so fromId(4) returns null.
     */
    @SerializedName("5")
    NO_RESULTED(5, "作废");
    companion object {
        private val map = entries.associateBy { it.id }
        fun fromId(id: Int) = map[id]
    }
}
