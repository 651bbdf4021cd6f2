/*
 * Gson maps one JSON event object onto GoEvent and its nested types, binding each JSON key through
 * @SerializedName. Every property is nullable, so a key missing from the JSON leaves null rather
 * than failing. Serializable lets instances travel through Java serialization, which also needs
 * every nested object they hold to be serializable.
 */
package com.yh.dbj.bean.response.go

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only two properties take names that differ from their keys: "extra" becomes extraData and
 * "matches" becomes championMatches. Gson fills extraData with generic values, so
 * {"extra":{"a":1}} yields extraData["a"] as the Double 1.0.
 */
data class GoEvent(
    @SerializedName("aid")
    val aid: Long?,
    @SerializedName("ared")
    val ared: Int?,
    @SerializedName("ascore")
    val ascore: Int?,
    @SerializedName("bid")
    val bid: Long?,
    @SerializedName("blocks")
    val blocks: List<GoBlock>?,
    @SerializedName("bred")
    val bred: Int?,
    @SerializedName("bscore")
    val bscore: Int?,
    @SerializedName("esport")
    val esport: Boolean?,
    @SerializedName("extra")
    val extraData: Map<String, Any?>?,
    @SerializedName("fav")
    val fav: Boolean?,
    @SerializedName("gcount")
    val gcount: Int?,
    @SerializedName("lid")
    val lid: Long?,
    @SerializedName("live")
    val live: Boolean?,
    @SerializedName("mid")
    val mid: Long?,
    @SerializedName("mt")
    val mt: Int?,
    @SerializedName("neutral")
    val neutral: Boolean?,
    @SerializedName("ainfo")
    val ainfo: GoNameInfo?,
    @SerializedName("binfo")
    val binfo: GoNameInfo?,
    @SerializedName("linfo")
    val linfo: GoNameInfo?,
    @SerializedName("odds")
    val odds: Map<String, GoOdds>?,
    @SerializedName("ptime")
    val ptime: String?,
    @SerializedName("ptype")
    val ptype: Int?,
    @SerializedName("running")
    val running: Boolean?,
    @SerializedName("scores")
    val scores: Map<String, ScoresValue>?,
    @SerializedName("sets")
    val sets: Int?,
    @SerializedName("sid")
    val sid: Int?,
    @SerializedName("time")
    val time: String?,
    @SerializedName("timestamp")
    val timestamp: Long?,
    @SerializedName("lname")
    val lname: String?,
    @SerializedName("aname")
    val aname: String?,
    @SerializedName("bname")
    val bname: String?,
    @SerializedName("state")
    val state: Int?,
    @SerializedName("matches")
    val championMatches: List<ChampionMatches>?,
    @SerializedName("livesInfo")
    val livesInfo: List<GoLiveInfo>?,
) : Serializable {

    // Each ScoresValue is one value of the scores map, keyed by the JSON object's key string. For
    // example, {"scores":{"1":{"a":2,"b":1}}} gives scores["1"].a == 2, with state left null.
    data class ScoresValue(
        @SerializedName("a")
        val a: Int?,//主客队分数
        @SerializedName("b")
        val b: Int?,//主客队分数
        @SerializedName("state")
        val state: Int?
    ) : Serializable

    // Reads the same a and b keys as ScoresValue, but has no state field.
    data class Extra(
        @SerializedName("a")
        val a: Int?,
        @SerializedName("b")
        val b: Int?,
    ) : Serializable

    // Each ChampionMatches is one entry of the "matches" list, grouping an id and a name with
    // their own GoOdds list.
    data class ChampionMatches(
        @SerializedName("mid")
        val mid: Long?,
        @SerializedName("mname")
        val mname: String?,
        @SerializedName("betItems")
        val betItems: List<GoOdds>?
    ) : Serializable
}
