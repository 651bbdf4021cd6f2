/*
 * Converts a raw PandaEvent into this class's Event form. translate computes the live flag and the
 * penalty-shootout flag once, passes them to several getters, and hands every derived value to
 * setData. Scores are read from pandaEvent.msc. Each entry is matched by a code key, and the text
 * after its first "|" is split on ":" into home and away parts. Which key is used depends on the
 * sport type and the mmp value. The tennis and volleyball-style set strings also need
 * AppBootstrap.context to look up their labels.
 */
package com.yh.dbj.bean.event

import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoMarket
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.panda.PandaDefaultPeriodType
import com.yh.dbj.constant.panda.PandaTennisPeriodType
import com.yh.dbj.constant.panda.PandaVolleyBallPeriodType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

class PandaEventImp(private val pandaEvent: PandaEvent) : Event {
    /**
     * index is the position in the two-part list split from a score entry: 0 is the home side, 1
     * is the away side.
     */
    enum class BaseScore(val index: Int) {
        Home(0), Away(1)
    }

    override var id: Long = 0L
    override var sportType: SportType = SportType.SOCCER
    override var matchGroup: MatchGroup = MatchGroup.ROLLING_BALL
    override var league: League = League(0L, "", "")
    override var eventDate: Long = 0L
    override var gameTime: Long = 0L
    override var sportPeriodType: SportPeriodType = PandaDefaultPeriodType.NOT_STARTED
    override var homeTeamId: Long = 0L
    override var homeTeamName: String = ""
    override var homeTeamScore: String = "-"
    override var awayTeamId: Long = 0L
    override var awayTeamName: String = ""
    override var awayTeamScore: String = "-"
    override var totalMarketCount: Int = 0
    override var isKickOff: Boolean = false
    override var subScoreGroup: List<Int>? = null
    override var setGameScore: String? = null
    override var sportPlatform: SportPlatform = SportPlatform.PANDA
    override var isSoccerPk: Boolean = false
    override var originalEvent: Any = ""
    override var logoUrl: String? = null
    override var goMarketList: List<GoMarket>? = null
    override var goBlockList: List<GoBlock>? = null
    override var goOddMap: Map<String, GoOdds>? = null
    override var goPlayerMap: Map<String, String>? = null

    override fun translate(
        sportType: SportType,
        matchGroup: MatchGroup,
        fromFavorite: Boolean
    ): Event {
        // Both flags are computed once because the match group, the period type and both scores
        // all depend on them.
        val isKickOff = isPandaKickOff()
        val isSoccerPk = isPandaSoccerPk()
        setData(
            originalEvent = pandaEvent,
            id = getPandaId(),
            sportType = sportType,
            matchGroup = getPandaMatchGroup(isKickOff, matchGroup, fromFavorite),
            league = getPandaLeague(),
            apiEventDate = getPandaEventDate(matchGroup),
            apiGameTime = getPandaGameTime(),
            sportPeriodType = getPandaSportPeriodType(isKickOff, sportType),
            homeTeamId = getPandaHomeTeamId(),
            homeTeamName = getPandaHomeTeamName(),
            homeTeamScore = getPandaHomeScore(isSoccerPk, sportType),
            awayTeamId = getPandaAwayTeamId(),
            awayTeamName = getPandaAwayTeamName(),
            awayTeamScore = getPandaAwayScore(isSoccerPk, sportType),
            totalMarketCount = getPandaTotalMarketCount(),
            isKickOff = isKickOff,
            subScoreGroup = getPandaSubScoreList(sportType),
            setGameScore = getPandaCurrentSetAndGameScoreStr(sportType),
            sportPlatform = SportPlatform.PANDA,
            isSoccerPk = isSoccerPk
        )
        // Returns this same instance, not a new Event, so callers get the object they called
        // translate on.
        return this
    }

    private fun getPandaId(): Long = toPandaLong(pandaEvent.mid)

