/*
 * Match-results query whose serialized names equal the property names; page, size and lids default
 * to null, which Gson leaves out unless set to serialize nulls, while range, sid and type must
 * always be given.
 */
package com.yh.dbj.bean.request.go

import com.google.gson.annotations.SerializedName

data class MatchResultsRequest(
    @SerializedName("page") val page: Int? = null,
    @SerializedName("size") val size: Int? = null,
    @SerializedName("range") val range: MutableList<String>,
    @SerializedName("sid") val sid: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("lids") val lids: MutableList<Int>? = null,
)
