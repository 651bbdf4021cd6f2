/*
 * Carries one bet's data in mutable fields: the amounts staked, expected and settled, the cash-out
 * prices and cost, its options and status, and the raw source object it was built from.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.constant.sport.BetOutcome
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddsType

/**
 * Every field has a default, so the no-argument constructor gives a single, EU-odds, confirming
 * bet with zero amounts and no options.
 */
data class BetRecord(
    var originalBetRecord: Any? = null,//原始投注项对象
    var id: String = "",
    var betWay: BetWay = BetWay.SINGLE,
    var oddsType: OddsType = OddsType.EU,
    var betAmount: Double = 0.0,//投注金额
    var potentialWinAmount: Double = 0.0,//预计可赢金额
    var settleAmount: Double = 0.0,//实际赢得金额、结算金额
    var outcome: BetOutcome = BetOutcome.CACHED_OUT,
    var cashOutId: String? = "",
    var cashOutUnitPrice: Double = 0.0,//兑奖单价
    var cashOutPrice: Double = 0.0,//可兑奖金额
    var cashOutedCost: Double = 0.0,//兑奖本金
    var betOptionList: List<BetOption> = mutableListOf(),
    var betStatus: BetStatus = BetStatus.CONFIRMING,
    var createTime: Long = 0,
    var enablePreSettle: Boolean = false,
    var goCreateTime: String = ""
)
