/*
 * Data-only model of a paged order-list response. The outer page object holds paging counters and
 * page-wide totals together with a list of order records. Each record nests its own detailList, so
 * reading it means walking the records and then each record's details. There is no behaviour
 * beyond what Kotlin data classes generate: equality, hashCode, copy and toString.
 */
package com.yh.dbj.bean.response.panda

import com.yh.dbj.constant.panda.PandaBetResultType
import com.yh.dbj.constant.panda.PandaBetWay
import com.yh.dbj.constant.panda.PandaOddType
import com.yh.dbj.constant.panda.PandaOrderStatus
import com.yh.dbj.constant.panda.PandaOutcomeType

/**
 * The page-wide betTotalAmount and profit are Strings, while the amounts on each record are
 * Doubles, so summing or comparing them needs a parse first.
 */
data class GetOrderListResponse(
        val ascs: String,
        val betTotalAmount: String,
        val current: Int,
        val descs: String,
        val hasNext: Boolean,
        val hasPrevious: Boolean,
        val optimizeCountSql: Boolean,
        val pages: Int,
        val profit: String,
        val record: String,
        val records: List<Records>,
        val searchCount: Boolean,
        val size: Int,
        val total: Int
) {
    /**
     * orderAmountTotal and preBetAmount default to 0.0 when omitted at construction, but they are
     * nullable, so an explicit null can still arrive and callers must handle it. outcome defaults
     * to null. Order status, bet way and odd type are held as enums rather than raw codes.
     */
    data class Records(
            val addition: Int,
            val backAmount: Double,
            val betTime: String,
            val betTimeStr: String,
            val detailList: List<DetailList>,
            val enablePreSettle: Boolean,
            val langCode: String,
            val managerCode: String,
            val marketType: PandaOddType,
            val maxWinAmount: Double,
            val orderAmountTotal: Double? = 0.0,
            val orderNo: String,
            val orderStatus: PandaOrderStatus,
            val orderVOS: String,
            val outcome: PandaOutcomeType?=null,
            val preBetAmount: Double? = 0.0,
            val preSettle: Int,
            val preSettleMaxWin: Double,
            val profitAmount: Double,
            val seriesSum: Int,
            val seriesType: PandaBetWay,
            val seriesValue: String,
            val settleTime: String,
            val settleType: String
    ) {
        /**
         * beginTime is the only nullable field here, and every other field must be supplied.
         * marketType uses the same PandaOddType enum as the enclosing record's marketType.
         */
        data class DetailList(
                val batchNo: String,
                val beginTime: String?,
                val betResult: PandaBetResultType,
                val betStatus: Int,
                val cancelType: String,
                val closingTime: String,
                val marketId: String,
                val marketType: PandaOddType,
                val marketValue: String,
                val matchDay: String,
                val matchId: String,
                val matchInfo: String,
                val matchName: String,
                val matchType: String,
                val oddFinally: String,
                val oddsValue: String,
                val outrightYear: String,
                val playId: Int,
                val playName: String,
                val playOptionsId: String,
                val scoreBenchmark: String,
                val settleScore: String,
                val sportId: Int,
                val sportName: String,
                val tournamentId: String
        )
    }
}
