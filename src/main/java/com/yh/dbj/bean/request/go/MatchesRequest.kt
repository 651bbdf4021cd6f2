/*
 * Holds match-list query parameters that Gson writes under each annotated key; mt, sid and order
 * are required.
 */
package com.yh.dbj.bean.request.go

import com.google.gson.annotations.SerializedName

/**
 * The optional filters default to null, and Gson leaves null fields out unless it is set to
 * serialize nulls.
 */
data class MatchesRequest(
    @SerializedName("mt")
    val mt: Int,
    @SerializedName("sid")
    val sid: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("lids")
    val lids: List<Long>? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("start")
    val start: Int? = null,
    @SerializedName("end")
    val end: Int? = null,
)
