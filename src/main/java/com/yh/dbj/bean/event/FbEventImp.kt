/*
 * Converts an FbEvent response into the shared Event interface. translate reads the wrapped
 * event's game clock, teams and score groups, and derives from them the period, kick-off state,
 * match group, scores and display strings. It passes those values, along with the raw event, to
 * setData and returns the same instance. Each private helper reads only the wrapped fbEvent and
 * its arguments. Score handling branches on the caller's sportType into three groups: tennis;
 * volleyball, badminton and ping pong; and everything else. Label text comes from
 * AppBootstrap.context, so that context must be available before translate is called.
 */
package com.yh.dbj.bean.event

import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoMarket
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbInningsFractionType
import com.yh.dbj.constant.fb.FbMatchPeriodType
import com.yh.dbj.constant.fb.FbScoreGroupType
import com.yh.dbj.constant.fb.FbScorePeriodType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import resources.StringIds

class FbEventImp(private val fbEvent: FbEvent) : Event {
    /**
     * Picks which slot of a score group's scores list belongs to each side: Home reads scores[0]
     * and Away reads scores[1]. This matches the teams[0] (home) and teams[1] (away) order used by
     * the team getters.
     */
    enum class BaseScore(val index: Int) {
        Home(0), Away(1)
    }

    /**
     * The overridden properties start at placeholder values, such as "-" scores, zero ids and
     * NOT_STARTED. translate computes real values for them from fbEvent.
     */
    override var originalEvent: Any = ""
    override var id = 0L
    override var sportType = SportType.SOCCER
    override var matchGroup = MatchGroup.ROLLING_BALL
    override var league = League(0, "", "")
    override var gameTime = 0L
    override var eventDate = 0L
    override var homeTeamId = 0L
    override var homeTeamName = ""
    override var awayTeamId = 0L
    override var awayTeamName = ""
    override var logoUrl: String? = null
    override var sportPlatform = SportPlatform.FB
    override var sportPeriodType: SportPeriodType = FbMatchPeriodType.NOT_STARTED
    override var homeTeamScore = "-"
    override var awayTeamScore = "-"
    override var isKickOff = false
    override var totalMarketCount = 0
    override var isSoccerPk = false
    override var subScoreGroup: List<Int>? = null
    override var setGameScore: String? = null
    override var goBlockList: List<GoBlock>? = null
    override var goMarketList: List<GoMarket>? = null
    override var goPlayerMap: Map<String, String>? = null
    override var goOddMap: Map<String, GoOdds>? = null

    /**
     * The period is computed once and reused for the kick-off flag, the period argument and the
     * penalty check, so all three always agree. Score formatting follows the sportType argument,
     * not the sportType property.
     */
    override fun translate(sportType: SportType,
                           matchGroup: MatchGroup,
                           fromFavorite: Boolean): Event {
        val period = getFbMatchPeriodType()
        // Any period other than NOT_STARTED counts as kicked off. This includes the END_GAME
        // fallback, so an event with no game clock is treated as started and moved to ROLLING_BALL
        // unless it came from favorites.
        val isKickOff = period != FbMatchPeriodType.NOT_STARTED

        setData(
            fbEvent,
            fbEvent.id,
            sportType,
            getFbMatchGroup(isKickOff = isKickOff,
                    matchGroup = matchGroup,
                    fromFavorite = fromFavorite),
            getFbLeague(),
            fbEvent.beginTime,
            getFbGameTime(),
            period,
            getFbHomeTeamId(),
            getFbHomeTeamName(),
            getFbHomeScore(sportType),
            getFbAwayTeamId(),
            getFbAwayTeamName(),
            getFbAwayScore(sportType),
            fbEvent.marketLinesCount,
            isKickOff,
            getFbSubScoreList(),
            getCurrentSetAndGameScoreStr(sportType),
            SportPlatform.FB,
            isFbSoccerPk(period)
        )

        return this
    }

    /**
     * From favorites, the caller's group is kept even for live events. Otherwise a started event
     * is forced into ROLLING_BALL, and a not-started event keeps the caller's group.
     */
    private fun getFbMatchGroup(isKickOff: Boolean, matchGroup: MatchGroup,
                                fromFavorite: Boolean): MatchGroup {
        return when {
            fromFavorite -> {
                matchGroup
            }
            isKickOff -> {
                MatchGroup.ROLLING_BALL
            }
            else -> {
                matchGroup
            }
        }
    }

