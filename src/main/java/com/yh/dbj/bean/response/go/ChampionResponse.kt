/*
 * Models a paged JSON response using Gson field names: page, pages and total sit beside a list of
 * items.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName

data class ChampionResponse(
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("pages")
    val pages: Int?,
    @SerializedName("total")
    val total: Int?
) {
    /**
     * Groups a list of GoEvent leagues under one sid.
     */
    data class Item(
        @SerializedName("leagues")
        val leagues: List<GoEvent>?,
        @SerializedName("sid")
        val sid: Int?
    )
}
