/*
 * Models a list of cash-out status entries, one per bet id, each holding its stake amounts, their
 * combined total, creation time and order status as returned in a response.
 */
package com.yh.dbj.bean.response.fb

import com.yh.dbj.constant.fb.FbOrderStatus

class CashOutStatusResponse : ArrayList<CashOutStatusResponse.CashOutStatusResponseItem>() {


    data class CashOutStatusResponseItem(
        // 已產生獲利
        val cashOutPayoutStake: Double,
        // 已產生本金
        val cashOutProfitStake: Double,
        //為 cashOutProfitStake + cashOutPayoutStake
        val cashOutStake: Double,
        val createTime: Long,
        //下注ID
        val id: String,
        val orderStatus: FbOrderStatus,

        )

}
