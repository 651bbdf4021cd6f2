/*
 * Pairs the Go odds format ids 1 and 2 with the shared OddsType, and Gson reads the id from its
 * string form.
 */
package com.yh.dbj.constant.go

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.OddsType

enum class GoOddsType(
    val id: Int,
    val desc: String,
    val oddsType: OddsType
) {
    @SerializedName("1")
    EU(1, "欧洲盘", OddsType.EU),
    @SerializedName("2")
    HK(2, "香港盘", OddsType.HK),
    ;

    companion object {
        private val map = entries.associateBy { it.id }

        private val oddTypeMap = entries.associateBy { it.oddsType }

        /**
         * Both lookups return null, not a default, for a value with no entry.
         */
        fun fromId(id: Int): GoOddsType? = map[id]
        fun fromOddType(oddsType: OddsType): GoOddsType? = oddTypeMap[oddsType]
    }
}
