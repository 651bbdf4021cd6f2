/*
 * Converts one Panda order-list record into the shared BetRecord model. translateFromOb reads the
 * record's status and amounts, derives the outcome and cash-out flag, and maps each detail entry
 * through BetOption.translateFromOb. getOutcome is the fallback used only when the order is
 * neither cashed out nor rejected.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.constant.panda.PandaOutcomeType
import com.yh.dbj.constant.sport.BetOutcome
import com.yh.dbj.constant.sport.BetStatus
import util.DecimalRounder

class PandaBetRecord {

    /**
     *  投注结果类型
     */
    private fun getOutcome(outcome: PandaOutcomeType?): BetOutcome =
        when (outcome) {
            // Each Panda type maps one-to-one; a null or unlisted type falls through to CANCELLED.
            PandaOutcomeType.WIN -> BetOutcome.WIN
            PandaOutcomeType.WIN_HALF -> BetOutcome.WIN_HALF
            PandaOutcomeType.LOSE -> BetOutcome.LOSE
            PandaOutcomeType.LOSE_HALF -> BetOutcome.LOSE_HALF
            PandaOutcomeType.NO_RESULT -> BetOutcome.DRAWN
            PandaOutcomeType.CANCELLED -> BetOutcome.CANCELLED
            else -> BetOutcome.CANCELLED
        }

    fun translateFromOb(record: GetOrderListResponse.Records): BetRecord {

        val status = record.orderStatus.betStatus

        val orderNo = record.orderNo

        val backAmount = record.backAmount
        // The settled result is the back amount less the order total (net win or loss, as the FB
        // and GO records give it), with 0.0 used when the total is null.
        val rebateRatio = DecimalRounder.subtract(backAmount, record.orderAmountTotal ?: 0.0)

        // Both amounts must be present and equal, e.g. 50.0 and 50.0; a null on either side gives
        // false.
        val isCashedOut = record.preBetAmount != null && record.orderAmountTotal != null && record.preBetAmount == record.orderAmountTotal
        // Cash-out is checked before rejection, so a cashed-out order reports CACHED_OUT even when
        // its status is REJECTED.
        val outcome = when {
            isCashedOut -> BetOutcome.CACHED_OUT
            status == BetStatus.REJECTED -> BetOutcome.REJECTED
            else -> getOutcome(record.outcome)
        }

        val betWay = record.seriesType.betWay
        val oddsType = record.marketType.oddsType
        val totalOrderAmount = record.orderAmountTotal ?: 0.0
        val totalWinAmount = record.maxWinAmount
        val preSettleMaxWin = record.preSettleMaxWin
        val preSettleAmount = record.preSettleMaxWin
        val inputAmount = record.orderAmountTotal ?: 0.0

        val matchOptions: List<BetOption> = record.detailList.map {
            BetOption.translateFromOb(it)
        }
        val betCreateTime = record.betTime.toLong()
        // Cash-out is offered only when pre-settlement is enabled and the maximum pre-settle win
        // is above zero.
        val canCashOut = record.enablePreSettle && record.preSettleMaxWin > 0
        val balance = ""

        // Arguments are positional, so their order must match the BetRecord constructor; the ninth
        // is always null.
        return BetRecord(
            record,
            orderNo,
            betWay,
            oddsType,
            totalOrderAmount,
            totalWinAmount,
            rebateRatio,
            outcome,
            null,
            preSettleMaxWin,
            preSettleAmount,
            inputAmount,
            matchOptions,
            status,
            betCreateTime,
            canCashOut,
            balance
        )
    }
}
