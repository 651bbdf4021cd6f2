package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import app.common.Resource
import app.odds.SportViewModel2
import app.common.Logger
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.panda.PandaLeagueType
import com.yh.dbj.constant.panda.PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSortType
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.PandaRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PandaSportViewModel(
    private val pandaRemoteSource: PandaRemoteSource,
) : ViewModel(), SportViewModel2 {
    /**
     * Fetches one page of up to 100 non-live events sorted by name. On any non-success status it
     * returns an empty list with that status.
     */
    private suspend fun getNotRollingBallEventList(
        pandaSportId: Int,
        pandaMatchGroupId: Int,
        sportType: SportType?,
        matchGroup: MatchGroup?,
    ): Pair<Resource.Status, List<Event>> {
        val resource =
            withContext(Dispatchers.IO) {
                pandaRemoteSource.getEventListNoLive(
                    sportId = pandaSportId,
                    matchGroupId = pandaMatchGroupId,
                    sortType = PandaSortType.NAME.id,
                    category = null,
                    pageSize = 100,
                )
            }

        val eventList =
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // A success with null data is treated as no events, not as an error.
                    resource.data?.data?.map { EventUtil.translateEvent(sportType, matchGroup, it) }.orEmpty()
                }
                else -> emptyList()
            }

        return Pair(resource.status, eventList)
    }

    private fun getEventOddInfo(
        eventOddsInfoList: List<EventOddsInfo>,
        betMatch: QueryLatestMarketInfoResponse,
    ): EventOddsInfo? {
        // Returns the first entry whose event id matches the match id, or null when none matches.
        eventOddsInfoList.forEach { eventOddsInfo ->
            if (betMatch.matchInfoId.toLong() == eventOddsInfo.event.id) {
                return eventOddsInfo
            }
        }

        return null
    }

    /**
     * Keeps entries whose market line id is in betTypeId and whose selection id is in selectionId.
     * Both must match. Returns null instead of an empty list when nothing passes.
     */
    private fun getEventOddInfoListByCondition(
        evenOddInfoList: List<EventOddsInfo>,
        betTypeId: List<Int>,
        selectionId: List<String>,
    ): List<EventOddsInfo>? {
        val evenOddInfoList1 = arrayListOf<EventOddsInfo>()

        evenOddInfoList.forEach { evenOddInfo ->
            if (betTypeId.contains(evenOddInfo.marketLine.id)) {
                if (selectionId.contains(evenOddInfo.selection.id)) {
                    evenOddInfoList1.add(evenOddInfo)
                }
            }
        }
        return if (evenOddInfoList1.isEmpty()) {
            null
        } else {
            evenOddInfoList1.toList()
        }
    }

    inner class EventListResourceNoLiveResult(
        val list: ArrayList<Event>,
        val status: Resource.Status,
    )

    private suspend fun getEventListNoLiveResult(
        sportType: SportType?,
        matchGroup: MatchGroup?,
        page: Int,
        getEventList: suspend () -> Resource<MatchesPageResponse>,
    ):EventListResourceNoLiveResult {
        /**
         * The supplied fetch always runs on the IO dispatcher, whatever context the caller uses.
         */
        val resource =
            withContext(Dispatchers.IO) {
                getEventList()
            }
        /**
         * On any non-success status, or when the data is null, this stays empty and the status is
         * still reported.
         */
        var list = ArrayList<Event>()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.let { matchesPageResponse ->
                    matchesPageResponse.data?.let {
                        // A page past the server's reported page count yields an empty list with
                        // SUCCESS status. With pages = 3, page 4 returns nothing, which lets
                        // callers stop paging.
                        if (page > matchesPageResponse.pages.toInt()) {
                            return EventListResourceNoLiveResult(
                                arrayListOf<Event>(),
                                resource.status,
                            )
                        } else {
                            list =
                                ArrayList(
                                    it.map {
                                        // 串關時依賽事本身的分類決定賽事分組
                                        val eventMatchGroup =
                                            if (matchGroup == MatchGroup.PARLAY) {
                                                // Only a parlay list is regrouped by each match's
                                                // mcg value. Any unlisted mcg keeps PARLAY as its
                                                // group.
                                                when (it.mcg) {
                                                    1 -> MatchGroup.ROLLING_BALL
                                                    // The group for mcg 3 depends on the environment
                                                    // type: TODAY_AND_LIVE when envType is 0, otherwise
                                                    // TODAY.
                                                    3 ->
                                                        if (AppBootstrap.envType == 0) {
                                                            MatchGroup.TODAY_AND_LIVE
                                                        } else {
                                                            MatchGroup.TODAY
                                                        }
                                                    4 -> MatchGroup.EARLY
                                                    else -> matchGroup
                                                }
                                            } else {
                                                matchGroup
                                            }

                                        EventUtil.translateEvent(
                                            sportType,
                                            eventMatchGroup,
                                            it,
                                        )
                                    },
                                )
                        }
                    }
                }
            }
            else -> {
            }
        }
        return EventListResourceNoLiveResult(list, resource.status)
    }

    private suspend fun getEventsInTypeByPageProcess(
        sportType: SportType?,
        matchGroup: MatchGroup?,
        leagueType: LeagueType?,
        leagueIds: List<Long>,
        page: Int,
        beginTime: String? = "",
        sortType: SortType?,
        maxPage: Int,
        status: ((Resource.Status) -> Unit)? = null,
    )
        : ArrayList<Event> {
        val pandaSportId = PandaSportType.fromSportType(sportType)?.id
        val pandaMatchGroup = matchGroup?.let { PandaMatchGroup.fromMatchGroup(it) }
        val pandaSortType = PandaSortType.fromSortType(sortType)?.id
        // If the sport, match group or sort type has no Panda mapping, the method returns an empty
        // list without a request and without invoking status.
        if (pandaSportId == null || pandaMatchGroup == null || pandaSortType == null) {
            return arrayListOf()
        }

        Logger.log(
            "getEventsInTypeByPageProcess sportType = $sportType, " +
                "matchGroup = $matchGroup, " +
                "pandaSportId = $pandaSportId, " +
                "pandaMatchGroupId = ${pandaMatchGroup.id}, " +
                "pandaSortType = $pandaSortType, " +
                "page = $page, " +
                "maxPage = $maxPage",
        )

        // An empty leagueIds list joins to "", so it becomes null and no league filter is sent.
        val actualLeagueIds = leagueIds.joinToString(",").takeUnless { it == "" }
        // 指定聯賽類型時以該類型的聯賽id取代傳入的聯賽id
        val pandaLeagueType = if (leagueType != LeagueType.ALL) PandaLeagueType.entries.first { it.leagueType == leagueType } else null
        // A league type with a leagueId overrides the caller's leagueIds completely. For example,
        // leagueIds [5, 7] give "5,7", which is dropped if the type maps to a league id.
        val actualLeagueIds1 = pandaLeagueType?.leagueId?.toString() ?: actualLeagueIds

        val result =
            when (pandaMatchGroup) {
                // Rolling-ball and today-and-live groups query the matches page endpoint directly,
                // passing page as startIndex. Every other group goes through
                // fetchEventsPageDefault.
                PandaMatchGroup.ROLLING_BALL, PandaMatchGroup.TODAY_AND_LIVE ->
                    getEventListNoLiveResult(sportType = sportType, matchGroup = matchGroup, page = page) {
                        pandaRemoteSource.getMatchesPageEventList(
                            pandaSportId = pandaSportId,
                            pandaMatchGroupId = pandaMatchGroup.id,
                            leagueIds = actualLeagueIds1,
                            pandaSortTypeId = pandaSortType,
                            startIndex = page,
                            pageSize = 100,
                        )
                    }

                else ->
                    getEventListNoLiveResult(sportType = sportType, matchGroup = matchGroup, page = page) {
                        fetchEventsPageDefault(
                            pandaMatchGroup = pandaMatchGroup,
                            pandaRemoteSource = pandaRemoteSource,
                            pandaSportId = pandaSportId,
                            actualLeagueIds = actualLeagueIds1,
                            pandaSortType = pandaSortType,
                            page = page,
                            beginTime = beginTime,
                        )
                    }
            }

        // Callers learn the request status through this callback, because the returned list alone
        // cannot tell a failure from an empty page.
        status?.invoke(result.status)

        return result.list
    }
}
