/*
 * Gson reads this response from JSON with short keys into a list of Hl entries (id, lurl, mt, na,
 * lt), a list of Statistic groups that each hold per-sport counts, and two integer totals.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName

data class StatisticalResponse (
    val hls: List<Hl>,
    val ht: Int,
    @SerializedName("sl")
    val statisticList: List<Statistic>,
    val tc: Int,

) {
    data class Sport(
        @SerializedName("c")
        val count: Int,
        @SerializedName("sid")
        val sportId: Int
    )
    /**
     * Gson fills these fields from the JSON keys ssl, tc and ty, while des keeps its JSON name.
     */
    data class Statistic(
        val des: String,
        @SerializedName("ssl")
        val sportList: List<Sport>,
        @SerializedName("tc")
        val marketCount: Int,
        @SerializedName("ty")
        val market: Int
    )
     data class Hl(
        val id: Int,
        val lurl: String,
        val mt: Int,
        val na: String,
        val lt: Int,
    )
}
