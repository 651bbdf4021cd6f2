/*
 * Maps bet confirmation codes read from JSON onto confirmation states, and each state carries the
 * matching BetStatus used by the sport layer.
 */
package com.yh.dbj.constant.im

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetStatus

/**
 * 1:待处理 2:投注成功 3:已拒绝 4:已取消
 */
enum class BetConfirmationStatus(val id: Int, val desc: String, val betStatus: BetStatus) {
    /**
     * Gson reads both "0" and "1" as PENDING, but always writes "1".
     */
    @SerializedName(value = "1", alternate = ["0"])
    PENDING(1, "待处理", BetStatus.CONFIRMING),
    @SerializedName("2")
    CONFIRMED(2, "投注成功", BetStatus.CONFIRMED),

    @SerializedName("3")
    REJECTED(3, "已拒绝", BetStatus.REJECTED),

    @SerializedName("4")
    CANCELLED(4, "已取消", BetStatus.CANCELED),

}
