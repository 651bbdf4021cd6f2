/*
 * Converts odds display types in both directions between Gson codes, numeric ids and the sport
 * layer's OddsType.
 */
package com.yh.dbj.constant.im

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.OddsType

enum class ImOddType(val id: Int, val desc: String, val oddsType: OddsType) {
    @SerializedName("1")
    MY(1, "马来盘", OddsType.MY),

    @SerializedName("2")
    HK(2, "香港盘", OddsType.HK),

    @SerializedName("3")
    EU(3, "欧洲盘", OddsType.EU),

    @SerializedName("4")
    ID(4, "印尼盘", OddsType.ID),

    ;

    companion object {
        private val map = entries.associateBy { it.id }
        private val oddTypeMap = entries.associateBy { it.oddsType }

        fun fromId(id: Int): ImOddType? = map[id]

        /**
         * Reverse lookup that returns null for any OddsType without an entry here.
         */
        fun fromOddType(oddsType: OddsType): ImOddType? = oddTypeMap[oddsType]
    }

}
