/*
 * Ties the odds formats Gson reads by letter code to numeric ids and the shared OddsType. Lookups
 * work in both directions, and each returns null on a miss.
 */
package com.yh.dbj.constant.panda

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.OddsType

@Keep
enum class PandaOddType(val id: Int, val desc: String, val oddsType: OddsType) {
    @SerializedName("EU") EU(1, "欧洲盘", OddsType.EU),
    @SerializedName("HK") HK(2, "香港盘", OddsType.HK),
    @SerializedName("MY") MY(3, "马来盘", OddsType.MY),
    @SerializedName("ID") ID(4, "印尼盘", OddsType.ID);

    companion object {
        private val map = values().associateBy(PandaOddType::id)
        fun fromId(id: Int) = map[id]


        /**
         * Holds one entry for each OddsType listed above.
         */
        private val oddTypeMap = values().associateBy(PandaOddType::oddsType)
        fun fromOddType(oddsType: OddsType) = oddTypeMap[oddsType]

    }

}
