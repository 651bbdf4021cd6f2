/*
 * Keeps process-wide, in-memory sports data for each SportPlatform: logos, streaming info, scores,
 * timing and status records, per-date event lists, league filters, match results, and LiveData for
 * favorites and match-group counts. Support-info feeds are matched to Events by comparing
 * gameInfoId with the event id as a string, and their logos, streams, timing and match ids go into
 * that platform's PlatformCache. Later score pushes only merge into score objects that are already
 * cached, and status updates only change timing records that already exist, so the feed must be
 * applied first. Each such write is followed by refreshing the Event's own score, time, period or
 * date from its namiOrApi* properties. Only setMatchGroupCount, putSelectedLeagues and
 * putMatchResults lock on this object.
 */
package app.common

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.NamiTimeInfo
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.livedatabus.SupportDataBasketball
import com.yh.dbj.bean.livedatabus.SupportDataFootball
import com.yh.dbj.bean.request.ShareOrderBetRequest
import com.yh.dbj.bean.response.ScoreBasketball
import com.yh.dbj.bean.response.ScoreFootball
import com.yh.dbj.bean.response.ScoreGroupBasketball
import com.yh.dbj.bean.response.ScoreGroupFootball
import com.yh.dbj.bean.response.StreamingInfo
import com.yh.dbj.bean.response.SupportInfoListBasketball
import com.yh.dbj.bean.response.SupportInfoListFootball
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.bean.sport.LeagueGroupListVO
import com.yh.dbj.bean.ui_bean.AnchorItem
import com.yh.dbj.constant.NamiPeriodType
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.R

object SportCacheManager {

    /**
     * Holds one PlatformCache per SportPlatform, filled for every entry in init. The map is public
     * and mutable, so an entry can still be removed, and that is the case the `?: return` guards
     * below handle.
     */
    val platformCaches = hashMapOf<SportPlatform, PlatformCache>()
    val anchorItems = ArrayList<AnchorItem>()
    /**
     * Holds, per platform, pending orders paired with an optional share request. Nothing in this
     * object adds to it; clearPendingOrders empties it for all platforms.
     */
    val pendingOrderSets = HashMap<SportPlatform, MutableSet<Pair<BetPendingOrder, ShareOrderBetRequest?>>>()
    var leagueGroups: List<LeagueGroup> = ArrayList()
    /**
     * Keeps the latest match-group counts per platform beside the LiveData, because postValue is
     * applied later and LiveData.value may still be stale. It is read and written only inside
     * setMatchGroupCount's lock.
     */
    private val latestMatchGroupCounts = HashMap<SportPlatform, HashMap<SportType, HashMap<MatchGroup, Int>>>()

    init {
        for (platform in SportPlatform.entries) {
            platformCaches[platform] = PlatformCache()
        }
    }

    /**
     * Empties the per-date event lists of FB and PANDA only. Caches of other platforms keep
     * theirs.
     */
    fun clearSportDateEvents() {
        platformCaches[SportPlatform.FB]?.sportDateEventMap?.clear()
        platformCaches[SportPlatform.PANDA]?.sportDateEventMap?.clear()
    }

    fun clearPendingOrders() {
        pendingOrderSets.clear()
    }

    /**
     * Replaces the contents in place, so code holding a reference to anchorItems sees the new
     * items.
     */
    fun setAnchorItems(anchorItemList: List<AnchorItem>) {
        anchorItems.clear()
        anchorItems.addAll(anchorItemList)
    }

    /**
     * Stores each logo as given under leagueId converted to Long. When two entries share a league
     * id, the later one wins.
     */
    fun cacheLeagueLogos(sportPlatform: SportPlatform, logoChampionList: List<LeagueLogo>) {
        val cache = platformCaches[sportPlatform] ?: return
        logoChampionList.forEach {
            cache.leagueLogoMap[it.leagueId.toLong()] = it.logo
        }
    }

