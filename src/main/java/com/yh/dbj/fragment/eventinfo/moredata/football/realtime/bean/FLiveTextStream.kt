/*
 * Gson model of a football match's live text commentary: each stream has optional team names and
 * logos and an optional list of entries with text, position, time and category.
 */
package com.yh.dbj.fragment.eventinfo.moredata.football.realtime.bean

import com.google.gson.annotations.SerializedName

data class FLiveTextStream(
    val gameInfoId: String,
    val homeName: String?,
    val homeLogo: String?,
    val awayName: String?,
    val awayLogo: String?,
    val liveTexts: List<LiveText>?,
    val matchId: Int,
) {
    data class LiveText(
        /**
         * 直播内容
         */
        @SerializedName("data")
        val content: String,
        val main: Any,
        val position: Int,
        val time: String,
        /**
         * 实况分类
         */
        val type: Int,
    )
}
