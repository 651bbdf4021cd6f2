package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.NetworkMonitor
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.Logger
import app.odds.BetTypeItem
import app.odds.SportViewModel2
import app.sports.ui.BetContainers
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.response.LeagueAndTeamInfo
import com.yh.dbj.bean.response.ScoreGroupFootball
import com.yh.dbj.bean.response.StreamingInfo
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.go.BadmintonGoBetType
import com.yh.dbj.constant.go.BaseGoBetType
import com.yh.dbj.constant.go.BasketballGoBetType
import com.yh.dbj.constant.go.DefaultGoBetType
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.go.PingPongGoBetType
import com.yh.dbj.constant.go.SoccerGoBetType
import com.yh.dbj.constant.go.TennisGoBetType
import com.yh.dbj.constant.go.VolleyballGoBetType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.entity.SportSetting
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreFootball
import org.json.JSONObject

class GoSportViewModel(
    private val sportPlatform: SportPlatform,
    private val goRemoteSource: GoRemoteSource,
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val ioDispatcher: lf.h0_2,
    private val dataStore: uf.a_2
) : ViewModel(), SportViewModel2 {
  
  val countLiveData = MutableLiveData<Int>()
  
  val favoriteEventsData = MediatorLiveData<FavoriteEventsData>()
  
  /**
   * Sports without their own bet-type table, and ids a table does not know, fall back to
   * DefaultGoBetType, so callers never get null.
   */
  fun getBetTypeById(id: Int, sportType: SportType): BaseGoBetType {
    return when (sportType) {
      SportType.SOCCER -> SoccerGoBetType.fromId(id)
      SportType.BASKETBALL -> BasketballGoBetType.fromId(id)
      SportType.TENNIS -> TennisGoBetType.fromId(id)
      SportType.VOLLEYBALL -> VolleyballGoBetType.fromId(id)
      SportType.BADMINTON -> BadmintonGoBetType.fromId(id)
      SportType.PING_PONG -> PingPongGoBetType.fromId(id)
      else -> null
    } ?: DefaultGoBetType()
  }
  
  /** Reads the "a" and "b" values of the JSON stored under [key] in the event's extra data, 0 when missing. */
  fun parseScoreFromExtraData(goEventImp: GoEventImp, key: String): Pair<Int, Int> {
    val scoreObj = goEventImp.goEvent.extraData?.get(key)
    // A missing key makes the template produce the text "null", which fails to parse; the catch
    // then yields null and both sides become 0. For example, {"a":2,"b":1} gives (2, 1), and a key
    // without "a" gives 0 for home.
    val json = try {
      JSONObject("$scoreObj")
      } catch (e: Exception) {
        null
      }
    val home = json?.optInt("a") ?: 0
    val away = json?.optInt("b") ?: 0
    return home to away
  }
  
  fun buildLeagueAndTeamInfo(event: GoEventImp) =
      LeagueAndTeamInfo(
          homeTeamName = event.awayTeamName,
          homeTeamIcon = (event.originalEvent as GoEvent).binfo?.logoUrl ?: "${getSportLogoDomain()}/logo/team/${event.awayTeamId}.png",
          awayTeamName = event.homeTeamName,
          awayTeamIcon = (event.originalEvent as GoEvent).ainfo?.logoUrl ?: "${getSportLogoDomain()}/logo/team/${event.homeTeamId}.png",
          leagueName = event.league.name,
          leagueIcon = (event.originalEvent as GoEvent).linfo?.logoUrl ?: "${getSportLogoDomain()}/logo/league/${event.league.id}.png")
  
  fun buildStreamingInfo(goEventImp: GoEventImp): StreamingInfo? {
    // Only the first live entry is used. A null or empty list means no StreamingInfo at all.
    val liveInfo = if (!goEventImp.goEvent.livesInfo.isNullOrEmpty()) {
          goEventImp.goEvent.livesInfo[0]
        } else {
          null
        }
    return liveInfo?.let {
      // Missing fields become type -1, an empty url and id 0. The provider availability flags and
      // forbid values are always fixed here, whatever the live entry holds.
      StreamingInfo(
          type = it.type ?: -1,
          url = it.url ?: "",
          isHaoNanStreamAvailable = false,
          isBetRadarStreamAvailable = false,
          isOkdStreamAvailable = false,
          streamingId = it.id ?: 0,
          forbidV1 = 0,
          forbidV2 = 0)
    }
  }
  
  /**
   * sortWith on a list is stable, so pinned types keep their existing relative order. Unpinned
   * items that are not BetTypeWithOrder have a null order, and compareValues sorts null before any
   * number. For example, pinned P with orders 3 and 1 becomes P, 1, 3.
   */
  override fun <T : BetContainers.BetTypeContainer> orderBetTypeContainerList(betTypeContainerDataList: ArrayList<T>) {
    val pinnedBetTypeMap = getPinnedBetTypeMap()
    // Pinned bet types come first, the rest keep their order value
    val comparator = { o1: T, o2: T ->
      when {
        pinnedBetTypeMap.contains(o1.betType.title) && pinnedBetTypeMap.contains(o2.betType.title) -> 0
        pinnedBetTypeMap.contains(o1.betType.title) -> -1
        pinnedBetTypeMap.contains(o2.betType.title) -> 1
        else -> compareValues((o1 as? BetTypeWithOrder)?.order, (o2 as? BetTypeWithOrder)?.order)
      }
    }
    betTypeContainerDataList.sortWith { o1, o2 -> comparator(o1, o2) }
  }
  
  /**
   * A null scores object, or any section that is not numeric, becomes 0. The fifth section is
   * passed as the first constructor argument.
   */
  fun parseBasketballScore(scores: GoGameLiveScoreBasketball.EachSectionScores.HomeScores?): GameLiveScoreBasketball.Score.ScoreInfoBasketball {
    return GameLiveScoreBasketball.Score.ScoreInfoBasketball(
        scores?.fifth?.toIntOrNull() ?: 0,
        scores?.first?.toIntOrNull() ?: 0,
        scores?.second?.toIntOrNull() ?: 0,
        scores?.third?.toIntOrNull() ?: 0,
        scores?.fourth?.toIntOrNull() ?: 0
        )
  }
  
  override suspend fun placeBet(eventOddsInfoList: List<EventOddsInfo>, betSettingList: List<BetInfo.BetSetting>, betWay: BetWay): Resource<List<BetPendingOrder>> {
    // Empty input is rejected before any request is sent, with an empty error message.
    if (eventOddsInfoList.isNullOrEmpty() || betSettingList.isNullOrEmpty()) {
      return Resource.error("") // 参数无效
    }
    
    // The when covers every BetWay, so adding a new way fails to compile until it is handled here.
    return when (betWay) {
      BetWay.SINGLE -> {
        queryPendingOrdersFromSettings(eventOddsInfoList, betSettingList)
      }
      BetWay.COMBO -> {
        fetchPendingOrders(eventOddsInfoList, betSettingList)
      }
    }
  }

  override fun reserveBet(eventOddsInfoList: List<EventOddsInfo>, betSettingList: List<BetInfo.BetSetting>, betWay: BetWay, amount: Double, resource: (Resource<List<BetPendingOrder>>) -> Unit) {
  }
  
  /**
   * Its order is the fallback sort key in orderBetTypeContainerList once pinned types are placed
   * first.
   */
  class BetTypeWithOrder : BetContainers.BetTypeContainer {
    val order: Int
    
    constructor(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: MutableList<EventOddsInfo>,
        order: Int
    ) : super(
        id = id,
        title = title,
        mainHomeId = mainHomeId,
        homeName = homeName,
        mainAwayId = mainAwayId,
        awayName = awayName,
        betType = betType,
        data = data) {
      this.order = order
    }
  }
  
  fun mapBasketballLiveScores(data: GoGameLiveScoreBasketball, gameInfoId: String): List<GameLiveScoreBasketball> {
    val score = toScore(data.eachSectionScores)
    val techStatistics = toTechStatistics(data.statsData)
    return listOf(
        GameLiveScoreBasketball(
            gameInfoId = gameInfoId,
            gameId = data.matchId.toString(),
            score = score,
            techStatistics = techStatistics))
  }
  
  fun mapFootballLiveScores(data: GoGameLiveScoreFootball, gameInfoId: String): List<GameLiveScoreFootball> {
    // A null or empty score string yields an empty list, never a list with a zeroed entry.
    if (data.scoreData.isNullOrEmpty()) {
      return emptyList()
    }
    Logger.debug("getListGameLiveScoreFootball data = $data")
    val scoreString = data.scoreData.split("-")
    val awayCompleteScore = if (scoreString.size > 2) {
          scoreString[1].toIntOrNull()
        } else {
          0
        }
    val homeCompleteScore = if (scoreString.size > 1) {
          scoreString[0].toIntOrNull()
        } else {
          0
        }
    
    val awayGroup = ScoreGroupFootball(
        away_corner_kick = data.stats.cornerKick.awayCornerKick,
        away_red = data.stats.red.awayRed,
        away_score = awayCompleteScore,
        away_score_complete = 0,
        away_yellow = data.stats.yellow.awayYellow)
    
    val homeGroup = ScoreGroupFootball(
        away_corner_kick = data.stats.cornerKick.homeCornerKick,
        away_red = data.stats.red.homeRed,
        away_score = homeCompleteScore,
        away_score_complete = 0,
        away_yellow = data.stats.yellow.homeYellow)
    
    val technicalStatistics = buildTechnicalStatistics(data)
    val weather = buildWeather(data)
    
    return listOf(
        GameLiveScoreFootball(
            away = awayGroup, gameInfoId = gameInfoId, home = homeGroup, gameId = data.matchId.toString(), technicalStatistic = technicalStatistics, weather = weather))
  }
  
  override fun removeAllCombo() {
    super.removeAllCombo()
  }
  
  override fun removeCombo(info: EventOddsInfo) {
    super.removeCombo(info)
  }
  
  override fun removeFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, eventId: Long): LiveData<Boolean> =
      liveData(viewModelScope.coroutineContext) {
        // Offline, or with a group that has no Go id, the block returns without emitting, so
        // observers receive no value at all rather than false.
        if (!NetworkMonitor.isConnected) {
          return@liveData
        }
        val groupId = toGoGroupId(matchGroup) ?: return@liveData
        val resource = goRemoteSource.removeFavorite(listOf(eventId), groupId)
        // Local events are reset only after the server confirms the removal, and before true is
        // emitted, so observers of the result see the updated data.
        if ((resource.status == Resource.Status.SUCCESS)) {
          resetEventsForSport(sportType, matchGroup, eventId)
        }
        emit(resource.status == Resource.Status.SUCCESS)
      }
  
  override fun removePinnedBetType(betType: String) {
    super.removePinnedBetType(betType)
  }
  
  suspend fun getMatchDetail(
      eventId: Long,
      matchGroup: MatchGroup,
      sportType: SportType,
      success: (Event) -> Unit,
      error: ((Resource<List<Event>>) -> Unit)?,
      ) {
    // An unsupported group or sport returns without calling either callback.
    val groupId = toGoGroupId(matchGroup) ?: return
    val sportId = GoSportType.fromSportType(sportType)?.id ?: return
    val resource = goRemoteSource.getMatchDetail(eventId, groupId, sportId)
    when (resource.status) {
      Resource.Status.SUCCESS -> resource.data?.let {
            // A success response without a match also returns silently, with neither callback
            // called.
            val match = it.match ?: return
            success(
              EventUtil.translateGoEvent(
                sportType,
                matchGroup,
                match,
                it.markets,
                blocks = it.blocks,
                odds = it.odds,
                players = it.players
              )
            )
          }
      else -> {
        // Only the message is passed on, with null treated as an empty string. Callers with no
        // error handler get nothing.
        error?.invoke(Resource.error(resource.message ?: "", null))
      }
    }
  }
  
  override fun saveSortType(type: SortType) {
    super.saveSortType(type)
  }
  
  override fun saveSportSetting(setting: SportSetting) {
    super.saveSportSetting(setting)
  }
}
