/*
 * Holds a bet preload response as plain data classes that Gson fills from JSON through the names
 * in each @SerializedName. All of it is Serializable, so it can be passed as a whole. The top
 * level holds a list of items, a string-keyed map of limits and a list of parlay types. Every
 * field, list element and map key or value is nullable, so callers must check for null.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 过盘
 */
data class BetPreloadResponse(
    @SerializedName("items")
    val items: List<Item?>?,
    @SerializedName("limits")
    val limits: Map<String?, BetValue?>?,
    @SerializedName("parTypes")
    val parTypes: List<ParTypes?>?,
) : Serializable {


    /**
     * Orig holds hcp, odds, lsa and lsb under the same JSON keys as Order, so an item's order
     * values can be checked field by field against its orig values.
     */
    data class Item(
        @SerializedName("order")
        val order: Order?,
        @SerializedName("orig")
        val orig: Orig?,
        @SerializedName("state")
        val state: Int?,
    ) : Serializable {

        data class Orig(
            @SerializedName("hcp")
            val hcp: String?,
            @SerializedName("odds")
            val odds: Double?,
            @SerializedName("lsa")
            val lsa: Int?,
            @SerializedName("lsb")
            val lsb: Int?,
        ) : Serializable

        /**
         * In Kotlin code, sid defaults to 0 only when the constructor is called without it.
         */
        data class Order(
            @SerializedName("aname")
            val aname: String?,
            @SerializedName("bname")
            val bname: String?,
            @SerializedName("gname")
            val gname: String?,
            @SerializedName("hcp")
            val hcp: String?,
            @SerializedName("id")
            val id: String?,
            @SerializedName("lid")
            val lid: Int?,
            @SerializedName("llogo")
            val llogo: Boolean?,
            @SerializedName("lname")
            val lname: String?,
            @SerializedName("ls")
            val ls: Boolean?,
            @SerializedName("lsa")
            val lsa: Int?,
            @SerializedName("lsb")
            val lsb: Int?,
            @SerializedName("mid")
            val mid: Int?,
            @SerializedName("mt")
            val mt: Int?,
            @SerializedName("odds")
            val odds: Double?,
            @SerializedName("oname")
            val oname: String?,
            @SerializedName("parlay")
            val parlay: Boolean?,
            @SerializedName("sid")
            val sid: Int? = 0,
        ) : Serializable
    }

    /**
     * Each entry maps one element of the top-level parTypes JSON array.
     */
    data class ParTypes(
        @SerializedName("parType")
        val parType: Int?,
        @SerializedName("m")
        val m: Int?,
        @SerializedName("n")
        val n: Int?,
        @SerializedName("parTotal")
        val parTotal: Int?,
        @SerializedName("odds")
        val odds: Double?,
    ) : Serializable


    /**
     * Used as the value type of the limits map, so each key gets its own max, min and wmax.
     */
    data class BetValue(
        @SerializedName("max")
        val max: Double?,//最大
        @SerializedName("min")
        val min: Double?,//最小
        @SerializedName("wmax")
        val wmax: Double?,//最大赢得
    ) : Serializable

}
