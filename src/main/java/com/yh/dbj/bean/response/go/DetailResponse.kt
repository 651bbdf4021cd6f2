/*
 * Models a match detail JSON response: the GoEvent match plus its blocks, markets, odds and
 * players keyed by string, live entries and a closed flag.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DetailResponse(
    @SerializedName("blocks")
    val blocks: List<GoBlock>?,
    @SerializedName("closed")
    val closed: Boolean?,
    @SerializedName("lives")
    val lives: List<Lives>?,
    @SerializedName("markets")
    val markets: List<GoMarket>?,
    @SerializedName("match")
    val match: GoEvent?,
    @SerializedName("odds")
    val odds: Map<String, GoOdds>?,
    @SerializedName("players")
    val players: Map<String, String>?
) {
    /**
     * Implements Serializable, which the outer class does not, so a single live entry can be
     * serialized by itself.
     */
    data class Lives(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("color")
        val color: Int?,
        @SerializedName("type")
        val type: Int?
    ): Serializable
}
