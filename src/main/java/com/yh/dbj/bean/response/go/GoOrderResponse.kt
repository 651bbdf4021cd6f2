/*
 * Describes the JSON shape of a paged order list for Gson. The top level carries paging counts and
 * a list of Item. Each Item holds amounts, state and a list of Detail, and each Detail may hold a
 * list of Result. Every field is bound by an explicit @SerializedName key, so renaming a Kotlin
 * property does not change parsing.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName

/**
 * Paging fields are nullable, so a response that omits pages, page or total parses with nulls.
 * items is declared non-null, but Gson sets fields by reflection without Kotlin's null checks, so
 * an absent items key still leaves it null.
 */
data class GoOrderResponse(
    @SerializedName("pages")
    val pages: Int?,
    @SerializedName("page")
    val page: Int?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("items")
    val items: List<Item>
) {
    /**
     * Amounts are Double, and createAt keeps the raw JSON string, with no date parsing or rounding
     * here. details carries the same Gson null caveat as items.
     */
    data class Item(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("currency")
        val currency: String?,
        @SerializedName("betAmt")
        val betAmt: Double?,
        @SerializedName("state")
        val state: Int?,
        @SerializedName("winType")
        val winType: Int?,
        @SerializedName("retAmt")
        val retAmt: Double?,
        @SerializedName("winAmt")
        val winAmt: Double?,
        @SerializedName("createAt")
        val createAt: String?,
        @SerializedName("odds")
        val odds: Double?,
        @SerializedName("parCount")
        val parCount: Int?,
        @SerializedName("parType")
        val parType: Int?,
        @SerializedName("parTotal")
        val parTotal: Int?,
        @SerializedName("parAmt")
        val parAmt: Double?,
        @SerializedName("otype")
        val otype: Int?,
        @SerializedName("details")
        val details: List<Detail>
    ) {
        /**
         * results is nullable, unlike details, so a Detail may arrive with no results list.
         */
        data class Detail(
            @SerializedName("sid")
            val sid: Int?,
            @SerializedName("mt")
            val mt: Int?,
            @SerializedName("lname")
            val lname: String?,
            @SerializedName("aname")
            val aname: String?,
            @SerializedName("bname")
            val bname: String?,
            @SerializedName("mtime")
            val mtime: String?,
            @SerializedName("gname")
            val gname: String?,
            @SerializedName("oname")
            val oname: String?,
            @SerializedName("state")
            val state: Int?,
            @SerializedName("odds")
            val odds: Double?,
            @SerializedName("winType")
            val winType: Int?,
            @SerializedName("results")
            val results: List<Result>?,
            @SerializedName("ls")
            val ls: Boolean?,
            @SerializedName("lsa")
            val lsa: Int?,
            @SerializedName("lsb")
            val lsb: Int?,
            @SerializedName("rstate")
            val rstate: Int?,
            @SerializedName("otype")
            val otype: Int?,
            @SerializedName("visible")
            val visible: Boolean?
        ) {
            /**
             * value is a list, so one Result can carry several strings under a single title.
             */
            data class Result(
                @SerializedName("title")
                val title: String?,
                @SerializedName("value")
                val value: List<String>?,
                @SerializedName("state")
                val state: Int?
            )
        }
    }
}
