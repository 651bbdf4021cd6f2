package com.yh.dbj.constant.go

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.BetStatus

/**
 * State of a GO stake order (the stake-order status answer), with the app's BetStatus for each.
 * The code gives no value: the ids follow GoBetStatus (1 pending review, 2 pending settlement,
 * 3 settled, 5 void) and 4, which GoBetStatus leaves out, is taken as rejected.
 */
@Keep
enum class GoOrderStatus(val id: Int, val betStatus: BetStatus) {
    @SerializedName("1") CONFIRMING(1, BetStatus.CONFIRMING), // 待审
    @SerializedName("2") CONFIRMED(2, BetStatus.CONFIRMED), // 待结
    @SerializedName("3") SETTLED(3, BetStatus.CONFIRMED), // 已结
    @SerializedName("4") REJECTED(4, BetStatus.REJECTED), // 拒单
    @SerializedName("5") CANCELED(5, BetStatus.CANCELED), // 作废
    ;

    companion object {
        private val map = entries.associateBy { it.id }

        fun fromId(id: Int): GoOrderStatus? = map[id]
    }
}
