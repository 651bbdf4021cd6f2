/*
 * Bundles several match and market entries with a series flag and language.
 */
package com.yh.dbj.bean.request.fb

data class BatchBetMatchMarketRequest(
    val betMatchMarketList: List<BetMatchMarket>,
    val isSelectSeries: Boolean,
    val languageType: String
) {
    data class BetMatchMarket(
        val marketId: Int,
        val matchId: Long,
        val type: Long
    )
}
