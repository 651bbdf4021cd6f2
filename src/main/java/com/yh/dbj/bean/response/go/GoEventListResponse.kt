/*
 * Gson maps a paged event-list reply into these nested data classes: each item carries league
 * groups holding matches plus markets, while the top-level leagues and teams maps, keyed by Long,
 * hold a name and logo flag. Every property is nullable, so an absent JSON key leaves null rather
 * than failing.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoEventListResponse(
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("leagues")
    val leagues: Map<Long, MapValue>?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("pages")
    val pages: Int?,
    @SerializedName("teams")
    val teams: Map<Long, MapValue>?,
    @SerializedName("total")
    val total: Int?
) {

    /**
     * Shared value type for both the leagues and teams maps; it is Serializable, unlike the other
     * classes here.
     */
    data class MapValue(@SerializedName("logo") val logo: Boolean?, @SerializedName("name") val name: String?) :
        Serializable

    data class Item(
        @SerializedName("leagues")
        val leagues: List<League>?,
        @SerializedName("markets")
        val markets: List<GoMarket>?,
        @SerializedName("sid")
        val sid: Int?,
        @SerializedName("type")
        val type: Int?,
        @SerializedName("content")
        val content: String?,

        @SerializedName("time")
        val time: String?,
        @SerializedName("sticky")
        val sticky: Boolean?
    ) {
        data class League(
            @SerializedName("expand")
            val expand: Boolean?,
            @SerializedName("key")
            val key: String?,
            @SerializedName("level")
            val level: Int?,
            @SerializedName("lid")
            val lid: Int?,
            @SerializedName("matches")
            val matches: List<GoEvent>?
        )


    }
}
