/*
 * Holds one match's data as an interface whose default methods mix the values passed in with
 * cached live-stream data from SportCacheManager. For soccer and basketball matches streamed as
 * host video, the date, clock, period and scores come from the cache's time and score entries when
 * those exist; otherwise the given values are kept. setData fills the stored fields and routes the
 * time and score arguments through these helpers, so the stored values reflect the cache at the
 * moment of the call. Display properties such as periodCompetitionTimePair then read the stored
 * fields to build list labels.
 */
package com.yh.dbj.bean.event

import app.common.SportCacheManager
import app.common.containsResourceText
import app.common.isFiba3x3
import app.common.isFifa
import res.StringIds
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.response.ScoreBasketball
import com.yh.dbj.bean.response.ScoreFootball
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoMarket
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.im.LiveStreamingType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * 赛事资料
 */
interface Event : Serializable {
    /**
     * Raw source object. isPMFIBA reads it only when it is a PandaEvent; any other object makes
     * that check rely on the league name alone.
     */
    var originalEvent: Any

    var id: Long
    var isKickOff: Boolean
    var sportType: SportType
    var matchGroup: MatchGroup
    var league: League
    var logoUrl: String?
    var homeTeamId: Long// 主队id
    var homeTeamName: String// 主队名字
    var awayTeamId: Long// 客队id
    var awayTeamName: String// 客队名字
    var subScoreGroup: List<Int>?// 小节分
    var totalMarketCount: Int// 总盘口数
    var setGameScore: String?// 局比分
    var sportPlatform: SportPlatform// 体育平台
    var isSoccerPk: Boolean

    /**
     * Returns the cached event date only when all of these hold: the sport is soccer or
     * basketball, a cache time entry exists for this platform and id, and isLiveHostVideo is true.
     * Every other case returns the argument unchanged.
     */
    fun getNamiOrApiEventDate(eventDate: Long): Long {
        return when (sportType) {
            SportType.SOCCER,
            SportType.BASKETBALL,
            -> SportCacheManager.getNamiTimeInfo(sportPlatform, id)?.let {
                if (isLiveHostVideo) it.eventDate else eventDate
            } ?: eventDate

            else -> {
                eventDate
            }
        }
    }

    /**
     * Re-applies the cache lookup to the stored eventDate, so the result can differ from eventDate
     * if the cache changed after setData.
     */
    val namiOrApiEventDate: Long get() = getNamiOrApiEventDate(eventDate)

    /**
     * Shared by home and away scores; the lambda picks the side, returning whether the cached
     * score is non-empty and its text. Soccer and basketball prefer the cached score, every sport
     * falls back to the given score, and "-" is returned when the match has not started or no
     * score was given.
     */
    private fun getBaseNamiOrApiHomeScore(
        event: Event,
        apiHomeScore: String?,
        football: (ScoreFootball?) -> Pair<Boolean, String?>,
        basketball: (ScoreBasketball?) -> Pair<Boolean, String?>,
    ): String {
        return when (event.sportType) {
            SportType.SOCCER -> {
                val (isNamiTime, namiScore) =
                    football(SportCacheManager.getFootballScore(event.sportPlatform, event.id))

                // The cached score wins only if the stream is host video, the match has kicked off
                // and left its not-started period, and the cache reports a score for this side. A
                // null cached text then becomes an empty string.
                if (event.isLiveHostVideo && event.isKickOffAndGameStart && isNamiTime) {
                    namiScore.orEmpty()
                } else if (event.isKickOffAndGameStart && apiHomeScore != null) {
                    apiHomeScore
                } else {
                    "-"
                }
            }

            SportType.BASKETBALL -> {
                val (isNamiTime, namiScore) =
                    basketball(SportCacheManager.getBasketballScore(event.sportPlatform, event.id))

                if (event.isLiveHostVideo && event.isKickOffAndGameStart && isNamiTime) {
                    namiScore.orEmpty()
                } else if (event.isKickOffAndGameStart && apiHomeScore != null) {
                    apiHomeScore
                } else {
                    "-"
                }
            }

            else -> {
                if (event.isKickOffAndGameStart && apiHomeScore != null) {
                    apiHomeScore
                } else {
                    "-"
                }
            }
        }
    }

