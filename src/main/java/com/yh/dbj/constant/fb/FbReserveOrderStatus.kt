/*
 * Maps each reserved order status number, as Gson reads it, to the general BetStatus, so a
 * still-valid order shows as confirming.
 */
package com.yh.dbj.constant.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetStatus

enum class FbReserveOrderStatus(val id: Int, val betStatus: BetStatus) {
    @SerializedName("0") VALID(id = 0, betStatus = BetStatus.CONFIRMING), // 有效
    @SerializedName("1") SUCCESSFUL(id = 1, betStatus = BetStatus.CONFIRMED), // 注单成功
    @SerializedName("2") FAILED(id = 2, betStatus = BetStatus.REJECTED), // 注单失败
    @SerializedName("3") CANCELLED(id = 3, betStatus = BetStatus.CANCELED) // 刪除
}
