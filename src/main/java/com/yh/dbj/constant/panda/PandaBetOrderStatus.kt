/*
 * Maps the order status codes "0" to "2", as Gson reads them, onto the shared BetStatus values.
 */
package com.yh.dbj.constant.panda

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetStatus

@Keep
enum class PandaBetOrderStatus(val id: Int, val betStatus: BetStatus) {
    @SerializedName("0") REJECTED(0, BetStatus.REJECTED),
    @SerializedName("1") CONFIRMED(1, BetStatus.CONFIRMED),
    @SerializedName("2") CONFIRMING(2, BetStatus.CONFIRMING)
}
