/*
 * Serializable line whose odds groups Gson reads from the JSON key ol into oddsList.
 */
package com.yh.dbj.bean.request.panda.matches

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MatchLine(
    val hid: String,
    val hmt: Int,
    val hn: Int,
    val hs: Int,
    val hv: String,
    @SerializedName("ol") val oddsList: List<OddsGroup>
):Serializable
