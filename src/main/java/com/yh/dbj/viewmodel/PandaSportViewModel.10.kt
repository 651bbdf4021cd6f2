package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.SportCacheManager
import app.odds.SportViewModel2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.request.panda.MenuInitResponseItem
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.panda.PandaBetType
import com.yh.dbj.constant.panda.PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSelectionType
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.PandaRemoteSource
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PandaSportViewModel(
  private val pandaRemoteSource: PandaRemoteSource,
  override val sharedPreferencesManager: SharedPreferencesManager,
  override val sportSettingDao: SportSettingDao,
) : ViewModel(), SportViewModel2 {

  override val sportPlatform: SportPlatform = SportPlatform.PANDA

  override fun getUnSettledBetRecordList(): LiveData<List<BetRecord>?> = liveData(viewModelScope.coroutineContext) {
    sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN").run {
      if (isNullOrEmpty()) {
        emit(null)
      } else {
        // The second argument selects unsettled (0) or settled (1) records; unsettled records
        // always cover a seven-day range.
        val unsettledBetRecords = handleBetListWhetherMoreThanTwoPages(DateType.TYPE_SEVEN_DAYS, 0)
        // When the fetch yields null, nothing is emitted, so observers keep their previous value.
        unsettledBetRecords?.let {
          // Records are sorted newest first by bet time.
          emit(unsettledBetRecords.sortedByDescending { record -> record.betTime })
        }
      }
    }
  }

  override fun getSettledBetRecordList(dateType: DateType) = liveData(viewModelScope.coroutineContext) {
    val domain = sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN")
    // Without a stored sport domain there is nothing to query, so null is emitted straight away.
    if (domain.isNullOrEmpty()) {
      emit(null)
      return@liveData
    }
    val settledBetRecords = handleBetListWhetherMoreThanTwoPages(dateType, 1)
    emit(settledBetRecords)
  }

  /**
   * A server side of "home" maps to 1 and "away" to 2; anything else, including an event that is
   * not a PandaEvent, gives -1.
   */
  override fun getServiceSide(
    event: Event,
  ) = when ((event.originalEvent as? PandaEvent)?.mat) {
    "home" -> 1
    "away" -> 2
    else -> -1
  }

  override suspend fun getSaleLeagues(
    sportType: SportType,
    matchGroup: MatchGroup,
    startTime: String,
    endTime: String,
  ): List<LeagueList>? = withContext(Dispatchers.IO) {
    val leagues = (
        if (matchGroup == MatchGroup.CHAMPION) {
          pandaRemoteSource.getSaleSeasonMatch(sportType.id)
        } else {
          // A match group with no Panda equivalent is sent as -1.
          pandaRemoteSource.getSaleMatch(
            toPandaMatchGroup(matchGroup)?.id ?: -1,
            sportType.value,
            startTime, leagueIds = null, sortType = getSortType(),
          )
        })
      .run {
        // Any failure or missing value returns null rather than an empty list.
        if (!isSuccessWithValue) return@withContext null
        // Each event is tagged with the Panda platform so later handling can tell which source it
        // came from.
        data.leagueList?.onEach { league -> league.eventList?.forEach { it.sportPlatform = sportPlatform } }
      }
    leagues
  }

  override fun getScheduleTime(eventList: List<Event>, delaySecond: Int): Job = viewModelScope.launch {
    // The delay is given in seconds and converted to milliseconds; the job is cancelled together
    // with the ViewModel scope.
    delay(delaySecond * 1000L)
    pandaRemoteSource.getScheduleTime(eventList)
  }

  override fun getRecommendHome2PageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
    val finalList = getEventOddInfoListByCondition(
      evenOddInfoList, listOf(
        PandaBetType.S_HAD.id,
        PandaBetType.B_HAD.id,
      ), listOf(
        PandaSelectionType.S_HAD_AWAY.id,
        PandaSelectionType.S_HAD_DRAW.id,
        PandaSelectionType.B_HAD_AWAY.id
      )
    )
    // Only the first match is returned, and get(0) throws if the filtered list is empty but not
    // null.
    return finalList?.get(0)
  }

  override fun getRecommendHome1PageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
    val finalList = getEventOddInfoListByCondition(
      evenOddInfoList,
      listOf(
        PandaBetType.S_HAD.id,
        PandaBetType.B_HAD.id,
      ), listOf(
        PandaSelectionType.S_HAD_HOME.id,
        PandaSelectionType.B_HAD_HOME.id,
      )
    )
    return finalList?.get(0)
  }

  override fun getRecommendHome2(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
    val finalList = getEventOddInfoListByCondition(
      evenOddInfoList, listOf(
        PandaBetType.S_OVER_UNDER.id,
        PandaBetType.B_OVER_UNDER.id,
        PandaBetType.TENNIS_SET_HANDICAP.id,
        PandaBetType.BADMINTON_POINTS.id,
        PandaBetType.TABLE_TENNIS_POINTS.id,
        PandaBetType.VOLLEYBALL_POINTS.id,
      ), listOf(
        PandaSelectionType.S_OVER_UNDER_OVER.id,
        PandaSelectionType.B_OVER_UNDER_OVER.id,
        PandaSelectionType.OVERALL_SCORE_OVER.id,
        PandaSelectionType.FULL_HANDICAP_OVER.id,
      )
    )
    return finalList?.get(0)
  }

  override suspend fun getSportCount(currentSportType: SportType): HashMap<MatchGroup, HashMap<SportType, Int>>? {
    val result = withContext(Dispatchers.IO) { pandaRemoteSource.getStatistical() }
    val map = HashMap<MatchGroup, HashMap<SportType, Int>>()
    when (result.status) {
      Resource.Status.SUCCESS -> {
        result.data?.forEach { menuInitResponseItem ->
          if (menuInitResponseItem.subList.isNotEmpty()) {
            (menuInitResponseItem.subList as ArrayList<MenuInitResponseItem>).forEach {
              // Early is the default group, which is why the early branch sets only the sport
              // type.
              var matchGroup = MatchGroup.EARLY
              val pandaSportType: PandaSportType?
              when (menuInitResponseItem.menuType) {
                PandaMatchGroup.ROLLING_BALL.id -> {
                  // Rolling-ball menu ids carry the sport id with no offset.
                  pandaSportType = PandaSportType.fromId(it.menuId)
                  matchGroup = MatchGroup.ROLLING_BALL
                }
                PandaMatchGroup.TODAY_AND_LIVE.id -> {
                  // Today-and-live menu ids are offset by 200 from the sport id, so a menuId of
                  // 201 maps to PandaSportType.fromId(1); early uses 300 and parlay uses 400 in
                  // the same way.
                  pandaSportType = PandaSportType.fromId(it.menuId - 200)
                  matchGroup = MatchGroup.TODAY_AND_LIVE
                }
                PandaMatchGroup.EARLY.id -> {
                  pandaSportType = PandaSportType.fromId(it.menuId - 300)
                }
                PandaMatchGroup.PARLAY.id -> {
                  pandaSportType = PandaSportType.fromId(it.menuId - 400)
                  matchGroup = MatchGroup.PARLAY
                }
                PandaMatchGroup.CHAMPION.id -> {
                  // Champion entries are resolved through field1 instead of menuId, so none of the
                  // numeric offsets apply here.
                  pandaSportType = PandaSportType.fromApiResponseId(it.field1)
                  matchGroup = MatchGroup.CHAMPION
                  checkChampionSportType(map)
                }
                else -> pandaSportType = null
              }
              // Unknown menu types and ids that map to no sport are dropped, not counted.
              if (pandaSportType != null) {
                setMatchGroupCountMap(map, matchGroup, pandaSportType.sportType, it.count)
              }
            }
          }
        }
      }
      else -> {}
    }

    // The cache receives one total per match group, summed across sports; for example, a group
    // holding counts 3 and 5 is cached as 8. The per-sport map is still what gets returned.
    val mapCount = map.mapValues {
      it.value.values.sum()
    }
    val finalMapCount = HashMap(mapCount)
    // The cache is written even when the request fails, in which case an empty map overwrites the
    // earlier counts.
    SportCacheManager.setMatchGroupCount(sportPlatform, currentSportType, finalMapCount)
    return map
  }

  override val sportPlatformDomain: String?
    get() = sharedPreferencesManager.getString("KEY_OB_SPORT_DOMAIN")
  override val sportToken: String?
    get() = sharedPreferencesManager.getString("KEY_OB_SPORT_TOKEN")

  override fun getReserveBetRecordList(isFailed: Boolean): LiveData<List<BetRecord>?> =
    liveData(viewModelScope.coroutineContext) { emit(null) }
  override fun getReserveBetInfo(tickId: Long, playId: Int, betWay: BetWay) {}

  override val sportViewModelScope: CoroutineScope = viewModelScope
}
