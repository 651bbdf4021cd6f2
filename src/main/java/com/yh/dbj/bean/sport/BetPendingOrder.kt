/*
 * Holds the tracking state of a submitted bet (id, BetStatus, description and bet way) and is
 * built from the Fb, Go or panda bet-submission response. Equality and hashing use only id, so two
 * orders with the same id are equal whatever their status, and two orders with a null id are equal
 * to each other.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.response.fb.BetResponse
import com.yh.dbj.bean.response.go.GoListSaveBetResponse
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import java.io.Serializable

/**
 * 投注中的注单物件
 */
data class BetPendingOrder(
    val id: String?,
    val status: BetStatus,
    val desc: String,
    val betWay: BetWay,
    val isAddHazardBall: Boolean = true
) : Serializable {

    // 注单仅以 id 判断是否相同
    override fun equals(other: Any?): Boolean {
        if (other !is BetPendingOrder) {
            return false
        }
        return id == other.id
    }

    /**
     * This matches equals by hashing only id, and a null id hashes to 0.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    companion object {
        /**
         * When hasGameRunning is false the response status is ignored and the order is marked
         * CONFIRMED. All three factories set isAddHazardBall to false, overriding the default of
         * true.
         */
        fun translateFromFb(
            singlePassResponseItem: BetResponse.SinglePassResponseItem,
            desc: String,
            betWay: BetWay,
            hasGameRunning: Boolean
        ): BetPendingOrder {
            return BetPendingOrder(
                id = singlePassResponseItem.id,
                status = if (hasGameRunning) singlePassResponseItem.status.betStatus else BetStatus.CONFIRMED,
                desc = desc,
                betWay = betWay,
                isAddHazardBall = false
            )
        }

        /**
         * Go orders carry no id, so every Go-built order compares equal to every other. A missing
         * allBetTicketResult is treated as REJECTED.
         */
        fun translateFromGo(
            goListSaveBetResponse: GoListSaveBetResponse,
            desc: String,
            betWay: BetWay
        ): BetPendingOrder {
            return BetPendingOrder(
                id = null,
                status = goListSaveBetResponse.allBetTicketResult?.betStatus ?: BetStatus.REJECTED,
                desc = desc,
                betWay = betWay,
                isAddHazardBall = false
            )
        }

        /**
         * The panda order number serves as the id, and the status comes from the mapping on
         * orderStatusCode.
         */
        fun translateFromPanda(
            comboPassResponseItem: com.yh.dbj.bean.response.panda.BetResponse.SeriesOrder,
            desc: String,
            betWay: BetWay
        ): BetPendingOrder {
            return BetPendingOrder(
                id = comboPassResponseItem.orderNo,
                status = comboPassResponseItem.orderStatusCode.betStatus,
                desc = desc,
                betWay = betWay,
                isAddHazardBall = false
            )
        }
    }
}