    /**
     * Runs a nested loop over game infos and events, so the cost is their sizes multiplied. An
     * entry applies to an event when gameInfoId equals the event id as text: event id 123 matches
     * "123". Each match writes the league and team logos, then the streaming info and timing if
     * present, then the game id mapping.
     */
    fun applyFootballGameInfo(
        sportPlatform: SportPlatform,
        eventsList: List<Event>,
        gameInfoList: SupportInfoListFootball,
    ) {
        val cache = platformCaches[sportPlatform] ?: return
        for (gameInfo in gameInfoList) {
            for (event in eventsList) {
                if (gameInfo.gameInfoId == "${event.id}") {
                    gameInfo.leagueAndTeamInfo?.let {
                        if (it.leagueLogo.isNotEmpty()) {
                            cache.leagueLogoMap[event.league.id] = it.leagueLogo
                        }
                        // Skips the logo for a team whose name equals the placeholder_team_name
                        // string, and skips empty logo strings. Both checks must pass for the
                        // team's id to get a logo.
                        if (event.homeTeamName != AppBootstrap.context.getString(R.string.placeholder_team_name) && it.homeLogo.isNotEmpty()) {
                            cache.teamLogoURLMap[event.homeTeamId] = it.homeLogo
                        }
                        if (event.awayTeamName != AppBootstrap.context.getString(R.string.placeholder_team_name) && it.awayLogo.isNotEmpty()) {
                            cache.teamLogoURLMap[event.awayTeamId] = it.awayLogo
                        }
                    }
                    // Writes timing only inside this block, so a matched entry without
                    // streamingInfo leaves namiTimeInfoMap unchanged for that event.
                    gameInfo.streamingInfo?.let { streamingInfo ->
                        cache.liveUrlMap[event.id] = streamingInfo.gameLiveUrl
                        cache.liveTypeMap[event.id] = streamingInfo
                        gameInfo.let {
                            // Turns a null time into 0 and a null status into -1, which
                            // updateNamiTime treats as "no value" and skips. A missing matchTime
                            // becomes 0, which also leaves the stored date as it is.
                            updateNamiTime(
                                cache,
                                event,
                                time = it.time ?: 0L,
                                matchStatus = it.matchStatus ?: -1,
                                sportPeriodType = SportTimeHelper.resolveSportPeriod(
                                    it.time,
                                    event.sportType,
                                    it.matchStatus ?: -1,
                                    it.matchStatusText ?: ""
                                ),
                                eventDate = it.matchTime?.normalizeTimestampMillis() ?: 0L
                            )
                        }
                    }
                    // Writes this for every matched entry, with or without streaming info. A
                    // matchId that does not parse stores 0.
                    cache.eventIdToGameIfMap[event.id] = gameInfo.matchId.parseLongOrDefault(0L)
                }
            }
        }
    }

    /**
     * Stores every entry's score under its gameInfoId string, whether or not it belongs to the
     * given event. After that it copies the event's namiOrApi home and away scores into its score
     * fields.
     */
    fun cacheFootballSupportInfo(
        event: Event,
        sportPlatform: SportPlatform,
        gameInfoList: SupportInfoListFootball,
    ) {
        val cache = platformCaches[sportPlatform] ?: return
        for (gameInfo in gameInfoList) {
            gameInfo.score?.let {
                cache.footballScoreMap[gameInfo.gameInfoId] = it
            }
        }
        event.homeTeamScore = event.namiOrApiHomeScore
        event.awayTeamScore = event.namiOrApiAwayScore
    }