    /**
     * A live match (mcg == 1) is moved to ROLLING_BALL, unless the request comes from favorites,
     * where the caller's group is kept.
     */
    private fun getPandaMatchGroup(
        isKickOff: Boolean,
        matchGroup: MatchGroup,
        fromFavorite: Boolean
    ): MatchGroup = if (fromFavorite.not() && isKickOff) MatchGroup.ROLLING_BALL else matchGroup

    /**
     * A missing or non-numeric tid gives a league id of -1, through toPandaLong. A null tn gives
     * an empty name.
     */
    private fun getPandaLeague(): League = League(
        toPandaLong(pandaEvent.tid),
        pandaEvent.tn.orEmpty(),
        ""
    )

    /**
     * 冠軍賽事取 hps 第一筆的 hmed，
     * 其他賽事 mgt 有值時優先使用，否則使用 med
     */
    private fun getPandaEventDate(matchGroup: MatchGroup): Long = when (matchGroup) {
        // For CHAMPION, the date is hmed from the first hps entry. For other groups, mgt is used
        // when it is non-empty, otherwise med; for example mgt "" and med "1700" gives 1700. Any
        // missing or non-numeric value gives -1.
        MatchGroup.CHAMPION -> pandaEvent.hps?.getOrNull(0)?.hmed?.toLongOrNull() ?: -1L
        else -> (pandaEvent.mgt
            .takeIf { it.isNullOrEmpty().not() }
            ?: pandaEvent.med)
            .let {
                it?.toLongOrNull() ?: -1L
            }
    }

    /**
     * mst is parsed as a double and truncated, so "125.7" gives 125. A null or non-numeric mst
     * gives 0.
     */
    private fun getPandaGameTime(): Long = pandaEvent.run { mst }
        ?.toDoubleOrNull()
        ?.toLong()
        ?: 0L

    /**
     * A null mst yields END_GAME even when the match is live. A match that has not started is
     * always NOT_STARTED. A non-numeric mmp becomes 0 before the lookup, and an id not found by
     * fromId falls back to that sport's END_GAME.
     */
    private fun getPandaSportPeriodType(
        isKickOff: Boolean,
        sportType: SportType
    ): SportPeriodType = if (pandaEvent.mst == null) {
        PandaDefaultPeriodType.END_GAME
    } else {
        if (isKickOff) {
            val matchMarketPlan = pandaEvent.mmp?.toIntOrNull() ?: 0
            when (sportType) {
                SportType.TENNIS -> PandaTennisPeriodType.fromId(matchMarketPlan) ?: PandaTennisPeriodType.END_GAME
                SportType.VOLLEYBALL, SportType.PING_PONG, SportType.BADMINTON -> PandaVolleyBallPeriodType.fromId(
                    matchMarketPlan
                ) ?: PandaVolleyBallPeriodType.END_GAME
                else -> PandaDefaultPeriodType.fromId(matchMarketPlan) ?: PandaDefaultPeriodType.END_GAME
            }
        } else {
            PandaDefaultPeriodType.NOT_STARTED
        }
    }

    private fun getPandaHomeTeamId(): Long = toPandaLong(pandaEvent.mhid)
    private fun getPandaHomeTeamName(): String = pandaEvent.mhn.orEmpty()
    private fun getPandaHomeScore(isSoccerPk: Boolean, sportType: SportType): String = getPandaBaseScore(isSoccerPk, sportType, ::getHomeScore)

    private fun getPandaAwayTeamId(): Long = toPandaLong(pandaEvent.maid)
    private fun getPandaAwayTeamName(): String = pandaEvent.man.orEmpty()
    private fun getPandaAwayScore(isSoccerPk: Boolean, sportType: SportType): String = getPandaBaseScore(isSoccerPk, sportType, ::getAwayScore)

    private fun getHomeScore(key: String): String = getBaseScore(key, BaseScore.Home)
    private fun getAwayScore(key: String): String = getBaseScore(key, BaseScore.Away)

    /**
     * An empty side counts as "0". For example, the entry "S1|:2" gives home "0" and away "2".
     */
    private fun getBaseScore(key: String, baseScore: BaseScore): String = getBaseString(key) {
        if (it[baseScore.index].isEmpty()) {
            "0"
        } else {
            it[baseScore.index]
        }
    }

