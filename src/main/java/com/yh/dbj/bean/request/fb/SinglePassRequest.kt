/*
 * Request body holding a list of single bets, each pairing bet options with its own stake and an
 * odds-change value defaulting to 0.
 */
package com.yh.dbj.bean.request.fb

/**
 * @Description: 构建单关
 */
data class SinglePassRequest(
    val singleBetList: List<SingleBet>,
) {
    data class SingleBet(
        val betOptionList: List<FbBetOption>,
        val oddsChange: Int = 0,
        val unitStake: Double
    )
}
