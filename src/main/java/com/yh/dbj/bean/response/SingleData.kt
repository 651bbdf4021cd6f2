package com.yh.dbj.bean.response

/**
 * The personal report totals of Reports/SingleData for one period.
 */
data class SingleData(
    val depositAmount: Double = 0.0, // 充值金额
    val withdrawAmount: Double = 0.0, // 提现金额
    val betAmount: Double = 0.0, // 游戏投注
    val validAmount: Double = 0.0, // 有效投注
    val backAmount: Double = 0.0, // 游戏返奖
    val agentAmount: Double = 0.0, // 代理收益
    val otherAmount: Double = 0.0, // 其它
    val netAmount: Double = 0.0, // 游戏净收益
    val realNetAmount: Double = 0.0, // 真实净利润
    val transferIn: Double = 0.0, // 转入金额
    val transferOut: Double = 0.0, // 转出金额
)
