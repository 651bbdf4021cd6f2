/*
 * Turns one Go order item into the shared BetRecord, mapping Go odds, outcome and state codes onto
 * common enums and reading each missing amount as 0.0; legs go through BetOption.translateFromGo.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.constant.go.GoBetOutcome
import com.yh.dbj.constant.go.GoBetStatus
import com.yh.dbj.constant.go.GoOddsType
import com.yh.dbj.constant.sport.BetOutcome
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddsType
import util.DecimalRounder

class GoBetRecord {

    fun translateFromGo(record: GoOrderResponse.Item): BetRecord {
        val recordId = record.id.toString()
        // The settle amount is return minus stake: retAmt 15.0 and betAmt 10.0 give 5.0. A
        // parCount of 1 makes a single bet and any other count a combo.
        val record = BetRecord(
            originalBetRecord = record,
            id = recordId,
            betWay = if (record.parCount == 1) BetWay.SINGLE else BetWay.COMBO,
            settleAmount = DecimalRounder.subtract(record.retAmt ?: 0.0, record.betAmt ?: 0.0),
            oddsType = when (GoOddsType.fromId(record.otype ?: 0)?.id) {
                // Only HK is kept apart; an unknown or missing otype falls back to EU.
                GoOddsType.EU.id -> OddsType.EU
                GoOddsType.HK.id -> OddsType.HK
                else -> OddsType.EU
            },
            outcome = when (GoBetOutcome.fromId(record.winType ?: 0)?.id) {
                // NO_RESULTED maps to INVALID, and any unknown or missing winType gives CONFIRMED.
                GoBetOutcome.LOSE.id -> BetOutcome.LOSE
                GoBetOutcome.LOSE_HALF.id -> BetOutcome.LOSE_HALF
                GoBetOutcome.DRAWN.id -> BetOutcome.DRAWN
                GoBetOutcome.WIN_HALF.id -> BetOutcome.WIN_HALF
                GoBetOutcome.WIN.id -> BetOutcome.WIN
                GoBetOutcome.NO_RESULTED.id -> BetOutcome.INVALID
                else -> BetOutcome.CONFIRMED
            },
            betStatus = when(GoBetStatus.fromId(record.state ?: 0)?.id){
                // Only CONFIRMING is kept apart; every other or missing state counts as CONFIRMED.
                GoBetStatus.CONFIRMING.id-> BetStatus.CONFIRMING
                else-> BetStatus.CONFIRMED
            },
            betAmount = record.betAmt ?: 0.0,
            potentialWinAmount = record.winAmt ?: 0.0,
            betOptionList = record.details.map {
                BetOption.translateFromGo(it)
            },
            goCreateTime = record.createAt.toString()
        )
        return record
    }
}