    /**
     * Basketball reads the score through getHomeScore and soccer through home.score. Both are
     * guarded by isNotEmptyHomeScore, so a missing cache entry yields false.
     */
    fun getNamiOrApiHomeScore(apiHomeScore: String?): String {
        return getBaseNamiOrApiHomeScore(this, apiHomeScore, {
            (it?.isNotEmptyHomeScore() ?: false) to it?.home?.score?.toString()
        }, {
            (it?.isNotEmptyHomeScore() ?: false) to it?.getHomeScore()
        })
    }

    val namiOrApiHomeScore: String get() = getNamiOrApiHomeScore(homeTeamScore)

    /**
     * Reuses the home-score routine with away-side lambdas, so the rules for choosing the cached
     * score, the given score or "-" are identical.
     */
    fun getNamiOrApiAwayScore(apiAwayScore: String?): String {
        return getBaseNamiOrApiHomeScore(this, apiAwayScore, {
            (it?.isNotEmptyAwayScore() ?: false) to it?.away?.score?.toString()
        }, {
            (it?.isNotEmptyAwayScore() ?: false) to it?.getAwayScore()
        })
    }

    val namiOrApiAwayScore: String get() = getNamiOrApiAwayScore(awayTeamScore)

    /**
     * A cache entry whose sportPeriodType is null falls back to the argument, so the result is
     * never null.
     */
    fun getNamiOrApiSportPeriodType(sportPeriodType: SportPeriodType): SportPeriodType {
        return when (sportType) {
            SportType.SOCCER,
            SportType.BASKETBALL,
            -> SportCacheManager.getNamiTimeInfo(sportPlatform, id)?.let {
                if (isLiveHostVideo) it.sportPeriodType ?: sportPeriodType else sportPeriodType
            } ?: sportPeriodType

            else -> {
                sportPeriodType
            }
        }
    }

    val namiOrApiSportPeriodType: SportPeriodType get() = getNamiOrApiSportPeriodType(sportPeriodType)

    /**
     * The cached clock namiUtilTime replaces the given clock under the same conditions that apply
     * to the event date.
     */
    fun getNamiOrApiGameTime(gameTime: Long): Long {
        return when (sportType) {
            SportType.SOCCER,
            SportType.BASKETBALL,
            -> SportCacheManager.getNamiTimeInfo(sportPlatform, id)?.let {
                if (isLiveHostVideo) it.namiUtilTime else gameTime
            } ?: gameTime

            else -> {
                gameTime
            }
        }
    }

    val namiOrApiGameTime get() = getNamiOrApiGameTime(gameTime)

    /**
     * Assignment order matters: id, sportType, sportPlatform and isKickOff are stored before the
     * helper calls, because the cache lookups and isLiveHostVideo read them.
     */
    fun setData(
        originalEvent: Any,
        id: Long,
        sportType: SportType,
        matchGroup: MatchGroup,
        league: League,
        apiEventDate: Long,
        apiGameTime: Long,
        sportPeriodType: SportPeriodType,
        homeTeamId: Long,
        homeTeamName: String,
        homeTeamScore: String?,
        awayTeamId: Long,
        awayTeamName: String,
        awayTeamScore: String?,
        totalMarketCount: Int,
        isKickOff: Boolean,
        subScoreGroup: List<Int>?,
        setGameScore: String?,
        sportPlatform: SportPlatform,
        isSoccerPk: Boolean,
    ) {
        this.originalEvent = originalEvent
        this.id = id
        this.isKickOff = isKickOff
        this.sportType = sportType
        this.matchGroup = matchGroup
        this.league = league
        this.homeTeamId = homeTeamId
        this.homeTeamName = homeTeamName
        this.awayTeamId = awayTeamId
        this.awayTeamName = awayTeamName
        this.subScoreGroup = subScoreGroup
        this.totalMarketCount = totalMarketCount
        this.setGameScore = setGameScore
        this.sportPlatform = sportPlatform
        this.isSoccerPk = isSoccerPk
        this.eventDate = getNamiOrApiEventDate(apiEventDate)
        this.gameTime = getNamiOrApiGameTime(apiGameTime)
        // sportPeriodType must be stored before the scores, since the score helper checks
        // isKickOffAndGameStart, which reads the period stored here.
        this.sportPeriodType = getNamiOrApiSportPeriodType(sportPeriodType)
        this.homeTeamScore = getNamiOrApiHomeScore(homeTeamScore)
        this.awayTeamScore = getNamiOrApiAwayScore(awayTeamScore)
    }

