/*
 * Lists odds formats with a numeric id and the general OddsType, and offers lookups by either key
 * from two maps built once from all entries.
 */
package com.yh.dbj.constant.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.OddsType

/**
 * 足球盤口枚舉
 */
enum class FbOddType(
    val id: Int,
    val desc: String,
    val oddsType: OddsType,
) {
    @SerializedName("1") EU(1, "欧洲盘", OddsType.EU),
    @SerializedName("2") HK(2, "香港盘", OddsType.HK),
    @SerializedName("3") MY(3, "马来盘", OddsType.MY),
    @SerializedName("4") ID(4, "印尼盘", OddsType.ID);

    companion object {
        private val map: Map<Int, FbOddType> = entries.associateBy { it.id }
        private val oddTypeMap: Map<OddsType, FbOddType> = entries.associateBy { it.oddsType }

        fun fromId(id: Int): FbOddType? {
            // Returns null for an id outside 1 to 4, such as 0.
            return map[id]
        }

        fun fromOddType(oddsType: OddsType): FbOddType? {
            // An OddsType with no entry gives null.
            return oddTypeMap[oddsType]
        }
    }
}
