/*
 * Maps the Go platform's numeric match-group ids to the shared MatchGroup values and back, each
 * with a display name. Gson reads the id from its string form through SerializedName, and the
 * companion maps look up in either direction.
 */
package com.yh.dbj.constant.go

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.MatchGroup
import java.io.Serializable

enum class GoMatchGroup(
    val id: Int,
    val matchGroupName: String,
    val matchGroup: MatchGroup
) : Serializable {
    @SerializedName("3")
    ROLLING_BALL(3, "滚球", MatchGroup.ROLLING_BALL),
    /**
     * TODAY_AND_LIVE and TODAY share one display name, so only id and matchGroup tell them apart.
     */
    @SerializedName("32")
    TODAY_AND_LIVE(32, "今日", MatchGroup.TODAY_AND_LIVE),
    @SerializedName("2")
    TODAY(2, "今日", MatchGroup.TODAY),
    @SerializedName("1")
    EARLY(1, "早盘", MatchGroup.EARLY),
    @SerializedName("123")
    PARLAY(123, "串关", MatchGroup.PARLAY),
    @SerializedName("4")
    CHAMPION(4, "冠军", MatchGroup.CHAMPION),
    ;

    companion object {
        private val map = entries.associateBy { it.id }
        private val matchGroupMap = entries.associateBy { it.matchGroup }

        /**
         * Any id not listed returns null.
         */
        fun fromId(id: Int): GoMatchGroup? = map[id]
        fun fromMatchGroup(matchGroup: MatchGroup): GoMatchGroup? = matchGroupMap[matchGroup]
    }
}
