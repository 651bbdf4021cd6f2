/*
 * Defines the row models for an anchor list, where each row carries an id and the layout type used
 * to draw it. Title and LeagueSubTitle keep a mutable count outside their data-class equality.
 */
package com.yh.dbj.bean.ui_bean

import app.res.LayoutIds2
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType

/**
 * The private constructor allows only the nested classes to extend this type.
 */
sealed class AnchorItem private constructor(open val id: String, val itemViewType: Int) {

    /**
     * Every Footer gets the fixed id "empty_view", whatever its msg.
     */
    data class Footer(val msg: String) : AnchorItem("empty_view", LayoutIds2.ANCHOR_FOOTER)

    /**
     * The id comes from matchType.text, so titles of the same match type share an id.
     */
    data class Title(val matchType: MatchType, var titleSize: Int = 0) : AnchorItem(matchType.text, LayoutIds2.ANCHOR_TITLE) {
        /**
         * Declared in the body, so equals, hashCode and copy ignore it, and copy resets it to 0.
         */
        var contractionCount = 0
    }

    data class LeagueSubTitle(
        override val id: String,
        val matchType: MatchType,
        val leagueName: String,
        val leagueLogo: String,
        val leagueUiIndex: Int,
    ) : AnchorItem(id, LayoutIds2.ANCHOR_LEAGUE_SUB_TITLE) {
        /**
         * Like Title's counter, equality ignores it and copy resets it.
         */
        var contractionCount = 0
    }

    /**
     * isTitleSpace and isMaintain are constructor vars, so changing them changes equals and
     * hashCode.
     */
    data class Content(
        override val id: String,
        val leagueUiId: String,
        val eventId: String,
        val streamUrl: String,
        val anchorSportPlatform: SportPlatform,
        val sportType: SportType,
        val matchLifeCycle: MatchLifeCycle,
        val imageHeadUrl: String?,
        val isLive: Boolean,
        val name: String,
        val imageLeagueUrl: String,
        val imageHomeTeamUrl: String,
        val imageAwayTeamUrl: String,
        val homeTeamName: String?,
        val awayTeamName: String?,
        val homeTeamScore: String?,
        val awayTeamScore: String?,
        val description: String?,
        val descriptionHexColor: String?,
        val competitionTime: Long,
        val sportPeriodType: SportPeriodType,
        val startTimestamp: Long?,
        val matchType: MatchType,
        val isContentSpace: Boolean,
        var isTitleSpace: Boolean = false,
        var isMaintain: Boolean = false
    ) : AnchorItem(id, LayoutIds2.ANCHOR_CONTENT)
}
