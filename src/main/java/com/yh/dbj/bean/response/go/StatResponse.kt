/*
 * Gson maps a statistics reply: mt and total, plus items pairing each sid with an mcount; only
 * items may be null.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName

data class StatResponse(
    @SerializedName("mt") val mt: Int,
    @SerializedName("total") val total: Int,
    @SerializedName("items") val items: List<Item>?,

) {
    data class Item(
        @SerializedName("sid") val sid: Int,
        @SerializedName("mcount") val mcount: Int
    )
}
