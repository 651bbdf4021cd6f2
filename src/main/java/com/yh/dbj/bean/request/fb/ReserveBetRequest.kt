/*
 * Pairs one unitStake with a BetOption list; it does not extend LangRequest, so it has no
 * languageType field.
 */
package com.yh.dbj.bean.request.fb

//预约下注
data class ReserveBetRequest(
    val unitStake: Double,
    val betOptionList: List<BetOption>
) {
    data class BetOption(
        val marketId: Int,
        val optionType: Long,
        val odds: Double,
        val oddsFormat: Int
    )
}