    /**
     * Debug text of the stored fields; originalEvent, logoUrl and the go collections are not
     * included.
     */
    fun toDetailString(): String {
        return "id = $id," +
            "isKickOff = $isKickOff," +
            "sportType = $sportType," +
            "matchGroup = $matchGroup," +
            "league = $league," +
            "homeTeamId = $homeTeamId," +
            "homeTeamName = $homeTeamName," +
            "awayTeamId = $awayTeamId," +
            "awayTeamName = $awayTeamName," +
            "subScoreGroup = $subScoreGroup," +
            "totalMarketCount = $totalMarketCount," +
            "setGameScore = $setGameScore," +
            "sportPlatform = $sportPlatform," +
            "isSoccerPk = $isSoccerPk," +
            "eventDate = $eventDate," +
            "gameTime = $gameTime," +
            "sportPeriodType = $sportPeriodType," +
            "homeTeamScore = $homeTeamScore," +
            "awayTeamScore = $awayTeamScore"
    }

    var eventDate: Long// 时间
    var gameTime: Long// 比赛时间
    var sportPeriodType: SportPeriodType// 赛事阶段
    var homeTeamScore: String// 主队总分
    var awayTeamScore: String// 客队总分

    var goOddMap: Map<String, GoOdds>?
    var goMarketList: List<GoMarket>?
    var goBlockList: List<GoBlock>?
    var goPlayerMap: Map<String, String>?