    /**
     * Matches and writes the same way as applyFootballGameInfo, except that leagueAndTeamInfo is
     * read directly, with no null check.
     */
    fun applyBasketballGameInfo(
        sportPlatform: SportPlatform,
        eventsList: List<Event>,
        gameInfoList: SupportInfoListBasketball,
    ) {
        val cache = platformCaches[sportPlatform] ?: return
        for (gameInfo in gameInfoList) {
            for (event in eventsList) {
                if (gameInfo.gameInfoId == "${event.id}") {
                    // 经联赛logo覆盖并存入
                    if (gameInfo.leagueAndTeamInfo.leagueLogo.isNotEmpty()) {
                        cache.leagueLogoMap[event.league.id] = gameInfo.leagueAndTeamInfo.leagueLogo
                    }
                    if (event.homeTeamName != AppBootstrap.context.getString(R.string.placeholder_team_name) && gameInfo.leagueAndTeamInfo.homeLogo.isNotEmpty()) {
                        cache.teamLogoURLMap[event.homeTeamId] = gameInfo.leagueAndTeamInfo.homeLogo
                    }
                    if (event.awayTeamName != AppBootstrap.context.getString(R.string.placeholder_team_name) && gameInfo.leagueAndTeamInfo.awayLogo.isNotEmpty()) {
                        cache.teamLogoURLMap[event.awayTeamId] = gameInfo.leagueAndTeamInfo.awayLogo
                    }
                    gameInfo.streamingInfo?.let { streamingInfo ->
                        cache.liveUrlMap[event.id] = streamingInfo.gameLiveUrl
                        cache.liveTypeMap[event.id] = streamingInfo

                        gameInfo.let {
                            updateNamiTime(
                                cache,
                                event,
                                time = it.time ?: 0L,
                                matchStatus = it.matchStatus ?: -1,
                                sportPeriodType = SportTimeHelper.resolveSportPeriod(
                                    it.time,
                                    event.sportType,
                                    it.matchStatus ?: -1,
                                    it.matchStatusText ?: ""
                                ),
                                eventDate = it.matchTime?.normalizeTimestampMillis() ?: 0L
                            )
                        }
                    }

                    cache.eventIdToGameIfMap[event.id] = gameInfo.matchId.parseLongOrDefault(0L)
                }
            }
        }
    }

    /**
     * Mirrors cacheFootballSupportInfo for basketball: it fills basketballScoreMap by gameInfoId,
     * then refreshes the event's scores.
     */
    fun cacheBasketballSupportInfo(
        event: Event,
        sportPlatform: SportPlatform,
        gameInfoList: SupportInfoListBasketball,
    ) {
        val cache = platformCaches[sportPlatform] ?: return
        for (gameInfo in gameInfoList) {
            gameInfo.score?.let {
                cache.basketballScoreMap[gameInfo.gameInfoId] = it
            }
        }
        event.homeTeamScore = event.namiOrApiHomeScore
        event.awayTeamScore = event.namiOrApiAwayScore
    }

    /**
     * Expects logos in the order league, home, away. With fewer than three arguments it does
     * nothing, extra arguments are ignored, and an empty string skips its slot. For example, ("L",
     * "", "A") stores only the league and away logos.
     */
    fun cacheTeamLogos(event: Event, sportPlatform: SportPlatform, vararg logo: String) {
        val cache = platformCaches[sportPlatform] ?: return
        if (logo.size < 3) return
        val leagueLogo = logo[0]
        val homeLogo = logo[1]
        val awayLogo = logo[2]
        if (leagueLogo.isNotEmpty()) {
            cache.leagueLogoMap[event.league.id] = leagueLogo
        }
        if (homeLogo.isNotEmpty()) {
            cache.teamLogoURLMap[event.homeTeamId] = homeLogo
        }
        if (awayLogo.isNotEmpty()) {
            cache.teamLogoURLMap[event.awayTeamId] = awayLogo
        }
    }

