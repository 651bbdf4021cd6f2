/*
 * Adapts one raw GoEvent from the GO platform into the shared Event interface, using the optional
 * league and team maps as name fallbacks. A caller builds the object and then calls translate,
 * which works out once whether the match is live and passes every computed value to setData. That
 * live flag gates the period type, both scores and the game-score text, so an event that is not
 * live gets empty scores and NOT_STARTED. Tennis, ping pong, volleyball and badminton read set and
 * point data from JSON strings in extraData, parsed with Gson.
 */
package com.yh.dbj.bean.event

import app.res.ResourceIds2
import com.google.gson.Gson
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.response.go.GoEventListResponse
import com.yh.dbj.bean.response.go.GoMarket
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.go.GoDefaultPeriodType
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoTennisPeriodType
import com.yh.dbj.constant.go.GoVolleyBallPeriodType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * leagues and teams are keyed by numeric id and are only consulted when the event carries no name
 * of its own.
 */
class GoEventImp(
    val goEvent: GoEvent,
    override var goMarketList: List<GoMarket>? = null,
    val leagues: Map<Long, GoEventListResponse.MapValue>? = null,
    val teams: Map<Long, GoEventListResponse.MapValue>? = null,
    override var goBlockList: List<GoBlock>? = null,
    override var goOddMap: Map<String, GoOdds>? = null,
    override var goPlayerMap: Map<String, String>? = null
) : Event {
    override var subScoreGroup: List<Int>? = null
    override var totalMarketCount: Int = 0
    override var setGameScore: String? = null
    override var homeTeamId: Long = 0L
    override var awayTeamId: Long = 0L
    override var eventDate: Long = 0L
    override var gameTime: Long = 0L
    override var isKickOff: Boolean = false
    override var id: Long = 0L
    override var originalEvent: Any = ""
    override var sportType: SportType = SportType.SOCCER
    override var matchGroup: MatchGroup = MatchGroup.ROLLING_BALL
    override var league: League = League(0, "", "")
    override var homeTeamName: String = ""
    override var awayTeamName: String = ""
    override var sportPlatform: SportPlatform = SportPlatform.GO
    override var sportPeriodType: SportPeriodType = GoDefaultPeriodType.NOT_STARTED
    override var isSoccerPk: Boolean = false
    override var logoUrl: String? = null
    /**
     * Defaults to "-", while the score getters below yield an empty string for an event that is
     * not live.
     */
    override var homeTeamScore: String = "-"
    override var awayTeamScore: String = "-"

    override fun translate(sportType: SportType, matchGroup: MatchGroup, fromFavorite:Boolean): Event {
        // Computed once so that the period, scores and game score all agree on the same live
        // state.
        val isLive = isRunning()
        setData(
            goEvent,
            getEventId(matchGroup), sportType, matchGroup, getGoLeague(),
            getNoLiveTime(), getLiveTime(), getGoPeriodType(isLive, sportType),
            getGoHomeTeamId(), getGoHomeTeamName(), getGoHomeTeamScore(isLive, sportType),
            getGoAwayTeamId(), getGoAwayTeamName(), getGoAwayScore(isLive, sportType), getGoTotalMarketCount(),
            isLive, getGoSubScoreList(), getGoGameScore(isLive, sportType), SportPlatform.GO,
            isGoSoccerPk(sportType)
        )
        return this
    }

    override val isLiveHostVideo: Boolean = false

    /**
     * True only for soccer whose ptype is in the PENALTY id list; a missing ptype gives false.
     */
    private fun isGoSoccerPk(sportType: SportType): Boolean {
        val ptype = goEvent.ptype
        if (sportType == SportType.SOCCER && ptype != null) {
            return GoDefaultPeriodType.PENALTY.idList.contains(ptype)
        }
        return false
    }

    /**
     * A missing gcount counts as zero markets.
     */
    private fun getGoTotalMarketCount(): Int {
        return goEvent.gcount ?: 0
    }

    /**
     * Basketball and soccer map ptype directly, with a missing ptype treated as 0; sports not
     * listed fall back to NOT_STARTED even while live.
     */
    private fun getGoPeriodType(isLive: Boolean, sportType: SportType): SportPeriodType {
        if (!isLive) return GoDefaultPeriodType.NOT_STARTED
        return when (sportType) {
            SportType.BASKETBALL,
            SportType.SOCCER -> GoDefaultPeriodType.fromId(goEvent.ptype ?: 0)

            // A "set" value that is present but not numeric is treated as 0 here,
            // the same as a missing one.
            SportType.TENNIS -> GoTennisPeriodType.fromId(goEvent.extraData?.get("set")?.toString()?.toDoubleOrNull()?.toInt() ?: 0)

            // The "set" value goes through a double before the int, so "2.0" and "2" both give set
            // 2.
            SportType.PING_PONG,
            SportType.VOLLEYBALL,
            SportType.BADMINTON -> GoVolleyBallPeriodType.fromId(
                goEvent.extraData?.get("set")?.toString()?.toDoubleOrNull()?.toInt() ?: 0
            )

            else -> GoDefaultPeriodType.NOT_STARTED
        }
    }

    /**
     * Live exactly when mt equals the ROLLING_BALL group id; every other value counts as not live.
     */
    private fun isRunning(): Boolean {
        return goEvent.mt == GoMatchGroup.ROLLING_BALL.id
    }

    /**
     * Always returns a new empty list.
     */
    private fun getGoSubScoreList(): ArrayList<Int> {
        return arrayListOf<Int>()
    }

    /**
     * ptime is read as "minutes:seconds", so "12:34" gives 12*60+34 = 754 seconds. Fewer than two
     * parts, a non-numeric part or a null ptime gives 0, and parts after the second are ignored.
     */
    private fun getLiveTime(): Long {
        goEvent.ptime?.let {
            val ptimeSplit = it.split(":")
            if (ptimeSplit.size < 2) {
                return 0L
            }
            val min = ptimeSplit[0].toLongOrNull() ?: return 0
            val sec = ptimeSplit[1].toLongOrNull() ?: return 0
            return min * 60 + sec
        }
        return 0
    }


    private fun getGoLeague(): League {
        // -1 stands for a missing league id; the map lookup then finds an entry only if one is
        // stored under -1.
        val leagueId = goEvent.lid ?: -1
        val goLeague = this.leagues?.get(leagueId)
        val goEventLeagueName = goEvent.linfo?.name
        // Name priority is linfo name, then the leagues map entry, then lname, then an empty
        // string; the third League argument is always empty.
        val leagueName = goEventLeagueName ?: goLeague?.name ?: goEvent.lname ?: ""
        return League(
            leagueId,
            leagueName,
            ""
        )
    }


    /**
     * timestamp is in seconds and is scaled to milliseconds, so 1500 becomes 1500000; a missing
     * timestamp gives 0.
     */
    private fun getNoLiveTime(): Long {
        val timeLong = goEvent.timestamp ?: 0L
        return timeLong * 1000
    }

    /**
     * The pattern uses the default locale, and if parsing fails the stack trace is printed and the
     * current time is returned instead.
     */
    private fun getStringToDate(dateString: String, pattern: String): Long {
        val df: DateFormat = SimpleDateFormat(pattern)
        var date = Date()
        try {
            date = df.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.time
    }

    private fun getGoAwayTeamId(): Long {
        // -1 marks a missing away team id, matching the fallback used in getGoAwayTeamName.
        return goEvent.bid ?: -1
    }

    private fun getGoAwayTeamName(): String {
        val goAwayTeamId = goEvent.bid ?: -1
        //属于客队的球队id 若在info中有名字则采用info中的
        goEvent.binfo?.name?.let {
            return it
        }
        //若没有就在对应id的 队队伍清单
        val futureGoTeam = teams?.get(goAwayTeamId)
        futureGoTeam?.name?.let {
            return it
        }
        //若最后都没有则采用bname
        return goEvent.bname ?: ""
    }

    /**
     * Basketball and soccer return bscore as text, or an empty string when it is null.
     */
    private fun getGoAwayScore(isLive: Boolean, sportType: SportType): String {
        if (!isLive) return ""
        return when (sportType) {
            SportType.BASKETBALL,
            SportType.SOCCER -> goEvent.bscore?.toString() ?: return ""

            SportType.TENNIS -> {
                // An empty or missing score2 makes Gson return null, so reading b throws, the
                // catch runs and the result is "A".
                val score2 = goEvent.extraData?.get("score2")?.toString() ?: ""
                try {
                    val extra = Gson().fromJson(score2, GoEvent.Extra::class.java)
                    // A point value of 41 is shown as "A", as is a null b; for example b = 30
                    // shows "30".
                    if (extra.b.toString() == "41") "A" else extra.b?.toString() ?: "A"
                } catch (e: Exception) {
                    "A"
                }
            }

            SportType.PING_PONG,
            SportType.VOLLEYBALL,
            SportType.BADMINTON -> {
                // Uses the b field of score1; a missing or unparseable value gives an empty
                // string.
                val score1 = goEvent.extraData?.get("score1")?.toString() ?: ""
                try {
                    val extras = Gson().fromJson(score1, GoEvent.Extra::class.java)
                    extras.b?.toString() ?: ""
                } catch (e: Exception) {
                    ""
                }
            }

            else -> ""
        }
    }

    private fun getGoHomeTeamId(): Long {
        return goEvent.aid ?: -1
    }

    /**
     * For the CHAMPION group the id comes from the first champion match, and 0 is used when that
     * list is null or empty or its first mid is null.
     */
    private fun getEventId(matchGroup: MatchGroup): Long {
        return if (matchGroup == MatchGroup.CHAMPION) {
            goEvent.championMatches?.let { list ->
                if (list.isEmpty()) {
                    0
                } else {
                    list[0].mid ?: 0
                }
            } ?: 0
        } else {
            goEvent.mid ?: 0L
        }
    }

    private fun getGoGameScore(isLive: Boolean, sportType: SportType): String {
        if (!isLive) return ""
        return when (sportType) {
            SportType.TENNIS -> {
                // Both labels come from app resources through AppBootstrap.context, so that
                // context must be ready before a live tennis event is translated.
                val setScoreLabel: String = AppBootstrap.context.getString(ResourceIds2.setScoreLabel)
                val matchScoreLabel: String = AppBootstrap.context.getString(ResourceIds2.matchScoreLabel)
                val score1 = goEvent.extraData?.get("score1")?.toString() ?: ""
                try {
                    val extra = Gson().fromJson(score1, GoEvent.Extra::class.java)
                    val setSore = "$setScoreLabel${extra.a}-${extra.b}"
                    // With ascore 1, bscore 0 and score1 {a:3, b:2} the text is the match label,
                    // "1-0", five spaces, then the set label and "3-2". A score1 that fails to
                    // parse gives an empty string.
                    matchScoreLabel + goEvent.ascore.toString() + "-" + goEvent.bscore.toString() + "     " + setSore
                } catch (e: Exception) {
                    ""
                }

            }

            SportType.PING_PONG,
            SportType.VOLLEYBALL,
            SportType.BADMINTON -> {
                // For these sports ascore and bscore hold the set count, shown after the set
                // label, for example "2-1".
                val setScoreLabel: String = AppBootstrap.context.getString(ResourceIds2.setScoreLabel)
                setScoreLabel + goEvent.ascore.toString() + "-" + goEvent.bscore.toString()
            }

            else -> ""
        }
    }

    private fun getGoHomeTeamScore(isLive: Boolean, sportType: SportType): String {
        if (!isLive) return ""
        return when (sportType) {
            SportType.BASKETBALL,
            SportType.SOCCER -> goEvent.ascore?.toString() ?: return ""

            SportType.TENNIS -> {
                val score2 = goEvent.extraData?.get("score2")?.toString() ?: ""
                try {
                    val extra = Gson().fromJson(score2, GoEvent.Extra::class.java)
                    // As for the away side, 41 or a null a shows as "A", and a parse failure also
                    // gives "A".
                    if (extra.a.toString() == "41") "A" else extra.a?.toString() ?: "A"
                } catch (e: Exception) {
                    "A"
                }
            }

            SportType.PING_PONG,
            SportType.VOLLEYBALL,
            SportType.BADMINTON -> {
                // Reads the a field of score1; a missing or unparseable value gives an empty
                // string.
                val score1 = goEvent.extraData?.get("score1")?.toString() ?: ""
                try {
                    val extras = Gson().fromJson(score1, GoEvent.Extra::class.java)
                    extras.a?.toString() ?: ""
                } catch (e: Exception) {
                    ""
                }
            }

            else -> ""
        }
    }

    private fun getGoHomeTeamName(): String {
        // -1 stands in for a missing home id when the teams map is searched.
        val goHomeTeamId = goEvent.aid ?: -1
        //属于主队的球队id 若在info中有名字则采用info中的
        goEvent.ainfo?.name?.let {
            return it
        }
        //若没有就在对应id的 队队伍清单
        val futureGoTeam = teams?.get(goHomeTeamId)
        futureGoTeam?.name?.let {
            return it
        }
        //若最后都没有则采用aname
        return goEvent.aname ?: ""
    }
}
