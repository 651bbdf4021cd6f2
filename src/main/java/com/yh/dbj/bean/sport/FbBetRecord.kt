/*
 * Builds the shared BetRecord from either an FB bet-list record or an FB reserve order. Both paths
 * compute the net settlement as cash-out price plus settled amount minus settleAmountTotal, which
 * also serves as the stake. Missing fields default to zero, empty, SINGLE, EU or CONFIRMING. For
 * normal records the outcome comes from getOutcome, which needs the net amount first; reserve
 * orders map their status directly.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.fb.BetListResponse
import com.yh.dbj.bean.response.fb.ReserveBetListResponse
import com.yh.dbj.constant.fb.FbBetWay
import com.yh.dbj.constant.fb.FbOrderStatus
import com.yh.dbj.constant.fb.FbReserveOrderStatus
import com.yh.dbj.constant.sport.BetOutcome
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.OddsType
import util.DecimalRounder
import java.math.BigDecimal

class FbBetRecord {

    /**
     * The checks run in order. A null record is DRAWN, rejection and cancellation take precedence,
     * and then a cash-out cost equal to settleAmountTotal counts as cashed out. A single bet with
     * no cash-out price takes the first option's own outcome; otherwise the sign of the net amount
     * decides. Any null along the way ends as DRAWN.
     */
    private fun getOutcome(record: BetListResponse.Record?, settleAmount: Double): BetOutcome {
        return when {
            record == null -> BetOutcome.DRAWN
            record.status == FbOrderStatus.REJECTED -> BetOutcome.REJECTED
            record.status == FbOrderStatus.CANCELED -> BetOutcome.CANCELLED
            record.cashOutedCost == record.settleAmountTotal -> BetOutcome.CACHED_OUT
            else -> {
                if (record.serialType == FbBetWay.SINGLE && (record.cashOutedPrice ?: 0.0) == 0.0) {
                    record.optionList?.firstOrNull()?.outcome?.betOutcome
                } else {
                    when {
                        // For example, stake 100, settled 150 and no cash-out give 150 - 100 = 50,
                        // so WIN; settled 0 gives -100, so LOSE.
                        settleAmount > 0.0 -> BetOutcome.WIN
                        settleAmount < 0.0 -> BetOutcome.LOSE
                        else -> BetOutcome.DRAWN
                    }
                }
            }
        } ?: BetOutcome.DRAWN
    }

    fun translateFromFb(record: BetListResponse.Record?): BetRecord {
        val betStatus = record?.status?.betStatus ?: BetStatus.CONFIRMING
        val id = record?.id.orEmpty()
        // This is the net result of the record. It is computed before getOutcome because that
        // method reads its sign.
        val settleAmount = DecimalRounder.subtract(
            DecimalRounder.sum(record?.cashOutedPrice ?: 0.0, record?.settleAmount ?: 0.0),
            record?.settleAmountTotal ?: 0.0
        )
        val outcome = getOutcome(record, settleAmount)
        val betWay = record?.serialType?.betWay ?: BetWay.SINGLE
        val oddsType = record?.optionList?.firstOrNull()?.oddType?.oddsType ?: OddsType.EU
        val stakeAmount = record?.settleAmountTotal ?: 0.0
        val winAmount = record?.mostWinAmount ?: 0.0
        val cashOutAmount = record?.cashOutedCost ?: 0.0
        val options = record?.optionList?.map { BetOption.translateFromFb(it) } ?: emptyList()
        val createTime = record?.createTime ?: 0L
        return BetRecord(
            record,
            id,
            betWay,
            oddsType,
            stakeAmount,
            winAmount,
            settleAmount,
            outcome,
            cashOutId = null,
            cashOutUnitPrice = 0.0,
            cashOutPrice = 0.0,
            cashOutAmount,
            options,
            betStatus,
            createTime,
            false,
            "",
        )
    }

    fun translateFromFb(od: ReserveBetListResponse.Od): BetRecord {
        // Only the first option supplies the odd and the odds type, but every option is still
        // translated below.
        val option = od.ops?.firstOrNull()
        // For example, an odd of 2.5 and a stake of 100 give a potential win of 150. An odd of 1
        // or less, or a missing one, gives 0.
        val stakeAmount = od.settleAmountTotal ?: 0.0
        // Potential win is (odds - 1) * stake when the odds exceed 1
        val winAmount = if ((option?.odd ?: 0.0) > 1) BigDecimal.valueOf(option?.odd ?: 0.0).subtract(1.toBigDecimal()).toDouble().times(stakeAmount) else 0.0
        val settleAmount = DecimalRounder.subtract(
            DecimalRounder.sum(od.cashOutedPrice ?: 0.0, od.settleAmount ?: 0.0),
            od.settleAmountTotal ?: 0.0
        )
        // A null or unrecognised reserve status is treated as REVERSE_REJECTED.
        val outcome = when (od.rst) {
            FbReserveOrderStatus.VALID -> BetOutcome.REVERSE_PROGRESS
            FbReserveOrderStatus.SUCCESSFUL -> BetOutcome.REVERSE_SUCCESS
            FbReserveOrderStatus.FAILED -> BetOutcome.REVERSE_REJECTED
            FbReserveOrderStatus.CANCELLED -> BetOutcome.REVERSE_CANCELLED
            else -> BetOutcome.REVERSE_REJECTED
        }
        val id = od.id.orEmpty()
        val betWay = od.sert?.betWay ?: BetWay.SINGLE
        val oddsType = option?.oddType?.oddsType ?: OddsType.EU
        val cashOutAmount = od.cashOutedCost ?: 0.0
        val options = od.ops?.map { BetOption.translateFromFb(it) } ?: emptyList()
        val betStatus = od.rst?.betStatus ?: BetStatus.CONFIRMING
        val createTime = od.createTime ?: 0L
        return BetRecord(
            od,
            id,
            betWay,
            oddsType,
            stakeAmount,
            winAmount,
            settleAmount,
            outcome,
            cashOutId = null,
            cashOutUnitPrice = 0.0,
            cashOutPrice = 0.0,
            cashOutAmount,
            options,
            betStatus,
            createTime,
            false,
            "",
        )
    }

}
