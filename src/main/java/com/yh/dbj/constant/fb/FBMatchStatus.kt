/*
 * Lists match progress states that Gson reads from their numeric string names via @SerializedName,
 * each with an id and a Chinese description, and is Serializable so values can be passed as such.
 */
package com.yh.dbj.constant.fb

import com.google.gson.annotations.SerializedName

/**
 * 足球賽程進行狀態
 */
enum class FBMatchStatus(
    val id: Int,
    val desc: String
) : java.io.Serializable {
    @SerializedName("0") PENDING(0, "未开赛"),
    @SerializedName("1") POSTPONED(1, "推迟"),
    @SerializedName("2") INTERRUPTED(2, "中断"),
    @SerializedName("3") CANCELLED(3, "取消"),
    /**
     * UPCOMING shares its desc with PENDING, as DELAYED does with POSTPONED, so desc alone does
     * not tell these states apart.
     */
    @SerializedName("4") UPCOMING(4, "未开赛"),
    @SerializedName("5") LIVE(5, "进行中"),
    @SerializedName("6") DELAYED(6, "推迟"),
    @SerializedName("7") ABANDONED(7, "废弃"),
    @SerializedName("8") SUSPENDED(8, "暂停"),
    /**
     * COVERAGE_LOST has an empty desc, so any text taken from desc for it is blank.
     */
    @SerializedName("9") COVERAGE_LOST(9, ""),
    @SerializedName("10") MATCH_END(10, "完场")
}
