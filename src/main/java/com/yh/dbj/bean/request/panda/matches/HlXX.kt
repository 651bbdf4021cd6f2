/*
 * Same shape as Hl without hon, ad1 and ad2, with hv typed Any instead of String.
 */
package com.yh.dbj.bean.request.panda.matches

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class HlXX(
    val hid: String?,
    val hmt: Int,
    val hn: Any,
    val hs: Int,
    val hv: Any,
    @SerializedName("ol")
    val oddsList: List<OddsGroup>
):Serializable
