/*
 * Describes one bet option by market, odds, odds format and option type.
 */
package com.yh.dbj.bean.request.fb

data class FbBetOption(
    val marketId: Int,
    //盘口赔率
    val odds: Double,
    val oddsFormat: Int,
    val optionType: Long
    )
