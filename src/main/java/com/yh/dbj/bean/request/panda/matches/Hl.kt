/*
 * Serializable record of mixed values and an odds list; hid, hv, hon, ad1 and ad2 accept null.
 */
package com.yh.dbj.bean.request.panda.matches

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Hl(
    val hid: String?,
    val hmt: Int,
    val hn: Any,
    val hs: Int,
    val hv: String?,
    @SerializedName("ol")
    val oddsList: List<OddsGroup>,

    val hon: String?,
    val ad2: String?,
    val ad1: String?
):Serializable