    /**
     * Takes the first msc entry whose text contains key. For "S1|2:1", the part after "|" is
     * "2:1", which splits to ["2","1"] and is passed to transform. The result is "" when no entry
     * matches, when the entry has no "|", or when the split does not give exactly two parts.
     */
    private fun getBaseString(key: String, transform: (List<String>) -> String): String {
        val scoreCard = pandaEvent.msc
            ?.firstOrNull { it.toString().contains(key) }?.toString()
            .orEmpty()
        val startIndex = scoreCard.indexOf("|")
        if (startIndex == -1) return ""

        val scoreString = scoreCard.substring(startIndex + 1)
        val scoreList = scoreString.split(":")
        return if (scoreList.size == 2) {
            transform.invoke(scoreList)
        } else {
            ""
        }
    }

    /**
     * Picks the msc key for the current score, then lets scoreGetter pick the side. An empty msc
     * returns "" before any key is chosen.
     */
    private fun getPandaBaseScore(isSoccerPk: Boolean, sportType: SportType, scoreGetter: (String) -> String): String {
        var key = ""

        if (pandaEvent.msc.isNullOrEmpty()) {
            return key
        }

        key = when (sportType) {
            // Soccer uses "S170|" during a shootout, "S7|" when mmp is 41, 33, 42 or 110, and
            // "S1|" otherwise.
            SportType.SOCCER -> "S1|".let {
                if (isSoccerPk) "S170|" else if (
                    pandaEvent.mmp == "41" ||
                    pandaEvent.mmp == "33" ||
                    pandaEvent.mmp == "42" ||
                    pandaEvent.mmp == "110"
                ) "S7|" else it
            }

            SportType.TENNIS -> "S103|"
            // mmp values map in pairs onto "S120|" to "S126|"; for example, "9" or "302" gives
            // "S121|". Any other value leaves the key empty.
            SportType.VOLLEYBALL, SportType.PING_PONG, SportType.BADMINTON -> {
                pandaEvent.mmp.let {
                    when (it) {
                        "8", "301" -> "S120|"
                        "9", "302" -> "S121|"
                        "10", "303" -> "S122|"
                        "11", "304" -> "S123|"
                        "12", "305" -> "S124|"
                        "306", "441" -> "S125|"
                        "307", "442" -> "S126|"
                        else -> ""
                    }
                }
            }

            else -> "S1|"
        }

        return scoreGetter.invoke(key)
    }

    /**
     * mc	賽局盤口數量
     */
    private fun getPandaTotalMarketCount(): Int = pandaEvent.mc ?: 0

    /**
     * A null mcg is treated as not live.
     */
    private fun isPandaKickOff(): Boolean =
        pandaEvent.run { mcg == 1 } // mcg: 1 滚球

    /**
     * True only when mmp parses to an int found in the idList of PENALTY, PENALTY_END or
     * WAITING_FOR_PENALTY. A null, empty or non-numeric mmp gives false.
     */
    private fun isPandaSoccerPk(): Boolean {
        val matchMarketPlan = pandaEvent.mmp
        var isSoccerPk = false
        if (!matchMarketPlan.isNullOrEmpty()) {
            matchMarketPlan.toIntOrNull()?.run {
                if (PandaDefaultPeriodType.PENALTY.idList.contains(this) ||
                    PandaDefaultPeriodType.PENALTY_END.idList.contains(this) ||
                    PandaDefaultPeriodType.WAITING_FOR_PENALTY.idList.contains(this)
                ) {
                    isSoccerPk = true
                }
            }
        }
        return isSoccerPk
    }