    /**
     * Returns early for soccer and basketball, comparing by sportId. For other sports only
     * GoEventImp events contribute, and everything is written to the GO platform's cache. A
     * missing linfo, ainfo or binfo becomes an empty string, which is skipped.
     */
    fun cacheGoLogos(sportType: SportType, events: ArrayList<Event>) {
        if (sportType.sportId == SportType.SOCCER.sportId || sportType.sportId == SportType.BASKETBALL.sportId) return
        val cache = platformCaches[SportPlatform.GO] ?: return
        for (event in events) {
            if (event is GoEventImp) {
                val leagueLogoUrl = event.goEvent.linfo?.logoUrl ?: ""
                val homeTeamLogoUrl = event.goEvent.ainfo?.logoUrl ?: ""
                val awayTeamLogoUrl = event.goEvent.binfo?.logoUrl ?: ""
                if (leagueLogoUrl.isNotEmpty()) {
                    cache.leagueLogoMap[event.league.id] = leagueLogoUrl
                }
                if (homeTeamLogoUrl.isNotEmpty()) {
                    cache.teamLogoURLMap[event.homeTeamId] = homeTeamLogoUrl
                }
                if (awayTeamLogoUrl.isNotEmpty()) {
                    cache.teamLogoURLMap[event.awayTeamId] = awayTeamLogoUrl
                }
            }
        }
    }

    /**
     * Returns null when the platform has no cache or nothing is stored for that event id.
     */
    fun getStreamingInfo(sportPlatform: SportPlatform, eventId: Long): StreamingInfo? =
        platformCaches[sportPlatform]?.liveTypeMap?.get(eventId)

    /**
     * Reads namiTimeInfoMap, whose entries updateNamiTime stores under event ids.
     */
    fun getNamiTimeInfo(sportPlatform: SportPlatform, competitionId: Long): NamiTimeInfo? =
        platformCaches[sportPlatform]?.namiTimeInfoMap?.get(competitionId)

    /**
     * Returns 0 when there is no record for this id. updateFootballScore passes this value on to
     * resolveSportPeriod.
     */
    fun getNamiTime(cache: PlatformCache, eventId: Long): Long =
        cache.namiTimeInfoMap[eventId]?.namiTime ?: 0L

    fun getLeagueLogo2(sportPlatform: SportPlatform, competitionId: Long): String? =
        platformCaches[sportPlatform]?.leagueLogoMap?.get(competitionId)

    fun getTeamLogo(sportPlatform: SportPlatform, teamId: Long): String? =
        platformCaches[sportPlatform]?.teamLogoURLMap?.get(teamId)

    /**
     * Uses the date as the key, or matchGroup.name when the date is null or empty. The list is
     * stored by reference and replaces any earlier list under the same key.
     */
    fun putSportDateEvents(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        eventsList: ArrayList<Event>,
        date: String?,
    ) {
        val cache = platformCaches[sportPlatform] ?: return
        val dateEventsBySportType =
            cache.sportDateEventMap.getOrPut(sportType) { hashMapOf() }
        val key = if (date.isNullOrEmpty()) matchGroup.name else date
        dateEventsBySportType.getOrPut(key) { arrayListOf() }
        dateEventsBySportType[key] = eventsList
    }

    /**
     * Builds the key with the same rule as putSportDateEvents, so a null or empty date reads the
     * entry stored under the match group's name.
     */
    fun getSportDateEvents(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        date: String?,
    ): ArrayList<out Event>? {
        val cache = platformCaches[sportPlatform] ?: return null
        val key = if (date.isNullOrEmpty()) matchGroup.name else date
        return cache.sportDateEventMap[sportType]?.get(key)
    }

    /**
     * When the platform has no cache, returns a fresh MutableLiveData that is kept nowhere.
     * Observers or values on that instance are not shared with anyone.
     */
    fun getFavoriteEvents(sportPlatform: SportPlatform): MutableLiveData<FavoriteEventsData> {
        return platformCaches[sportPlatform]?.favoriteEventsInType ?: MutableLiveData()
    }

    fun scanPlatformCaches() {
        for (platform in SportPlatform.entries) {
            val cache = platformCaches[platform]

            for (sportType in SportType.entries) {
            }
        }
    }

