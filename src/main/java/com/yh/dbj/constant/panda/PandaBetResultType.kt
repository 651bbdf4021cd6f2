/*
 * Lists bet result codes that Gson reads from numeric strings, each with a description, and
 * resolves an integer code back to its constant.
 */
package com.yh.dbj.constant.panda

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class PandaBetResultType(val id: Int, val desc:String) {
    @SerializedName("0") NO_RESULT(0, "无结果"),
    @SerializedName("2") CACHED_OUT(2, "走水"),
    @SerializedName("3") LOSE(3, "输"),
    @SerializedName("4") WIN(4, "赢"),
    @SerializedName("5") WIN_HALF(5, "半赢"),
    @SerializedName("6") LOSE_HALF(6, "半输"),
    @SerializedName("7") CANCELLED(7, "赛事取消"),
    @SerializedName("8") MATCH_DELAY(8, "赛事延期"),
    @SerializedName("11") TIME_DELAY(11, "比赛延迟"),
    @SerializedName("12") MATCH_INTERRUPT(12, "比赛中断"),
    @SerializedName("13") UNKNOWN(13, "未知"),
    @SerializedName("15") MATCH_ABORT(15, "比赛放弃"),
    @SerializedName("16") MARKET_EXCEPTION(16, "异常盘口")

    ;

    companion object {
        /**
         * Built once, keyed by id; codes 1, 9, 10 and 14 have no constant, so fromId returns null
         * for them and for any other unlisted code.
         */
        private val map = values().associateBy(PandaBetResultType::id)
        fun fromId(id: Int) = map[id]
    }
}
