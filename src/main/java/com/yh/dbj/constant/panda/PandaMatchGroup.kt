/*
 * Pairs match group codes read by Gson with a display name and the shared MatchGroup. It also
 * looks up the constant for a given MatchGroup.
 */
package com.yh.dbj.constant.panda

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.MatchGroup
import java.io.Serializable

@Keep
enum class PandaMatchGroup(val id: Int, val matchGroupName: String, val matchGroup: MatchGroup) : Serializable{
    @SerializedName("1") ROLLING_BALL(1, "滚球", MatchGroup.ROLLING_BALL),
    @SerializedName("2") TODAY(2, "今日", MatchGroup.TODAY),
    /**
     * Has the same display name as TODAY, so only id or matchGroup separates them.
     */
    @SerializedName("3") TODAY_AND_LIVE(3, "今日", MatchGroup.TODAY_AND_LIVE),
    @SerializedName("4") EARLY(4, "早盘", MatchGroup.EARLY),
    @SerializedName("11") PARLAY(11, "串关", MatchGroup.PARLAY),
    @SerializedName("100") CHAMPION(100, "冠军", MatchGroup.CHAMPION);

    companion object {
        /**
         * Keyed by matchGroup, so any MatchGroup without a constant here yields null.
         */
        private val matchGroupMap = values().associateBy(PandaMatchGroup::matchGroup)
        fun fromMatchGroup(matchGroup: MatchGroup) = matchGroupMap[matchGroup]
    }
}