    /**
     * Replaces the counts for one sport type and keeps the counts of the others. For example,
     * after {SOCCER: a}, a call for BASKETBALL with b posts {SOCCER: a, BASKETBALL: b}. The posted
     * HashMap is a shallow copy, so its inner per-sport maps are the same objects as in
     * latestMatchGroupCounts.
     */
    fun setMatchGroupCount(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroupCount: HashMap<MatchGroup, Int>,
    ) {
        val cache = platformCaches[sportPlatform] ?: return
        // Builds on the latest map set for this platform under the lock, then posts a copy.
        // postValue delivers later on the main thread, so the posted value is not read back here.
        synchronized(this@SportCacheManager) {
            // Falls back to the LiveData's current value only when this platform has no latest map
            // yet, which is the first call after start.
            val value = latestMatchGroupCounts[sportPlatform]
                ?: cache.matchGroupCount.value ?: HashMap<SportType, HashMap<MatchGroup, Int>>()
            value[sportType] = matchGroupCount
            latestMatchGroupCounts[sportPlatform] = value
            cache.matchGroupCount.postValue(HashMap(value))
        }
    }

    /**
     * Stores the list under sportType and then matchGroup.name, inside the object lock. A later
     * call for the same pair replaces the earlier selection, and other pairs are kept.
     */
    fun putSelectedLeagues(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        selectedLeagueList: ArrayList<LeagueGroupListVO>,
    ) {
        synchronized(this@SportCacheManager) {
            platformCaches[sportPlatform]?.let {
                val value = it.selectedLeagueFilterMap
                    ?: hashMapOf(sportType to hashMapOf<String, ArrayList<LeagueGroupListVO>>())
                if (value[sportType] == null) {
                    value[sportType] = hashMapOf(matchGroup.name to selectedLeagueList)
                }
                value[sportType]?.put(matchGroup.name, selectedLeagueList)
                it.selectedLeagueFilterMap = value
            }
        }
    }

    /**
     * Returns null when nothing was stored for this platform, sport type or match group.
     */
    fun getSelectedLeagues(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
    ): ArrayList<LeagueGroupListVO>? =
        platformCaches[sportPlatform]?.selectedLeagueFilterMap?.get(sportType)?.get(matchGroup.name)

    /**
     * Keys results by sportType and then the exact date string. A call for a date already stored
     * replaces its list; lists for other dates stay in the map.
     */
    @SuppressLint("SuspiciousIndentation")
    fun putMatchResults(
        sportPlatform: SportPlatform,
        sportType: SportType,
        date: String,
        matchResultLeagueList: ArrayList<MatchResult>,
    ) {
        synchronized(this@SportCacheManager) {
            platformCaches[sportPlatform]?.let {
                val value = it.matchResultLeagueListInfoMap
                    ?: hashMapOf(sportType to hashMapOf<String, ArrayList<MatchResult>>())
                if (value[sportType] == null) {
                    value[sportType] = hashMapOf(date to matchResultLeagueList)
                }
                value[sportType]?.put(date, matchResultLeagueList)
                it.matchResultLeagueListInfoMap = value
            }
        }
    }

    /**
     * Needs the same date string that putMatchResults used, because the lookup is an exact key
     * match.
     */
    fun getMatchResults(
        sportPlatform: SportPlatform,
        sportType: SportType,
        date: String,
    ): ArrayList<MatchResult>? =
        platformCaches[sportPlatform]?.matchResultLeagueListInfoMap?.get(sportType)?.get(date)

    /**
     * Uses one fixed key per platform, so each call overwrites the previous value. getSeriesValue
     * returns null until the first call.
     */
    fun setSeriesValue(sportPlatform: SportPlatform, seriesValue: String) {
        platformCaches[sportPlatform]?.seriesValueMap?.put(
            "seriesValue", seriesValue
        )
    }

    fun getSeriesValue(sportPlatform: SportPlatform) =
        platformCaches[sportPlatform]?.seriesValueMap?.get("seriesValue")

