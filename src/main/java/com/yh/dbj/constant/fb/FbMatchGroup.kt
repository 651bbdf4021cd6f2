/*
 * Ties each football schedule tab to its numeric id, label resource and general MatchGroup; Gson
 * reads it from the id string, getMatchGroupName turns the resource into text and fromMatchGroup
 * finds the tab for a MatchGroup.
 */
package com.yh.dbj.constant.fb

import com.google.gson.annotations.SerializedName
import com.yh.dbj.AppBootstrap
import com.yh.dbj.constant.sport.MatchGroup

import app.res.ResourceIds2

import java.io.Serializable

/**
 * 足球賽程玩法分頁
 */
enum class FbMatchGroup(
    val id: Int,
    private val matchGroupNameRes: Int,
    val matchGroup: MatchGroup
) : Serializable {
    @SerializedName("1") ROLLING_BALL(1, ResourceIds2.matchGroupRollingBall, MatchGroup.ROLLING_BALL),
    @SerializedName("3") TODAY(3, ResourceIds2.matchGroupToday, MatchGroup.TODAY),
    /**
     * TODAY_AND_LIVE reuses TODAY's label resource, so both tabs show the same name.
     */
    @SerializedName("6") TODAY_AND_LIVE(6, ResourceIds2.matchGroupToday, MatchGroup.TODAY_AND_LIVE),
    @SerializedName("4") EARLY(4, ResourceIds2.matchGroupEarly, MatchGroup.EARLY),
    @SerializedName("2") PARLAY(2, ResourceIds2.matchGroupParlay, MatchGroup.PARLAY),
    @SerializedName("7") CHAMPION(7, ResourceIds2.matchGroupChampion, MatchGroup.CHAMPION),
    ;

    fun getMatchGroupName(): String {
        // Reads AppBootstrap.context at each call, so the label follows that context's current
        // resources.
        return AppBootstrap.context.getString(this.matchGroupNameRes)
    }

    companion object {
        private val matchGroupMap: Map<MatchGroup, FbMatchGroup> = entries.associateBy { it.matchGroup }
        fun fromMatchGroup(matchGroup: MatchGroup): FbMatchGroup? {
            // Returns null for any MatchGroup that no entry maps to.
            return matchGroupMap[matchGroup]
        }
    }
}
