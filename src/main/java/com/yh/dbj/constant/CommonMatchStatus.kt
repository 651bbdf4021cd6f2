/*
 * Match-ended statuses, one per sport; Gson reads and writes them as the JSON values "8" and "10".
 */
package com.yh.dbj.constant

import com.google.gson.annotations.SerializedName

//比賽結束
enum class CommonMatchStatus(val id: Int, val desc: String) {
    @SerializedName("8")
    FOOT_BALL_MATCH_END(8, "完场"),

    @SerializedName("10")
    BASKET_BALL_MATCH_END(10, "完场"),
}
