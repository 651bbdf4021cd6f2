/*
 * Pairs multiple-bet stake entries with the options they combine; oddsChange defaults to 0.
 */
package com.yh.dbj.bean.request.fb

data class BetMultipleRequest(
    val betMultipleData: List<BetMultipleItem>,
    val betOptionList: List<FbBetOption>
) {
       data class BetMultipleItem(
        val oddsChange: Int = 0,
        val seriesValue: Int,
        val unitStake: Double
    )
}
