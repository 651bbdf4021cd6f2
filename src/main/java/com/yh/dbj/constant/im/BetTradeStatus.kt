/*
 * Gson maps the JSON codes "0" to "3" onto these trade states, and each id equals its serialized
 * code.
 */
package com.yh.dbj.constant.im

import com.google.gson.annotations.SerializedName

/**
 * 0:未售出 1:兑现成功 2:进行中 3=已取消
 */
enum class BetTradeStatus(val id: Int, val desc: String) {
    @SerializedName("0")
    NOT_SOLD(0, "未售出"),

    @SerializedName("1")
    SOLD(1, "兑现成功"),

    @SerializedName("2")
    IN_PROGRESS(2, "进行中"),

    @SerializedName("3")
    CANCELLED(3, "已取消"),

}