    /**
     * Merges the pushed quarter and overtime values into the ScoreBasketball already cached under
     * the game id string. If nothing is cached, or the push has no score, the score is left alone
     * and no entry is created. The event's scores and status are refreshed either way, and the
     * push's time goes in as namiTime.
     */
    fun updateBasketballScore(
        event: Event,
        sportPlatform: SportPlatform,
        supportDataBasketball: SupportDataBasketball,
    ) {
        val cache = platformCaches[sportPlatform] ?: return
        val scoreGroupBasketball = supportDataBasketball.score

        val gameIdKey = supportDataBasketball.gameId.toString()
        mergeBasketballScore(
            cache.basketballScoreMap[gameIdKey]?.home, scoreGroupBasketball?.home
        )
        mergeBasketballScore(
            cache.basketballScoreMap[gameIdKey]?.away, scoreGroupBasketball?.away
        )

        event.homeTeamScore = event.namiOrApiHomeScore
        event.awayTeamScore = event.namiOrApiAwayScore

        updateMatchStatus(
            cache,
            event,
            supportDataBasketball.time,
            supportDataBasketball.matchStatus ?: -1,
            SportTimeHelper.resolveSportPeriod(
                supportDataBasketball.time,
                SportType.BASKETBALL,
                supportDataBasketball.matchStatus ?: -1,
                supportDataBasketball.matchStatusText ?: "",
            ),
        )
    }

    /**
     * Merges score, corners, half score and cards into the cached ScoreFootball for the game id,
     * then refreshes the event. No namiTime is passed, so updateMatchStatus keeps the stored time.
     */
    fun updateFootballScore(
        event: Event,
        sportPlatform: SportPlatform,
        supportDataFootball: SupportDataFootball,
    ) {
        val cache = platformCaches[sportPlatform] ?: return
        val scoreGroupFootball = supportDataFootball.score
        val gameIdKey = supportDataFootball.gameId.toString()

        mergeFootballScore(
            cache.footballScoreMap[gameIdKey]?.home, scoreGroupFootball?.home
        )

        mergeFootballScore(
            cache.footballScoreMap[gameIdKey]?.away, scoreGroupFootball?.away
        )

        event.homeTeamScore = event.namiOrApiHomeScore
        event.awayTeamScore = event.namiOrApiAwayScore

        updateMatchStatus(
            cache,
            event,
            matchStatus = supportDataFootball.matchStatus ?: -1,
            sportPeriodType = SportTimeHelper.resolveSportPeriod(
                getNamiTime(cache, supportDataFootball.gameId?.toLongOrNull() ?: 0L),
                SportType.SOCCER,
                supportDataFootball.matchStatus ?: -1,
                supportDataFootball.matchStatusText ?: "",
            ),
        )
    }

    fun getBasketballScore(sportPlatform: SportPlatform, eventId: Long): ScoreBasketball? =
        platformCaches[sportPlatform]?.basketballScoreMap?.get(eventId.toString())

    fun getFootballScore(sportPlatform: SportPlatform, eventId: Long) =
        platformCaches[sportPlatform]?.footballScoreMap?.get(eventId.toString())

    /**
     * Changes only an existing timing record; an event with no record, which updateNamiTime has
     * never seen, is left as is. A null namiTime, a status of -1 or an empty period desc each mean
     * "keep the stored value". Each accepted status or period also refreshes the matching Event
     * field.
     */
    fun updateMatchStatus(
        cache: PlatformCache,
        event: Event,
        namiTime: Long? = null,
        matchStatus: Int = -1,
        sportPeriodType: SportPeriodType = NamiPeriodType(""),
    ) {
        val namiTimeInfo = cache.namiTimeInfoMap[event.id] ?: return

        namiTime?.let { namiTimeInfo.namiTime = it }
        if (matchStatus != -1) {
            namiTimeInfo.matchStatus = matchStatus
            event.gameTime = event.namiOrApiGameTime
        }

        if (sportPeriodType.desc.isNotEmpty()) {
            namiTimeInfo.sportPeriodType = sportPeriodType
            event.sportPeriodType = event.namiOrApiSportPeriodType
        }
    }