    /**
     * Returns "" when msc is empty and for sports other than tennis, volleyball, ping pong and
     * badminton.
     */
    private fun getPandaCurrentSetAndGameScoreStr(sportType: SportType): String {
        var setGameScore = ""
        if (pandaEvent.msc.isNullOrEmpty()) {
            return setGameScore
        }
        when (sportType) {
            SportType.TENNIS -> {
                AppBootstrap.context.run {
                    // The first part is the set label followed by the "S1|" score. For example,
                    // with "S1|1:0" and mmp "9" with "S39|3:2", the result is "<set label>1-0
                    // <game label>3-2".
                    val fisrtSetGame = "${getString(ResourceIds2.setLabel)}" + getSetGame("S1|")
                    // Only mmp "8" to "12" select a game-score key. Any other value gives an empty
                    // key.
                    val key = pandaEvent.mmp.let {
                        when (it) {
                            "8" -> "S23|"
                            "9" -> "S39|"
                            "10" -> "S55|"
                            "11" -> "S71|"
                            "12" -> "S87|"
                            else -> ""
                        }
                    }
                    val secondSetGame = "${getString(ResourceIds2.gameLabel)}" + getSetGame(key)
                    // The two parts are joined by five spaces.
                    setGameScore = "${fisrtSetGame}     $secondSetGame"
                }
            }
            SportType.VOLLEYBALL, SportType.PING_PONG, SportType.BADMINTON -> {
                // These sports show only the game label and the "S1|" score.
                setGameScore = AppBootstrap.context.getString(ResourceIds2.gameLabel) + getSetGame("S1|")
            }
            else -> {
                // 其他球类無設局資訊
            }
        }
        return setGameScore
    }

    /**
     * Formats the pair as "home-away", with an empty side shown as "0". An unmatched key gives "",
     * so the label is followed by nothing.
     */
    private fun getSetGame(key: String): String = getBaseString(key) {
        "${if (it[0].isEmpty()) "0" else it[0]}-${if (it[1].isEmpty()) "0" else it[1]}"
    }

    /**
     * Each matching entry adds its home value and then its away value, in msc order, so the list
     * always has an even size. For example, tennis msc ["S23|6:4","S39|3:6"] gives [6,4,3,6].
     */
    private fun getPandaSubScoreList(sportType: SportType): List<Int> {
        val subScoreGroup = mutableListOf<Int>()

        fun callback(isTargetScoreCard: Boolean, sc: String) {
            // The caller decides whether an entry matches; entries that do not match add nothing.
            if (isTargetScoreCard.not()) return
            val startIndex = sc.indexOf("|")
            val scoreString = sc.substring(startIndex + 1)
            val scoreList = scoreString.split(":")
            if (scoreList.size == 2) {
                subScoreGroup.add(
                    element = (if (scoreList[0].isEmpty()) "0" else scoreList[0]).toIntOrNull() ?: 0
                )
                subScoreGroup.add(
                    element = (if (scoreList[1].isEmpty()) "0" else scoreList[1]).toIntOrNull() ?: 0
                )
            }
        }

        if (pandaEvent.msc.isNullOrEmpty()) {
            return subScoreGroup
        }
        pandaEvent.msc?.forEach {
            val sc = it.toString()
            when (sportType) {
                SportType.TENNIS -> {
                    callback(
                        sc.contains("S23|") ||
                                sc.contains("S39|") ||
                                sc.contains("S55|") ||
                                sc.contains("S71|") ||
                                sc.contains("S87|"),
                        sc
                    )
                }
                SportType.VOLLEYBALL, SportType.PING_PONG, SportType.BADMINTON -> {
                    callback(
                        sc.contains("S120|") ||
                                sc.contains("S121|") ||
                                sc.contains("S122|") ||
                                sc.contains("S123|") ||
                                sc.contains("S124|") ||
                                sc.contains("S125|") ||
                                sc.contains("S126|"),
                        sc
                    )
                }
                else -> {
                    // 其他球類無細項比分資訊
                }
            }
        }

        return subScoreGroup
    }

    /**
     * A null, empty or non-numeric value gives -1. This -1 is used for the event, league and team
     * ids.
     */
    private fun toPandaLong(value: String?): Long =
        if (value.isNullOrEmpty()) -1 else value.toLongOrNull() ?: -1

}
