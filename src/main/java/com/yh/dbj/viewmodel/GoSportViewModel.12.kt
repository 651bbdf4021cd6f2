package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.SportCacheManager
import app.odds.BetTypeItem
import app.odds.SportViewModel2
import app.res.ResourceIds2
import app.sports.ui.BetContainers
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.go.GoHomeBetType
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoSelectionType
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.view.DateTypeSelectLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoSportViewModel(private val goRemoteSource: GoRemoteSource,
		private val gamesRemoteSource: GamesRemoteSource,
		private val communalRepository: CommunalRepository,
		override val sharedPreferencesManager: SharedPreferencesManager,
		private val ioDispatcher: lf.h0_2,
		private val dataStore: uf.a_2
) : ViewModel(), SportViewModel2 {

	override val sportPlatform: SportPlatform = SportPlatform.Go

	override val sportPlatformDomain: String
		get() = sharedPreferencesManager.getString("KEY_GO_SPORT_DOMAIN")

	val coroutineContextHolder: lf.l0_2 = viewModelScope

	override val comboBetCount = MutableLiveData(0)

	private val favoriteEvents = MediatorLiveData<FavoriteEventsData>()

	public class BetTypeWithOrder(id : String, title : String, mainHomeId : Long,
			homeName : String, mainAwayId : Long, awayName : String,
			betType : BetTypeItem, data : List<EventOddsInfo>, val order : Int)
		: BetContainers.BetTypeContainer(id, title, mainHomeId, homeName, mainAwayId, awayName,
			betType, data)


	/**
	 * 获取下注单的最新状态
	 */
	override suspend fun getOrderStatus(betPendingOrderList : List<BetPendingOrder>) : List<BetPendingOrder> {
		// Orders with a null id are dropped before the request, so they never appear in the
		// returned list.
		val stakeIds = betPendingOrderList.mapNotNull { it.id }
		val result = goRemoteSource.getStakeOrderStatus(stakeIds)
		// Only orders whose id the server also returns are rebuilt; a state with no mapped status
		// is treated as REJECTED. If any returned id matches no input order, the whole result is
		// an empty list, not a partial one.
		result.data?.map { orderStatusItem ->
			val order = betPendingOrderList.firstOrNull { it.id == orderStatusItem.id } ?: return listOf()
			return@map BetPendingOrder(orderStatusItem.id,
				orderStatusItem.state?.betStatus ?: BetStatus.REJECTED,
				order.desc,
				order.betWay)
		}?.let { newOrderList ->
			return newOrderList
		}
		// Reached when the response carries no data, including on failure; callers get an empty
		// list rather than null.
		return listOf()
	}

	override suspend fun getSportCount(currentSportType : SportType)
		: HashMap<MatchGroup, HashMap<SportType, Int>>
	{
		val countDataResult = goRemoteSource.getStat()
		val matchGroupCountMap = HashMap<MatchGroup, HashMap<SportType, Int>>()

		// On any non-success status the map stays empty, and the empty totals are still written to
		// the cache below.
		when(countDataResult.status) {
			Resource.Status.SUCCESS -> {
				countDataResult.data?.forEach { item ->
					item.items?.forEach items@{ sportData ->
						val sportType = GoSportType.fromId(sportData.sid)?.sportType
						// Any unknown mt value falls back to TODAY_AND_LIVE, so its counts are
						// merged into that group instead of being lost.
						val matchGroup = when(item.mt) {
							GoMatchGroup.ROLLING_BALL.id -> MatchGroup.ROLLING_BALL
							GoMatchGroup.TODAY_AND_LIVE.id -> MatchGroup.TODAY_AND_LIVE
							GoMatchGroup.TODAY.id -> MatchGroup.TODAY
							GoMatchGroup.EARLY.id -> MatchGroup.EARLY
							GoMatchGroup.PARLAY.id -> MatchGroup.PARLAY
							GoMatchGroup.CHAMPION.id -> MatchGroup.CHAMPION
							else -> MatchGroup.TODAY_AND_LIVE
						}
						// Sport ids that GoSportType cannot map are skipped, so an unknown sport
						// never adds to any group count.
						if(sportType == null) {
							return@items
						}
						setMatchGroupCountMap(matchGroupCountMap,
							matchGroup, sportType, sportData.mcount)
					}
				}
			}
			else -> Unit
		}

		// 每个分组只缓存总数
		val countInGroupMap = matchGroupCountMap.mapValues { item -> item.value.values.sum() }
		// The cache keeps one total per group. For example, TODAY with soccer 12 and tennis 3 is
		// stored as 15, while the full per-sport map is returned to the caller.
		SportCacheManager.setMatchGroupCount(sportPlatform,
		                                     currentSportType,
		                                     HashMap(countInGroupMap))

		return matchGroupCountMap
	}

	/**
	 * The first recommendation slot on page one, home side. The Away1 variant uses the same bet
	 * types with the away selection.
	 */
	override fun getRecommendHome1(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
		val betTypeIdList = listOf(
			GoHomeBetType.SOCCER_HANDICAP,
			GoHomeBetType.BASKETBALL_TOTAL,
			GoHomeBetType.TENNIS_HDP,
			GoHomeBetType.VOLLEYBALL_HDP,
			GoHomeBetType.PING_PONG_HDP,
			GoHomeBetType.BADMINTON_HDP,
		).map { it.id }
		val positionType = listOf(
			GoSelectionType.HOME.id
		)
		// get(0) throws if the filter returns an empty non-null list. The first match wins, so the
		// order of betTypeIdList sets the priority between bet types.
		return getEventOddInfoListByCondition(evenOddInfoList, betTypeId = betTypeIdList, selectionPosition = positionType)?.get(0)
	}

	/**
	 * The second slot on page one uses a different bet type per sport than slot one, again on the
	 * home selection.
	 */
	override fun getRecommendHome2(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
		val betTypeIdList = listOf(
			GoHomeBetType.SOCCER_OVER_UNDER,
			GoHomeBetType.BASKETBALL_HANDICAP,
			GoHomeBetType.TENNIS_WINNER,
			GoHomeBetType.VOLLEYBALL_WINNER,
			GoHomeBetType.PING_PONG_WINNER,
			GoHomeBetType.BADMINTON_WINNER,
		).map { it.id }
		val positionType = listOf(
			GoSelectionType.HOME.id
		)
		return getEventOddInfoListByCondition(evenOddInfoList, betTypeId = betTypeIdList, selectionPosition = positionType)?.get(0)
	}

	override fun getRecommendAway1(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
		val betTypeIdList = listOf(
			GoHomeBetType.SOCCER_HANDICAP,
			GoHomeBetType.BASKETBALL_TOTAL,
			GoHomeBetType.TENNIS_HDP,
			GoHomeBetType.VOLLEYBALL_HDP,
			GoHomeBetType.PING_PONG_HDP,
			GoHomeBetType.BADMINTON_HDP,
		).map { it.id }
		val positionType = listOf(
			GoSelectionType.AWAY.id
		)
		return getEventOddInfoListByCondition(evenOddInfoList, betTypeId = betTypeIdList, selectionPosition = positionType)?.get(0)
	}

	override fun getRecommendAway2(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
		val betTypeIdList = listOf(
			GoHomeBetType.SOCCER_OVER_UNDER,
			GoHomeBetType.BASKETBALL_HANDICAP,
			GoHomeBetType.TENNIS_WINNER,
			GoHomeBetType.VOLLEYBALL_WINNER,
			GoHomeBetType.PING_PONG_WINNER,
			GoHomeBetType.BADMINTON_WINNER,
		).map { it.id }
		val positionType = listOf(
			GoSelectionType.AWAY.id
		)
		return getEventOddInfoListByCondition(evenOddInfoList, betTypeId = betTypeIdList, selectionPosition = positionType)?.get(0)
	}

	override fun getRecommendHome1PageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
		val betTypeIdList = listOf(
			GoHomeBetType.SOCCER_WINNER,
			GoHomeBetType.BASKETBALL_WINNER,
			GoHomeBetType.TENNIS_HANDICAP,
			GoHomeBetType.VOLLEYBALL_TOTAL,
			GoHomeBetType.PING_PONG_TOTAL,
		).map { it.id }
		val positionType = listOf(GoSelectionType.HOME.id)
		return getEventOddInfoListByCondition(evenOddInfoList, betTypeId = betTypeIdList, selectionPosition = positionType)?.get(0)
	}

	/**
	 * Despite the Away name, this picks the HOME selection of the soccer corner market.
	 * Away2PageTwo picks the AWAY one.
	 */
	override fun getRecommendAway1PageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
		val betTypeIdList = listOf(
			GoHomeBetType.SOCCER_CORNER
		)
		val positionType = listOf(GoSelectionType.HOME.id)
		return getEventOddInfoListByCondition(evenOddInfoList, betTypeId = betTypeIdList.map { it.id }, selectionPosition = positionType)?.get(0)
	}

	override fun getRecommendHome2PageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
		val betTypeIdList = listOf(
			GoHomeBetType.SOCCER_WINNER,
			GoHomeBetType.BASKETBALL_WINNER,
			GoHomeBetType.TENNIS_HANDICAP,
			GoHomeBetType.VOLLEYBALL_TOTAL,
			GoHomeBetType.PING_PONG_TOTAL,
		).map { it.id }
		val positionType = listOf(GoSelectionType.AWAY.id)
		return getEventOddInfoListByCondition(evenOddInfoList, betTypeId = betTypeIdList, selectionPosition = positionType)?.get(0)
	}

	override fun getRecommendAway2PageTwo(evenOddInfoList: List<EventOddsInfo>): EventOddsInfo? {
		val betTypeIdList = listOf(
			GoHomeBetType.SOCCER_CORNER
		)
		val positionType = listOf(GoSelectionType.AWAY.id)
		return getEventOddInfoListByCondition(evenOddInfoList, betTypeId = betTypeIdList.map { it.id }, selectionPosition = positionType)?.get(0)
	}

	// 投注流程
	override fun getPlaceBetInputViewDesc(betSettingCount : Int, betSetting : BetInfo.BetSetting) : String {
		// Assumes originalBetting is a ParTypes, since the cast throws otherwise. The text is m
		// and n joined by the localized separator.
		return """${(betSetting.originalBetting as BetPreloadResponse.ParTypes).m}${
			AppBootstrap.applicationRef.getString(ResourceIds2.separator)
		}${(betSetting.originalBetting as BetPreloadResponse.ParTypes).n}"""
	}

	override fun getPlaceBetMatchName(event : Event) : String {
		// Only Go events get a match name; events from other sources show an empty string.
		if(event.originalEvent !is GoEvent) return ""
		return when(event.matchGroup) {
			// Champion markets have no single pairing, so no "home VS away" text is shown.
			MatchGroup.CHAMPION -> ""
			else -> """${event.homeTeamName} VS ${event.awayTeamName}"""
		}
	}

	/**
	 * Always -1; this platform gives no serving side.
	 */
	override fun getServiceSide(event : Event) : Int = -1

	/**
	 * Always null, so no reserve limit is applied on this platform.
	 */
	override fun getRealReserveLimitValue(reserveOdds : Double, reserveInfo : ReserveInfo?)
		: ReserveInfo? = null

	override suspend fun getSaleLeagues(
		sportType : SportType, matchGroup : MatchGroup,
		startTime : String, endTime : String
	) : List<LeagueList> = withContext(Dispatchers.IO) {
		requestSaleLeagues(sportType, matchGroup, startTime, endTime)
	}

	/**
	 * Tied to viewModelScope, so the update is cancelled when the ViewModel is cleared. The
	 * returned Job lets the caller cancel it earlier.
	 */
	override fun getScheduleTime(eventList : List<Event>, delaySecond : Int) = viewModelScope.launch {
		updateScheduleTime(eventList, delaySecond)
	}

	override fun getReserveBetInfo(reserveId : Long, betCount : Int,
			betWay : BetWay
	) { }
	override fun getReserveBetRecordList(isFailed : Boolean)
		: LiveData<List<BetRecord>?> = liveData(
		viewModelScope.coroutineContext
	) {
		// Reserve bets are not loaded here; observers always get a single null.
		emit(null)
	}

	override fun getSettledBetRecordList(dateType : DateTypeSelectLayout.DateType)
		: LiveData<List<BetRecord>?> = liveData(
		viewModelScope.coroutineContext
	) {
		emit(requestSettledBetRecords(dateType))
	}

	override fun getPinnedBetTypeMap() : Set<String> = super.getPinnedBetTypeMap()

	override fun getSortType() : SortType = super.getSortType()

}
