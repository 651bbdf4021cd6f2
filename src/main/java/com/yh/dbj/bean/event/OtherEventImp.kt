/*
 * Serves as the placeholder Event that EventUtil.translateEvent returns when the raw event matches
 * no known platform type. Every property starts at a fixed default, and translate changes none of
 * them.
 */
package com.yh.dbj.bean.event

import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoMarket
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbMatchPeriodType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

/**
 * 未接入的体育赛事
 */
class OtherEventImp:Event {
    override var isKickOff: Boolean = false
    override var isSoccerPk: Boolean = false
    /**
     * The constructor takes no raw event, so there is nothing real to keep here.
     */
    override var originalEvent: Any = ""
    override var sportType = SportType.SOCCER
    override var matchGroup = MatchGroup.ROLLING_BALL
    override var sportPlatform = DEFAULT_SPORT_PLATFORM
    override var id = 0L
    override var eventDate = 0L
    override var gameTime = 0L
    override var league = League(0,"","")
    override var homeTeamId = 0L
    override var homeTeamName = ""
    override var awayTeamId = 0L
    override var awayTeamName = ""
    override var totalMarketCount = 0
    /**
     * Uses the FB period enum as the default, whatever platform the caller expected.
     */
    override var sportPeriodType: SportPeriodType = FbMatchPeriodType.NOT_STARTED
    override var setGameScore: String? = null
    override var subScoreGroup: List<Int>? = null
    /**
     * The scores hold "-" rather than a number, because no score data is available.
     */
    override var homeTeamScore = "-"
    override var awayTeamScore = "-"
    override var logoUrl: String? = null
    /**
     * The Go-only data stays null, since only translateGoEvent supplies it, and only to
     * GoEventImp.
     */
    override var goMarketList: List<GoMarket>? = null
    override var goPlayerMap: Map<String, String>? = null
    override var goOddMap: Map<String, GoOdds>? = null
    override var goBlockList: List<GoBlock>? = null

    /**
     * Ignores all three arguments and returns the same instance. A caller that passes BASKETBALL
     * still gets sportType SOCCER and matchGroup ROLLING_BALL back.
     */
    override fun translate(sportType: SportType, matchGroup: MatchGroup, fromFavorite: Boolean): Event {
        return this
    }
}