    /**
     * The league id is widened to Long, and the third League value is always an empty string here.
     */
    private fun getFbLeague(): League {
        return League(fbEvent.league.id.toLong(), fbEvent.league.name, "")
    }

    /**
     * Returns the clock's seconds, or 0 when the event has no game clock.
     */
    private fun getFbGameTime(): Long {
        val gameClock = fbEvent.gameClock
        return if (gameClock != null) {
            gameClock.seconds
        } else {
            0
        }
    }

    /**
     * Falls back to END_GAME in two cases: when there is no game clock, and when fromId does not
     * recognise the clock's matchPeriodId.
     */
    private fun getFbMatchPeriodType(): SportPeriodType {
        val gameClock = fbEvent.gameClock
        if (gameClock != null) {
            val type = FbMatchPeriodType.fromId(gameClock.matchPeriodId)
            if (type != null) {
                return type
            }
        }
        return FbMatchPeriodType.END_GAME
    }
    
    /**
     * Index 1 is the away team. The isExistFbEventTeams guard ensures at least two teams exist, so
     * the index is in range; otherwise the result is 0.
     */
    private fun getFbAwayTeamId(): Long {
        return if (isExistFbEventTeams()) fbEvent.teams[1].id.toLong() else 0
    }

    private fun getFbHomeTeamId(): Long {
        return if (isExistFbEventTeams()) fbEvent.teams[0].id.toLong() else 0
    }

    private fun getFbHomeTeamName(): String {
        return if (isExistFbEventTeams()) fbEvent.teams[0].name else ""
    }

    private fun getFbAwayTeamName(): String {
        return if (isExistFbEventTeams()) fbEvent.teams[1].name else ""
    }

    /**
     * Builds one side's headline score as a string, truncating the numeric scores with toInt.
     */
    private fun getFbBaseScore(sportType: SportType, baseScore: BaseScore): String {
        var baseScoreStr = ""
        // Null or empty score groups give "0" for every sport, including volleyball, badminton and
        // ping pong, which otherwise yield "" when no usable group exists.
        if (fbEvent.scoreGroups == null || fbEvent.scoreGroups?.isEmpty() == true) {
            baseScoreStr = "0"
        } else {
            when (sportType) {
                SportType.TENNIS -> {
                    baseScoreStr = "0"
                    // Tennis uses the GAME_SCORE group whose period is in the not-started or
                    // real-time id lists. If that group has fewer than two scores, the result
                    // becomes "" rather than the default "0".
                    val scoreGroup = fbEvent.scoreGroups?.find { scoreGroup ->
                        scoreGroup.scoreGroupTypeId == FbScoreGroupType.GAME_SCORE.id &&
                                (FbMatchPeriodType.NOT_STARTED.idList.contains(scoreGroup.periodId) ||
                                        FbMatchPeriodType.REAL_TIME.idList.contains(scoreGroup.periodId))
                    }
                    if (scoreGroup != null) {
                        baseScoreStr = if (scoreGroup.scores.size >= 2) "${scoreGroup.scores[baseScore.index].toInt()}" else ""
                    }
                    // Replaces "50" with "A" anywhere in the string. For example, game scores
                    // [40.0, 50.0] give home "40" and away "A".
                    baseScoreStr = "$baseScoreStr".replace("50", "A")
                }
                SportType.VOLLEYBALL,
                SportType.BADMINTON,
                SportType.PING_PONG -> {
                    // Takes the last group in the list regardless of its type or period, so the
                    // result depends on the order of the response's scoreGroups.
                    val scoreGroup = fbEvent.scoreGroups?.lastOrNull()
                    baseScoreStr = if (scoreGroup != null && scoreGroup.scores.size >= 2) "${scoreGroup.scores[baseScore.index].toInt()}" else ""
                }
                else -> {
                    baseScoreStr = "0"
                    // The default case first takes the SCORE group for the not-started or
                    // real-time periods. For example, scores [2.0, 1.0] give home "2" and away
                    // "1".
                    val scoreGroup = fbEvent.scoreGroups?.find { scoreGroup ->
                        scoreGroup.scoreGroupTypeId == FbScoreGroupType.SCORE.id &&
                                (FbMatchPeriodType.NOT_STARTED.idList.contains(scoreGroup.periodId) ||
                                        FbMatchPeriodType.REAL_TIME.idList.contains(scoreGroup.periodId))
                    }
                    if (scoreGroup != null && scoreGroup.scores.size >= 2) {
                        baseScoreStr = "${scoreGroup.scores[baseScore.index].toInt()}"
                    }
                    // This lookup runs second, so a SoccerExtraFullTime score, when present,
                    // overrides the regular-time value. For example, regular time [1,1] with extra
                    // time [2,1] yields home "2".
                    val score = fbEvent.scoreGroups?.find {
                        it.scoreGroupTypeId == FbScoreGroupType.SCORE.id &&
                                it.periodId == FbScorePeriodType.SoccerExtraFullTime.id }
                    if (score != null && score.scores.size >= 2) {
                        baseScoreStr = "${score.scores[baseScore.index].toInt()}"
                    }
                }
            }
        }
        return baseScoreStr
    }

