/*
 * Gson data classes for a match-results list response. They carry paging totals, a status code and
 * a list of match items, each with its league, two sides, scores, play entries and champion
 * entries. Each JSON key is bound to its property through @SerializedName, so renaming a Kotlin
 * property keeps the mapping, but changing the annotation string breaks it.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName

/**
 * 获得赛果列表
 */
data class GoMatchResultsListResponse(
    @SerializedName("total")
    val total: Int?,// 总数
    @SerializedName("pages")
    val pages: Int?,// 页总数
    @SerializedName("code")
    val code: Int?,// 状态码
    @SerializedName("items")
    val items: List<ItemData>
) {

    /**
     * One match row. The UI-style flags (moreVisible, moreLoading, moreLoaded, expand) are read
     * from JSON like every other field, so they start with whatever the payload holds, or null
     * when the key is absent.
     */
    data class ItemData(
        @SerializedName("mid")
        val mid: Int?,// 比赛 id
        @SerializedName("lid")
        val lid: Int?,// 联赛 id
        @SerializedName("llogo")
        val llogo: Boolean?,//是否有联赛图标
        @SerializedName("llogoUrl")
        val llogoUrl: String?,//联赛图标
        @SerializedName("lname")
        val lname: String?,//联赛名
        @SerializedName("mtime")
        val mtime: String?,//比赛开始时间
        @SerializedName("aid")
        val aid: Int?,// 甲方 id
        @SerializedName("alogo")
        val alogo: Boolean?,//是否有甲方图标
        @SerializedName("alogoUrl")
        val alogoUrl: String?,//甲方图标
        @SerializedName("aname")
        val aname: String?,//甲方名
        @SerializedName("bid")
        val bid: Int?,
        @SerializedName("blogo")
        val blogo: Boolean?,//是否有乙方图标
        @SerializedName("blogoUrl")
        val blogoUrl: String?,//乙方图标
        @SerializedName("bname")
        val bname: String?,//乙方名
        @SerializedName("state")
        val state: Int?,//比赛状态
        @SerializedName("scores")
        val scores: Map<String, ScoresData>?,//比分
        @SerializedName("moreVisible")
        val moreVisible: Boolean?,
        @SerializedName("moreLoading")
        val moreLoading: Boolean?,//是否正在加载更多
        @SerializedName("moreLoaded")
        val moreLoaded: Boolean?,// 是否已加载更多
        @SerializedName("moreItems")
        val moreItems: List<MoreItemsData>?,//玩法列表
        @SerializedName("championItems")
        val championItems: List<ChampionItemsData>?,//冠军列表
        @SerializedName("expand")
        val expand: Boolean?// 是否展开
    )

    /**
     * One entry of the scores map, which is keyed by strings that come from the payload. Besides
     * the a and b scores, each entry has its own state, separate from the match state.
     */
    data class ScoresData(
        @SerializedName("a")
        val a: Int?,//a方比分
        @SerializedName("b")
        val b: Int?,//b方比分
        @SerializedName("state")
        val state: Int?,
    )

    /**
     * One play entry. Its odds stay as strings and are not parsed into numbers here.
     */
    data class MoreItemsData(
        @SerializedName("title")
        val title: String?,//玩法名
        @SerializedName("values")
        val values: List<String>?,//赔率list
        @SerializedName("state")
        val state: Int?
    )

    /**
     * One champion entry, with a state for its title and a separate rstate for its result. Its
     * values are kept as strings.
     */
    data class ChampionItemsData(
        @SerializedName("title")
        val title: String?,//标题
        @SerializedName("state")
        val state: Int?,//标题state
        @SerializedName("rstate")
        val rstate: Int?,//结果状态
        @SerializedName("values")
        val values: List<String>?
    )


}
