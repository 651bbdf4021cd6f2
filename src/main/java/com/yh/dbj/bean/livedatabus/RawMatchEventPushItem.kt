/*
 * Gson-mapped model of one match event pushed over the socket. It holds the event itself, plus a
 * match id and team names for each of three sources, told apart by the fb, im and ob prefixes.
 * Gson can leave event or any Teams field null when its key is missing, even though Kotlin types
 * them as non-null.
 */
package com.yh.dbj.bean.livedatabus

import com.google.gson.annotations.SerializedName
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Description: socket推送的比赛事件数据
 */
data class RawMatchEventPushItem(
    @SerializedName("event") val event: Event,
    @SerializedName("fbMatchId") val fbMatchId: String?,
    @SerializedName("fbTeams") val fbTeams: Teams,
    @SerializedName("imMatchId") val imMatchId: String?,
    @SerializedName("imTeams") val imTeams: Teams,
    @SerializedName("obMatchId") val obMatchId: String?,
    @SerializedName("obTeams") val obTeams: Teams,
    @SerializedName("sportId") val sportId: Int?,
    @SerializedName("type") val type: Int
) : LiveEvent {
    /**
     * Holds the score and timing of a single event. Gson leaves any missing integer key at 0, not
     * null.
     */
    data class Event(
        @SerializedName("awayScore") val awayScore: Int,
        @SerializedName("homeScore") val homeScore: Int,
        @SerializedName("playerName") val playerName: String?,
        @SerializedName("position") val position: Int,
        @SerializedName("second") val second: Int,
        @SerializedName("time") val time: Int,
        @SerializedName("type") val type: Int
    ) : LiveEvent

    /**
     * Holds team names, their En variants and logos for one source. Every field is nullable.
     */
    data class Teams(
        @SerializedName("away") val away: String?,
        @SerializedName("home") val home: String?,
        @SerializedName("homeLogo") val homeLogo: String?,
        @SerializedName("awayLogo") val awayLogo: String?,
        @SerializedName("homeEn") val homeEn: String?,
        @SerializedName("awayEn") val awayEn: String?
    ) : LiveEvent
}
