/*
 * Lists settled outcome codes, read from numeric strings, with their descriptions. fromId finds a
 * constant by integer id and returns null for any code outside 2 to 8.
 */
package com.yh.dbj.constant.panda

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class PandaOutcomeType(val id: Int, val desc: String) {
    @SerializedName("2") NO_RESULT(2, "走水"),
    @SerializedName("3") LOSE(3, "输"),
    @SerializedName("4") WIN(4, "赢"),
    @SerializedName("5") WIN_HALF(5, "半赢"),
    @SerializedName("6") LOSE_HALF(6, "半输"),
    @SerializedName("7") CANCELLED(7, "赛事取消"),
    @SerializedName("8") DELAY(8, "赛事延期");

    companion object {
        private val map = values().associateBy(PandaOutcomeType::id)
        fun fromId(id: Int) = map[id]
    }
}
