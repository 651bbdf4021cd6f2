/*
 * Models one page of bet records with paging flags and optional totals, and each record can give
 * its bet time in milliseconds.
 */
package com.yh.dbj.bean.response

import com.google.gson.annotations.SerializedName

data class GetBets(
    val dataList: List<Data>,
    val hasRecords: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val pageIndex: Int,
    val pageSize: Int,
    val pageTotal: Int,
    val total: Int,
    val totalData: TotalData?
) {
    data class Data(
        val betAmount: Double,
        val betTime: String,
        val betTimeTimestamp: Long,
        val billNo: String,
        val date: String,
        val flag: String,
        val netAmount: Double,
        val platformType: String,
        val playTypeName: String,
        val realBetAmount: Double,
        val validBetAmount: Double,
        @SerializedName("rmark") val remark: String
    ) {
        // Converts the timestamp from seconds to milliseconds
        val betTimeTimestampMilli: Long get() {
            // For example, 1,500 seconds gives 1,500,000 milliseconds, and the value is computed
            // again on every read.
            return betTimeTimestamp * 1000
        }
    }

    /**
     * Holds the sums of net and valid bet amounts, and the parent field that holds it may be null.
     */
    data class TotalData(
        val sumNetAmount: Double,
        val sumValidBetAmount: Double
    )
}