    private fun getFbHomeScore(sportType: SportType) = getFbBaseScore(sportType, BaseScore.Home)
    private fun getFbAwayScore(sportType: SportType) = getFbBaseScore(sportType, BaseScore.Away)

    /**
     * Flattens every SET_SCORE group, in list order, into one list. For example, groups [6,4] and
     * [3,6] give [6,4,3,6]. With no score groups the list is empty.
     */
    private fun getFbSubScoreList(): List<Int> {
        val localSubScoreList = ArrayList<Int>()

        if (fbEvent.scoreGroups != null && fbEvent.scoreGroups?.isNotEmpty() == true) {
            fbEvent.scoreGroups?.forEach {
                if (it.scoreGroupTypeId == FbScoreGroupType.SET_SCORE.id) {
                    it.scores.forEach {
                            localSubScoreList.add(it.toInt())
                    }
                }
            }
        }
        return localSubScoreList
    }

    /**
     * Builds a labelled summary line. For tennis it shows the total score and the current set's
     * game score, separated by five spaces. For volleyball, badminton and ping pong it shows only
     * the current score. Any other sport with score groups gets an empty string.
     */
    private fun getCurrentSetAndGameScoreStr(sportType: SportType): String {
        var s = ""

        if (fbEvent.scoreGroups == null || fbEvent.scoreGroups?.isEmpty() == true) {
            when(sportType) {
                SportType.TENNIS -> {
                    // With no score groups, tennis shows both labels followed by "0-0".
                    val scoreStr =  "${AppBootstrap.context.getString(StringIds.totalScoreLabel)}0-0"
                    val gameScoreStr = "${AppBootstrap.context.getString(StringIds.currentScoreLabel)}0-0"
                    s = "$scoreStr     $gameScoreStr"
                }
                else -> {
                    s = "${AppBootstrap.context.getString(StringIds.currentScoreLabel)}0-0"
                }
            }
        } else {
            when(sportType) {
                SportType.TENNIS -> {
                    var scoreStr =  AppBootstrap.context.getString(StringIds.totalScoreLabel)
                    // Takes the first SCORE group in any period. If it is missing or has fewer
                    // than two values, only the bare label remains.
                    val fbScoreGroup = fbEvent.scoreGroups?.find {
                        it.scoreGroupTypeId == FbScoreGroupType.SCORE.id
                    }
                    if (fbScoreGroup != null && fbScoreGroup.scores.size >= 2) {
                        scoreStr += "${fbScoreGroup.scores[0].toInt()}-${fbScoreGroup.scores[1].toInt()}"
                    }
                    var gameScoreStr = "${AppBootstrap.context.getString(StringIds.currentScoreLabel)}"
                    val matchPeriodId = fbEvent.gameClock?.matchPeriodId
                   //网球 只显示当前局比分
                    val periodId = when {
                        FbMatchPeriodType.SET_1ST.idList.contains(matchPeriodId) -> {
                            FbInningsFractionType.TENNIS_1ST_SET_INNINGS_FRACTION.id
                        }
                        FbMatchPeriodType.SET_1ST_END.idList.contains(matchPeriodId) -> {
                            FbInningsFractionType.TENNIS_1ST_SET_INNINGS_FRACTION.id
                        }
                        FbMatchPeriodType.SET_2ND.idList.contains(matchPeriodId) -> {
                            FbInningsFractionType.TENNIS_2ND_SET_INNINGS_FRACTION.id
                        }
                        FbMatchPeriodType.SET_2ND_END.idList.contains(matchPeriodId) -> {
                            FbInningsFractionType.TENNIS_2ND_SET_INNINGS_FRACTION.id
                        }
                        FbMatchPeriodType.SET_3RD.idList.contains(matchPeriodId) -> {
                            FbInningsFractionType.TENNIS_3RD_SET_INNINGS_FRACTION.id
                        }
                        FbMatchPeriodType.SET_3RD_END.idList.contains(matchPeriodId) -> {
                            FbInningsFractionType.TENNIS_3RD_SET_INNINGS_FRACTION.id
                        }
                        FbMatchPeriodType.SET_4TH.idList.contains(matchPeriodId) -> {
                            FbInningsFractionType.TENNIS_4TH_SET_INNINGS_FRACTION.id
                        }
                        FbMatchPeriodType.SET_4TH_END.idList.contains(matchPeriodId) -> {
                            FbInningsFractionType.TENNIS_4TH_SET_INNINGS_FRACTION.id
                        }
                        FbMatchPeriodType.SET_5TH.idList.contains(matchPeriodId) -> {
                            FbInningsFractionType.TENNIS_5TH_SET_INNINGS_FRACTION.id
                        }
                        FbMatchPeriodType.SET_5TH_END.idList.contains(matchPeriodId) -> {
                            FbInningsFractionType.TENNIS_5TH_SET_INNINGS_FRACTION.id
                        }
                        else -> {
                            0
                        }
                    }
                    // If no SET_SCORE group has the chosen periodId, gameScoreStr stays as the
                    // bare current-score label.
                    val tennisGameScoreGroup = fbEvent.scoreGroups?.find {
                        it.scoreGroupTypeId == FbScoreGroupType.SET_SCORE.id && it.periodId == periodId
                    }
                    if (tennisGameScoreGroup != null && tennisGameScoreGroup.scores.size >= 2) {
                        gameScoreStr += "${tennisGameScoreGroup.scores[0].toInt()}-${tennisGameScoreGroup.scores[1].toInt()}"
                    }
                    s = "$scoreStr     $gameScoreStr"
                }
                SportType.VOLLEYBALL,
                SportType.BADMINTON,
                SportType.PING_PONG -> {
                    s = "${AppBootstrap.context.getString(StringIds.currentScoreLabel)}"
                    // Uses the first SCORE group in any period, written as home-away, for example
                    // "3-1".
                    val fbScoreGroup = fbEvent.scoreGroups?.find {
                        it.scoreGroupTypeId == FbScoreGroupType.SCORE.id
                    }
                    if (fbScoreGroup != null && fbScoreGroup.scores.size >= 2) {
                        s += "${fbScoreGroup.scores[0].toInt()}-${fbScoreGroup.scores[1].toInt()}"
                    }
                }
                else -> {}
            }
        }

        return s
    }

    /**
     * Returns true only when at least two teams are present, which protects the teams[0] and
     * teams[1] reads.
     */
    private fun isExistFbEventTeams(): Boolean {
        return !fbEvent.teams.isNullOrEmpty() && fbEvent.teams.size >= 2
    }

    // 足球点球
    private fun isFbSoccerPk(fbMatchPeriod: SportPeriodType): Boolean {
        // Returns true for the penalty, awaiting-penalty and penalty-finished periods. The
        // END_GAME fallback for an event without a clock gives false.
        return (fbMatchPeriod == FbMatchPeriodType.PENALTY)
                || (fbMatchPeriod == FbMatchPeriodType.AWAITING_PENALTY)
                || (fbMatchPeriod == FbMatchPeriodType.PENALTY_FINISH)
    }

}
