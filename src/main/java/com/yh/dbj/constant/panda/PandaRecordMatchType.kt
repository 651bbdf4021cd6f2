/*
 * Maps record match type codes 1 to 3, read by Gson from strings, to descriptions. fromId returns
 * null for any other code.
 */
package com.yh.dbj.constant.panda

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class PandaRecordMatchType(val id: Int, val desc: String) {
    @SerializedName("1") EARLY(1, "早盘"),
    @SerializedName("2") ROLLING_BALL(2,"滚球"),
    @SerializedName("3") CHAMPION(3,"冠军");

    companion object {
        private val map = values().associateBy(PandaRecordMatchType::id)
        fun fromId(id: Int) = map[id]
    }
}
