package com.yh.dbj.bean.response

/**
 * What a chat room asks of a user before they may speak or share an order (chatConditionType,
 * shareOrderLimitationType): a VIP level, a recharge amount or a bet-slip amount. The server
 * values are not shown in the code: they are taken in order.
 */
enum class SpeakingConditions(val type: Int) {
    Vip(1),
    RechargeMoney(2),
    BetSlipMoney(3),
}
