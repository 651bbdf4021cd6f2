/*
 * Describes a bet to preload: total amount, parlay flag, acceptance mode and one Item per
 * selection; currency defaults to CNY, and the parlay fields parType and parAmt default to null.
 */
package com.yh.dbj.bean.request.go

data class BetPreloadRequest(
    val betAmt: Double,//总投注额
    val parlay: Boolean, //是否为串关
    val items: List<Item>,
    val oddsAcceptMode: Int,
    val otype: Int,
    val currency: String = "CNY",

    val parType: Int? = null, //串关类型（下注时的串关类型）
    val parAmt: Double? = null //每注投注额
) {
    /**
     * betAmt is the only var here, so an item's stake can be changed after the request is built;
     * odds and hcp may be null.
     */
    data class Item(
        val id: String,
        var betAmt: Double,
        val lsa: Int,
        val lsb: Int,
        val odds: Double?,
        val hcp: String?,
    )
}
