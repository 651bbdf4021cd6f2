package com.yh.dbj.bean.response.panda

/**
 * 当盘口状态变化时会返回新的CashOut价格
 */
data class CashOutStatusResponse (
    val orderNo: String,
    val frontSettleAmount: String,
    val preSettleOrderStatus: Int
)