    /**
     * Creates the record on first use, so that updateMatchStatus can later find it. Time and
     * status are applied together, and only when time is neither 0 nor -1 and status is not -1.
     * For example, time 0 with status 2 updates neither. The period is applied when its desc is
     * non-empty, the date when it is non-zero, and each write to the record comes before the Event
     * field is refreshed.
     */
    fun updateNamiTime(
        cache: PlatformCache,
        event: Event,
        time: Long,
        matchStatus: Int,
        sportPeriodType: SportPeriodType,
        eventDate: Long,
    ) {
        val namiTimeInfo = cache.namiTimeInfoMap[event.id] ?: NamiTimeInfo().also {
            cache.namiTimeInfoMap[event.id] = it
        }

        if (time != 0L && time != -1L && matchStatus != -1) {
            namiTimeInfo.apply {
                this.namiTime = time
                this.sportType = event.sportType
                this.matchStatus = matchStatus
            }
            event.gameTime = event.namiOrApiGameTime
        }

        if (sportPeriodType.desc.isNotEmpty()) {
            namiTimeInfo.sportPeriodType = sportPeriodType
            event.sportPeriodType = event.namiOrApiSportPeriodType
        }

        if (eventDate != 0L) {
            namiTimeInfo.eventDate = eventDate
            event.eventDate = event.namiOrApiEventDate
        }
    }

    /**
     * Copies each round and overtime value from new into old in place, so every holder of the
     * cached object sees the change. When either argument is null, nothing happens.
     */
    fun mergeBasketballScore(
        old: ScoreGroupBasketball?, new: ScoreGroupBasketball?,
    ) {
        new?.let { newValue ->
            old?.round1 = newValue.round1
            old?.round2 = newValue.round2
            old?.round3 = newValue.round3
            old?.round4 = newValue.round4
            old?.ot = newValue.ot
        }
    }

    /**
     * Copies score, corner, half score and card fields from new into old in place. When either
     * argument is null, nothing happens.
     */
    fun mergeFootballScore(old: ScoreGroupFootball?, new: ScoreGroupFootball?) {
        new?.let {
            old?.score = it.score
            old?.corner = it.corner
            old?.scoreHalf = it.scoreHalf
            old?.redCard = it.redCard
            old?.yellowCard = it.yellowCard
        }
    }


    /**
     * Holds all state for one platform. Logo maps are keyed by league or team id, score maps by
     * the game id as a string, and the live, timing and game id maps by event id. Because it is a
     * data class, equals and hashCode compare the contents of every map. The var maps are replaced
     * whole by putSelectedLeagues and putMatchResults.
     */
    data class PlatformCache(
        val leagueLogoMap: HashMap<Long, String> = hashMapOf(),
        val teamLogoURLMap: HashMap<Long, String> = hashMapOf(),
        val liveTypeMap: HashMap<Long, StreamingInfo> = hashMapOf(),
        val liveUrlMap: HashMap<Long, String> = hashMapOf(),
        val footballScoreMap: HashMap<String, ScoreFootball> = hashMapOf(),
        val basketballScoreMap: HashMap<String, ScoreBasketball> = hashMapOf(),
        val namiTimeInfoMap: HashMap<Long, NamiTimeInfo> = hashMapOf(),
        val eventIdToGameIfMap: HashMap<Long, Long> = hashMapOf(),
        var sportDateEventMap: HashMap<SportType, HashMap<String, ArrayList<out Event>>> = hashMapOf(),
        var selectedLeagueFilterMap: HashMap<SportType, HashMap<String, ArrayList<LeagueGroupListVO>>> = hashMapOf(),
        var matchResultLeagueListInfoMap: HashMap<SportType, HashMap<String, ArrayList<MatchResult>>> = hashMapOf(),
        val favoriteEventsInType: MutableLiveData<FavoriteEventsData> = MutableLiveData(),
        val matchGroupCount: MutableLiveData<HashMap<SportType, HashMap<MatchGroup, Int>>> = MutableLiveData(),
        val seriesValueMap: HashMap<String, String> = hashMapOf(),
    )
}
