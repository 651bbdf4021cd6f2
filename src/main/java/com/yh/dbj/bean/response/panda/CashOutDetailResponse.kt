package com.yh.dbj.bean.response.panda

/**
 * 控盘货详情
 *
 * @property createTime cash out申请时间
 * @property remainingBetAmount 原订单剩余注单金额
 */
data class CashOutDetailResponse(
    val createTime: Long,
    val orderNo: String,
    val orderStatus: Int,
    val preOrderNo: String,
    val remainingBetAmount: Double,
    val settleAmount: Double,
    val preBetAmount: Double,
    val preSettleMaxWin: Double,
    val type: Int,
    val ts: Int
)
