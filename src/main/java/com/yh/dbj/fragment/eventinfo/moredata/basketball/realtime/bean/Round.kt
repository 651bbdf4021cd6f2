/*
 * One live text entry; its JSON key "data" is read into content.
 */
package com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.bean

import com.google.gson.annotations.SerializedName

data class Round(
    @SerializedName("data")
    val content: String,
    val position: Int,
    val score: String,
    val time: String
)
