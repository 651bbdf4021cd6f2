/*
 * Event built from JSON with capitalised Gson keys; note that the key ActionName fills the title
 * field.
 */
package com.yh.dbj.bean.livedatabus

import com.google.gson.annotations.SerializedName
import com.jeremyliao.liveeventbus.core.LiveEvent

class EnterPriseChannel(
        @SerializedName("Action")
        val action: Int,
        @SerializedName("Msg")
        val msg: String,
        @SerializedName("OrderNumber")
        val orderNumber: String,
        @SerializedName("ActionName")
        val title: String,
        @SerializedName("Type")
        val type: Int,
) : LiveEvent {
    /**
     * Type separates deposits from withdrawals, while action holds one of the ACTION codes below,
     * which skip 4 and 5.
     */
    companion object {
        const val TYPE_DEPOSIT = 1
        const val TYPE_WITHDRAW = 2

        const val ACTION_RECHARGE_SUCCESS = 0       //充值成功
        const val ACTION_RECHARGE_FAIL = 1          //充值失败
        const val ACTION_WITHDRAW_SUCCESS = 2       //提现成功
        const val ACTION_WITHDRAW_FAIL = 3          //提现失败
        /**
         * Codes 6 and 7 both mark a withdrawal that is waiting for confirmation.
         */
        const val ACTION_WITHDRAW_WAIT_CONFIRM = 6  //提现等待确认(需手动刷新，无操作)
        const val ACTION_WITHDRAW_WAIT_CONFIRM_REFRESH = 7  //提现等待确认后首次刷新渠道列表（需手动刷新，无操作）
    }
}
