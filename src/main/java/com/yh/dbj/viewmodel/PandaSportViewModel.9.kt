package com.yh.dbj.viewmodel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import app.odds.SportViewModel2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.panda.PandaBetType
import com.yh.dbj.constant.panda.PandaBetTypeSoccer
import com.yh.dbj.constant.panda.PandaBetWay
import com.yh.dbj.constant.panda.PandaSelectionType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.PandaRemoteSource
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

class PandaSportViewModel @ViewModelInject constructor(
    private val pandaRemoteSource: PandaRemoteSource,
    val mutex: Mutex
) : ViewModel(), SportViewModel2 {

    override val getLimitReserveValueLiveData: LiveData<ReserveInfo?> = MutableLiveData()
    override val getScheduleTimeLiveData: LiveData<List<Event>> = MutableLiveData()

    override fun getGameLiveScoreFootballAsFlow(
        gameId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        gameType: Int
    ): Flow<Resource<List<GameLiveScoreFootball>>> = flow {
        // Polls the live score every 20 seconds while the collector is active
        while (currentCoroutineContext().isActive) {
            // Each poll runs on the IO dispatcher and the result is emitted on the collector's
            // context, since emit must not be called from inside withContext.
            val data = withContext(Dispatchers.IO) {
                pandaRemoteSource.getGameLiveScoreFootball(gameId, sourceNumber)
            }
            // Every Resource is emitted as is, failures included, so one failed request does not
            // end polling; the next attempt follows after the delay.
            emit(data)
            // The delay is cancellable, so cancelling the collector stops the loop here as well as
            // at the isActive check.
            delay(20000)
        }
    }

    override fun getLeagueLogo(
        sportType: SportType,
        leagueId: List<String>,
        namiSourceNumber: Int,
        allLeagueList: ArrayList<League>
    ): Flow<List<LeagueLogo>> = flow {
        val response = withContext(Dispatchers.IO) {
            pandaRemoteSource.getLeagueLogo(sportType, leagueId, namiSourceNumber)
        }
        // Non-success responses and null data emit nothing, so the flow can complete without any
        // value.
        if (response.status == Resource.Status.SUCCESS) {
            response.data?.let { emit(it) }
        }
    }

    override fun getMatchResult(
        sportPlatform: SportPlatform,
        sportType: SportType,
        dateIndex: List<String>
    ): Flow<List<MatchResult?>> = flow {
        emit(pandaRemoteSource.getMatchResult(sportPlatform, sportType, dateIndex))
    }

    override suspend fun getMatchDetailEvent(event: Event) = withContext(Dispatchers.IO) {
        pandaRemoteSource.getMatchDetail(event.id)
    }

    override suspend fun getOrderStatus(betPendingOrderList: List<BetPendingOrder>) =
        withContext(Dispatchers.IO) {
            // Orders without an id are dropped before the ids are joined with commas, so the query
            // never carries an empty entry; an empty input list yields an empty id string.
            pandaRemoteSource
                .getQueryOrderStatus(
                    betPendingOrderList
                        .filter { it.id != null }
                        .joinToString(",") { it.id!! })
                .data?.let {
                    val result = mutableListOf<BetPendingOrder>()

                    for (i in it) {
                        betPendingOrderList.find { pendingOrder ->
                            pendingOrder.id == i.orderNo
                        }?.let { pendingOrder ->
                            result.add(
                                BetPendingOrder(
                                    id = i.orderNo,
                                    status = i.status.betStatus,
                                    desc = pendingOrder.desc,
                                    betWay = pendingOrder.betWay
                                )
                            )
                        } ?: return@withContext emptyList()

                    }

                    result
                } ?: emptyList()
        }

    override suspend fun getGameLiveUrl(eventId: Long, platform: SportPlatform): Resource<GameLiveUrl> =
        withContext(Dispatchers.IO) {
            pandaRemoteSource.getGameLiveUrl(eventId, platform)
        }


    override fun getPlaceBetInputViewDesc(
        betSettingCount: Int,
        betSetting: BetInfo.BetSetting
    ): String {
        // An unknown bet-setting id gives an empty description; betSettingCount is not used.
        return PandaBetWay.fromId(betSetting.id)?.desc ?: ""
    }

    override fun getPlaceBetMatchName(event: Event): String {
        val originalEvent = event.originalEvent
        // Events not backed by a PandaEvent get an empty name instead of a failure.
        if (originalEvent !is PandaEvent) return ""

        return when (event.matchGroup) {
            // Champion markets name the tournament rather than a home-versus-away pair, which they
            // do not have.
            MatchGroup.CHAMPION -> {
                originalEvent.onTn
            }
            else -> {
                StringBuilder(event.homeTeamName).append(" VS ")
                    .append(event.awayTeamName)
                    .toString()
            }
        }
    }

    override fun getRealReserveLimitValue(
        reserveOdds: Double,
        reserveInfo: ReserveInfo?
    ): ReserveInfo? {
        // Always null for this platform, so no reserve limit is ever derived from the odds.
        return null
    }

    override fun getRecommendAway1(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
        // Candidates must match one of the bet types and one of the selection types; only the
        // first match is returned, and null means nothing matched. One list covers several sports,
        // so each sport's own type id selects its row.
        return getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetTypeSoccer.S_HANDICAP.id,
                PandaBetType.B_HANDICAP.id,
                PandaBetType.TENNIS_WINNER.id,
                PandaBetType.BADMINTON_WINNER.id,
                PandaBetType.TABLE_TENNIS_WINNER.id,
                PandaBetType.VOLLEYBALL_WINNER.id
            ),
            listOf(
                PandaSelectionType.S_HANDICAP_AWAY.id,
                PandaSelectionType.B_HANDICAP_AWAY.id,
                PandaSelectionType.ALL_TIME_WIN_UNDER.id
            )
        )?.get(0)
    }

    /**
     * The second page recommends from corner markets only.
     */
    override fun getRecommendAway1PageTwo(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
        return getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetType.S_CORNER.id
            ),
            listOf(
                PandaSelectionType.S_CORNER_HAD_HOME.id
            )
        )?.get(0)
    }

    override fun getRecommendAway2(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
        return getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetType.S_OVER_UNDER.id,
                PandaBetType.B_OVER_UNDER.id,
                PandaBetType.TENNIS_SET_HANDICAP.id,
                PandaBetType.BADMINTON_POINTS.id,
                PandaBetType.TABLE_TENNIS_POINTS.id,
                PandaBetType.VOLLEYBALL_POINTS.id
            ),
            listOf(
                PandaSelectionType.S_OVER_UNDER_UNDER.id,
                PandaSelectionType.B_OVER_UNDER_UNDER.id,
                PandaSelectionType.OVERALL_SCORE_UNDER.id,
                PandaSelectionType.FULL_HANDICAP_UNDER.id
            )
        )?.get(0)
    }

    /**
     * Away and draw corner selections are both accepted, so whichever comes first in the filtered
     * result wins.
     */
    override fun getRecommendAway2PageTwo(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
        return getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetType.S_CORNER.id
            ),
            listOf(
                PandaSelectionType.S_CORNER_HAD_AWAY.id,
                PandaSelectionType.S_CORNER_HAD_DRAW.id
            )
        )?.get(0)
    }

    override fun getRecommendHome1(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
        return getEventOddInfoListByCondition(
            evenOddInfoList,
            listOf(
                PandaBetTypeSoccer.S_HANDICAP.id,
                PandaBetType.B_HANDICAP.id,
                PandaBetType.TENNIS_WINNER.id,
                PandaBetType.BADMINTON_WINNER.id,
                PandaBetType.TABLE_TENNIS_WINNER.id,
                PandaBetType.VOLLEYBALL_WINNER.id
            ),
            listOf(
                PandaSelectionType.S_HANDICAP_HOME.id,
                PandaSelectionType.B_HANDICAP_HOME.id,
                PandaSelectionType.ALL_TIME_WIN_OVER.id
            )
        )?.get(0)
    }

}
