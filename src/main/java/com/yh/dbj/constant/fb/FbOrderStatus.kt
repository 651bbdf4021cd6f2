package com.yh.dbj.constant.fb

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetStatus

/**
 * Order status of the FB platform (bet, bet list, cash-out and stake-order answers), with the
 * app's BetStatus for each.
 */
@Keep
enum class FbOrderStatus(val id: Int, val betStatus: BetStatus) {
    @SerializedName("0") CREATED(0, BetStatus.CONFIRMING), // 未确认
    @SerializedName("1") CONFIRMING(1, BetStatus.CONFIRMING), // 确认中
    @SerializedName("2") REJECTED(2, BetStatus.REJECTED), // 已拒单
    @SerializedName("3") CANCELED(3, BetStatus.CANCELED), // 已取消
    @SerializedName("4") CONFIRMED(4, BetStatus.CONFIRMED), // 已确认
    @SerializedName("5") SETTLED(5, BetStatus.CONFIRMED) // 已结算
}
