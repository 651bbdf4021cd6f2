package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.ComboBetRepository
import app.common.NetworkMonitor
import app.common.SharedPreferencesManager
import app.common.Resource
import app.odds.BetTypeItem
import app.odds.SportViewModel2
import app.sports.ui.BetContainers
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.response.go.ChampionResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.go.GoBetType
import com.yh.dbj.constant.go.GoSelectionType2
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreBasketball
import kotlinx.coroutines.CoroutineDispatcher

class GoSportViewModel constructor(
    savedStateHandle: SavedStateHandle,
    private val goRemoteSource: GoRemoteSource,
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val appSettings: ComboBetRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel(), SportViewModel2 {

    private val sportPlatform: SportPlatform
    private val integerLiveData = MutableLiveData<Int>()
    private val favoriteEventsLiveData = MediatorLiveData<FavoriteEventsData>()

    init {
        // A missing system id is read as 0L.
        val sysId = savedStateHandle.get<Long>(KEY_SYSTEM_ID) ?: 0L
        // Any id other than PLATFORM_GO, including a missing one, selects SingleGo.
        sportPlatform = if (sysId == PLATFORM_GO) SportPlatform.Go else SportPlatform.SingleGo
    }

    // When the first page does not cover every page, fetch again with a page size large enough for all of them.
    suspend fun getAllChampionEventList(
        goSportId: Int,
        goSortTypeId: Int
    ): Resource<ChampionResponse> {
        // Request 100 events per page first; the returned page count decides whether a second,
        // larger request is needed.
        val firstResult = goRemoteSource.getChampionEventList(goSportId, goSortTypeId, 100)
        val firstData = firstResult.data
        // A missing page count cannot show more pages, so the first result is returned as is.
        return if (firstData?.pages != null) {
            if (firstData.pages == 1) {
                firstResult
            } else {
                // Ask for every page in one response, e.g. 3 pages gives a page size of 300. This
                // replaces the first result rather than merging with it.
                goRemoteSource.getChampionEventList(goSportId, goSortTypeId, firstData.pages * 100)
            }
        } else {
            firstResult
        }
    }

    /**
     * A null section or a non-numeric score becomes 0, so the result always has five values.
     */
    fun convertAwayScores(scores: GoGameLiveScoreBasketball.EachSectionScores.AwayScores?): GameLiveScoreBasketball.Score.ScoreInfoBasketball {
        return GameLiveScoreBasketball.Score.ScoreInfoBasketball(
            scores?.fifth?.toIntOrNull() ?: 0,
            scores?.first?.toIntOrNull() ?: 0,
            scores?.second?.toIntOrNull() ?: 0,
            scores?.third?.toIntOrNull() ?: 0,
            scores?.fourth?.toIntOrNull() ?: 0
        )
    }

    fun getSportLogoDomain(): String {
        // A missing domain gives an empty string, never null.
        return getSharedPreferencesManager().getString("KEY_GO_SPORT_LOGO_DOMAIN") ?: ""
    }

    /**
     * Away scores come first, matching the TechStatistics order below.
     */
    fun toScore(eachScores: GoGameLiveScoreBasketball.EachSectionScores?): GameLiveScoreBasketball.Score {
        val convertAwayScores = convertAwayScores(eachScores?.awayScores)
        val parseBasketballScore = parseBasketballScore(eachScores?.homeScores)
        return GameLiveScoreBasketball.Score(convertAwayScores, parseBasketballScore)
    }

    fun toTechStatistics(statsData: GoGameLiveScoreBasketball.StatsData?): GameLiveScoreBasketball.TechStatistics {
        // Fields with no counterpart in the source stats are filled with 0. Missing stats data
        // also gives zeros.
        val away = GameLiveScoreBasketball.TechStatistics.ScoreDetailInfo(
            statsData?.fanQui?.away ?: 0,
            statsData?.faQiuJindu?.away?.toInt() ?: 0,
            statsData?.saQiu?.away ?: 0,
            0,
            0,
            statsData?.sanFen?.away ?: 0,
            0,
            0,
            statsData?.erFeng?.away ?: 0,
        )
        val home = GameLiveScoreBasketball.TechStatistics.ScoreDetailInfo(
            statsData?.fanQui?.home ?: 0,
            statsData?.faQiuJindu?.home?.toInt() ?: 0,
            statsData?.saQiu?.home ?: 0,
            0,
            0,
            statsData?.sanFen?.home ?: 0,
            0,
            0,
            statsData?.erFeng?.home ?: 0,
        )
        return GameLiveScoreBasketball.TechStatistics(away, home)
    }

    fun buildBetType(id: Long, name: String, itemCount: Int): BetTypeItem {
        val list = mutableListOf<List<GoSelectionType2>>()
        val emptyList = listOf<EventOddsInfo>()
        val layout = BetContainers.Layout.VERTICAL
        // A single row holding one selection whose key is the bet type id as text.
        list.add(listOf(GoSelectionType2(id.toString())))
        return GoBetType(
            id.toInt(),
            name, BetContainers.Container(layout, 1, itemCount, emptyList, list)
        )
    }

    /**
     * Adds an order value beside the container data; the base class does not receive it.
     */
    class BetTypeWithOrder(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: List<EventOddsInfo>,
        val order: Int
    ) : BetContainers.BetTypeContainer(
        id,
        title,
        mainHomeId,
        homeName,
        mainAwayId,
        awayName,
        betType,
        data
    )

    override fun getComboManager(): ComboBetRepository = appSettings
    override fun addCombo(info: EventOddsInfo) {
        super.addCombo(info)
    }

    override fun addFavouriteEvent(
        sportType: SportType,
        matchGroup: MatchGroup,
        eventId: Long
    ): LiveData<Boolean> = liveData(viewModelScope.coroutineContext) {
        // When offline, the LiveData emits nothing, so observers get no false result.
        if (!NetworkMonitor.isConnected()) return@liveData
        // Without an event count for the group the request is not sent and nothing is emitted.
        val count = getEventCountForGroup(matchGroup) ?: return@liveData
        val ret = goRemoteSource.addFavorite(listOf(eventId), count)
        // Group events are reset only after the server confirms. This happens before the emit, so
        // observers reacting to true already see the reset data.
        if (ret.status == Resource.Status.SUCCESS) {
            resetEventsForGroup(sportType, matchGroup, eventId)
        }
        emit(ret.status == Resource.Status.SUCCESS)
    }

    override fun cashOut(betRecord: BetRecord): LiveData<Pair<Boolean, String>> {
        TODO("Not yet implemented")
    }

    override fun cancelReserveBetRecord(reserveId: String, action: (Boolean) -> Unit) {
    }

    override fun addPinnedBetType(betType: String) {
        super.addPinnedBetType(betType)
    }

    override fun copyBetValue(
        newBetSettings: List<BetInfo.BetSetting>,
        oldBetSettings: List<BetInfo.BetSetting>
    ) {
        // Lists of different sizes are left untouched; no value is copied.
        if (newBetSettings.size != oldBetSettings.size) return
        for (new in newBetSettings) {
            for (old in oldBetSettings) {
                // Settings are matched by id, not by position. If several old settings share an
                // id, the last one wins.
                if (new.id == old.id) {
                    new.betValue = old.betValue
                }
            }
        }
    }
}
