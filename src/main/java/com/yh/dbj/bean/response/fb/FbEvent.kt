/*
 * Models one sports event parsed from JSON by Gson, with @SerializedName mapping the short JSON
 * keys to readable property names. An event holds a league, an optional game clock, market lines
 * with markets and options, optional score groups and teams. Every nested type implements
 * Serializable, which Java serialization of the whole event requires. Only marketLines is var, so
 * the list can be replaced after parsing.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.fb.FBMatchStatus
import com.yh.dbj.constant.fb.FbComboStatus
import java.io.Serializable

/**
 * Gson fills fields reflectively, so a key missing from the JSON can leave a non-null Kotlin
 * property holding null.
 */
data class FbEvent(
        @SerializedName("bt")
        val beginTime: Long,
        val fid: Int,
        val id: Long,
        @SerializedName("lg")
        val league: League,
        @SerializedName("mc")
        val gameClock: GameClock?,
        @SerializedName("mg")
        var marketLines: List<MarketLine>,
        @SerializedName("ms")
        val matchStatus: FBMatchStatus,
        val ne: Int,
        @SerializedName("nm")
        val championGameName: String?, //用在冠军盘，是冠军名称
        @SerializedName("nsg")
        val scoreGroups: List<ScoreGroup>?,
        @SerializedName("sid")
        val sportId: Int,
        @SerializedName("tms")
        val marketLinesCount: Int,
        @SerializedName("ts")
        val teams: List<Team>,
        @SerializedName("ssi")
        val serviceSideInt: Int

) : Serializable {

    data class League(
            val id: Int,
            val lurl: String,
            @SerializedName("na")
            private val _name: String,
            val or: Int
    ) : Serializable {

        /**
         * Callers get the raw "na" value with leading and trailing whitespace removed, because
         * _name is private.
         */
        val name: String
            get() = _name.trim()
    }

    /**
     * The default of 0 applies only when the class is built from Kotlin code.
     */
    data class GameClock(
            @SerializedName("pe")
            val matchPeriodId: Int = 0,
            @SerializedName("r")
            val running: Boolean,
            @SerializedName("s")
            val seconds: Long
    ):Serializable

    data class MarketLine(
            val hl: Int,
            @SerializedName("nm")
            val name: String,
            @SerializedName("mks")
            val mks: List<Market>,
            @SerializedName("mty")
            val betTypeId: Int,
            @SerializedName("pe")
            val periodId: Int,
            @SerializedName("tps")
            val betTypeGroups: List<String>?
    ) : Serializable

    data class Market(
            val id: Int,
            val li: String,
            val mbl: Int,
            @SerializedName("op")
            val option: List<Option>,
            @SerializedName("ss")
            val saleStatusId: Int,
            @SerializedName("au")
            val comboStatus: FbComboStatus
    ) : Serializable

    data class ScoreGroup(
            @SerializedName("pe")
            val periodId: Int,
            @SerializedName("sc")
            val scores: List<Int>,
            val ssg: List<Ssg>,
            @SerializedName("tyg")
            val scoreGroupTypeId: Int
    ) : Serializable

    /**
     * Keeps the raw short keys pe, sc and tyg as property names.
     */
    data class Ssg(
            val pe: Int,
            val sc: List<Int>,
            val tyg: Int
    ) : Serializable
}
