package com.yh.dbj.constant.panda

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetStatus

/**
 * Order status of the PANDA order list and order-status query, with the app's BetStatus for each.
 * The values are not shown in the code: they are taken in order (0 unsettled, 1 settled,
 * 2 cancelled, 3 confirming, 4 rejected).
 */
@Keep
enum class PandaOrderStatus(val id: Int, val betStatus: BetStatus) {
    @SerializedName("0") UNSETTLED(0, BetStatus.CONFIRMED), // 未结算
    @SerializedName("1") SETTLED(1, BetStatus.CONFIRMED), // 已结算
    @SerializedName("2") CANCELED(2, BetStatus.CANCELED), // 注单取消
    @SerializedName("3") CONFIRMING(3, BetStatus.CONFIRMING), // 确认中
    @SerializedName("4") REJECTED(4, BetStatus.REJECTED), // 投注失败
    ;

    companion object {
        private val map = entries.associateBy { it.id }

        fun fromId(id: Int): PandaOrderStatus? = map[id]
    }
}