    val eventListTimeFormat: SimpleDateFormat
        get() {
            // A new formatter is built on each read and always uses GMT+08:00, whatever the device
            // zone; eventDate is formatted as epoch milliseconds.
            return SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).also { it.timeZone = TimeZone.getTimeZone("GMT+08:00") }
        }

    // 秒数转为 mm:ss，上限 100:00
    private fun transformTime(competitionTime: Long): String {
        // Values of 6000 seconds or more are capped. Below that, 125 seconds gives "02:05" and
        // 5999 gives "99:59".
        return if (competitionTime >= 6000) {
            "100:00"
        } else {
            String.format("%02d:%02d", competitionTime / 60, competitionTime % 60)
        }
    }

    val competitionTime: String get() = transformTime(gameTime)

    /**
     * 返回第一个字段表示赛事进程, 第二个字段表示比赛时钟
     */
    val periodCompetitionTimePair: Pair<String, String>
        get() {
            // Only rolling-ball matches show a period and a clock; all other groups show the start
            // date with an empty clock.
            return when (matchGroup) {
                MatchGroup.ROLLING_BALL -> {
                    when {
                        // Branch order decides the label. A not-started match shows its date even
                        // when rolling. The FIBA check comes before half time, so a Panda FIBA
                        // match at half time still shows the FIBA label with the clock.
                        sportPeriodType.matchPeriod == MatchPeriod.NOT_STARTED -> {
                            // 未开赛
                            eventListTimeFormat.format(eventDate)
                                .let { it to "" }
                        }

                        isPMFIBA -> {
                            // 熊猫 篮球 FIBA
                            AppBootstrap.context.getString(StringIds.fibaPeriod) to competitionTime
                        }

                        sportPeriodType.matchPeriod == MatchPeriod.HALF_TIME -> {
                            // 中场休息
                            AppBootstrap.context.getString(StringIds.halfTime) to ""
                        }

                        // The soccer penalty state shows only the period text, with no clock.
                        isSoccerPk -> {
                            sportPeriodType.desc to ""
                        }

                        sportPeriodType.matchPeriod == MatchPeriod.DEFAULT -> {
                            sportPeriodType.desc to ""
                        }

                        else -> {
                            // Only soccer and basketball carry a running clock beside the period
                            // text; other sports show the period alone.
                            when (sportType) {
                                SportType.SOCCER,
                                SportType.BASKETBALL,
                                -> {
                                    sportPeriodType.desc to competitionTime
                                }

                                else -> {
                                    sportPeriodType.desc to ""
                                }
                            }
                        }
                    }
                }

                else -> {
                    eventListTimeFormat.format(eventDate)
                        .let { it to "" }
                }
            }
        }

    fun translate(
        sportType: SportType,
        matchGroup: MatchGroup,
        fromFavorite: Boolean,
    ): Event

    /**
     * Compares sport ids rather than enum values, unlike isBasketball below.
     */
    val isSoccer: Boolean
        get() = sportType.sportId == SportType.SOCCER.sportId

    val isBasketball: Boolean
        get() = sportType == SportType.BASKETBALL

    val isRollingBall: Boolean // 是否是滚球
        get() = matchGroup == MatchGroup.ROLLING_BALL

    /**
     * True during the second half, at half time, or in a soccer penalty state.
     */
    val isShowHalfScore: Boolean
        get() {
            return sportPeriodType.matchPeriod == MatchPeriod.SECOND_HALF
                || isSoccerPk
                || sportPeriodType.matchPeriod == MatchPeriod.HALF_TIME
        }

    val isSoccerRollingBall: Boolean
        get() {
            return matchGroup == MatchGroup.ROLLING_BALL && sportType.sportId == SportType.SOCCER.sportId
        }

    /**
     * True for a rolling soccer match that is not at half time and whose clock is neither 0 nor
     * 45*60 = 2700 seconds.
     */
    val isStartMatchPeriodTimer
        get() = isSoccerRollingBall &&
            sportPeriodType.matchPeriod != MatchPeriod.HALF_TIME &&
            gameTime != 0L && gameTime != 45 * 60L

    /**
     * Requires both the kick-off flag and a period past not-started; the score helpers return "-"
     * until this holds.
     */
    val isKickOffAndGameStart get() = isKickOff && !sportPeriodType.matchPeriod.isGameNotStartedYet()

    val isFIFA: Boolean get() = league.name.isFifa()

    val isPMFIBA: Boolean
        get() {
            val pandaEvent = originalEvent as? PandaEvent
            // Only Panda basketball matches can qualify, either through the PandaEvent's mmp value
            // or through a league name that passes isFiba3x3.
            val isFIBALeague = if (sportPlatform == SportPlatform.PANDA && sportType == SportType.BASKETBALL) {
                pandaEvent?.mmp == "21" ||
                    league.name.isFiba3x3()
            } else {
                false
            }

            return isFIBALeague
        }

    /**
     * True if the home name, the away name or the league name contains resource text.
     */
    val isPMESport: Boolean
        get() = homeTeamName.containsResourceText() ||
            awayTeamName.containsResourceText() ||
            league.name.containsResourceText()

    // 直播类型是否为主播视频
    val isLiveHostVideo: Boolean
        get() {
            // False when the cache has no streaming entry for this platform and id; otherwise
            // compares the stream type with the host-video id.
            return SportCacheManager.getStreamingInfo(sportPlatform, id)?.let {
                it.gameLiveType == LiveStreamingType.LIVE_HOST_VIDEO.id
            } ?: false
        }
}
