/*
 * Adapts the Go sports source to the shared SportPlatformViewModel. It fetches events, match
 * details, champion markets, results, live scores, balance, announcements and bet records through
 * GoRemoteSource, and converts them into the common Event, EventOddsInfo, BetRecord and score
 * beans. Match-detail odds arrive as blocks: getEventOddInfoList picks a collector for each block
 * shape, and each collector sets read positions on a mutable BaseGoBetType before it calls
 * buildEventOdds, which goes through createEventOddsInfo. Favorites are kept on the server and in
 * SharedPreferences, and server lists prune the local copy. initDomain stores the domains that
 * logo URLs and sportPlatformDomain read later, and most asynchronous work runs in viewModelScope.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.viewModelScope
import app.sports.ui.BetContainers
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.GoEventImp
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.constant.go.GoDefaultPeriodType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.launch
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.yh.dbj.R
import com.yh.dbj.bean.request.go.MatchResultsRequest
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.im.LiveStreamingType
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import app.common.Resource
import app.common.DateTitles
import app.common.SportCacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.common.ComboBetRepository
import app.common.SharedPreferencesManager
import app.odds.BetTypeItem
import app.odds.ComboManager
import app.odds.SportPlatformViewModel
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.sport.ReserveInfo
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.data.database.dao.SportSettingDao
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoFavoriteEvent
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.constant.go.BaseGoBetType
import com.yh.dbj.constant.go.GoColumn
import com.yh.dbj.constant.go.GoOddsType
import com.yh.dbj.constant.go.GoReadData
import com.yh.dbj.constant.sport.BetTypeGroup
import com.google.gson.Gson
import com.yh.dbj.bean.response.go.GoMatchResultsListResponse
import com.yh.dbj.belvinor.matchresult.bean.Scores
import com.yh.dbj.belvinor.matchresult.bean.Team
import com.yh.dbj.belvinor.matchresult.bean.TeamRecord
import androidx.lifecycle.SavedStateHandle
import app.common.NetworkMonitor
import com.yh.dbj.bean.response.go.ChampionResponse
import com.yh.dbj.constant.go.GoBetType
import com.yh.dbj.constant.go.GoSelectionType2
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreBasketball
import app.common.isDigitsOnly
import app.common.removeBrackets
import app.common.saveGoSportParams
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.response.go.GoEventListResponse
import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.selection.GoSelection
import com.yh.dbj.constant.sport.BetWay
import android.text.SpannableStringBuilder
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.sport.selection.Selection
import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.go.GoBetTypeGroup
import com.yh.dbj.constant.go.GoHomeBetType
import com.yh.dbj.constant.go.GoRecordMatchType
import com.yh.dbj.constant.sport.SortType
import app.common.getSelectionText
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.go.GoSelectionType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.bulletin.BulletinAnnouncement
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreFootball
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.view.DateTypeSelectLayout
import app.common.SportStateEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.bean.response.ScoreBasketball
import com.yh.dbj.bean.response.ScoreGroupBasketball
import com.yh.dbj.bean.sport.GoBetRecord
import com.yh.dbj.constant.SportState
import com.yh.dbj.constant.go.GOLeagueType
import com.yh.dbj.constant.go.GoSortType
import app.common.Logger
import com.yh.dbj.bean.response.LeagueAndTeamInfo
import com.yh.dbj.bean.response.ScoreGroupFootball
import com.yh.dbj.bean.response.StreamingInfo
import com.yh.dbj.constant.go.BadmintonGoBetType
import com.yh.dbj.constant.go.BasketballGoBetType
import com.yh.dbj.constant.go.DefaultGoBetType
import com.yh.dbj.constant.go.PingPongGoBetType
import com.yh.dbj.constant.go.SoccerGoBetType
import com.yh.dbj.constant.go.TennisGoBetType
import com.yh.dbj.constant.go.VolleyballGoBetType
import com.yh.dbj.data.database.entity.SportSetting
import org.json.JSONObject
import com.google.gson.JsonObject
import com.yh.dbj.bean.response.go.GoBalanceResponse
import com.yh.dbj.bean.response.go.GoSaveBetResponse
import com.yh.dbj.constant.sport.TechnicalStatistics
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * All network access goes through goRemoteSource, gamesRemoteSource and communalRepository.
 * sharedPreferencesManager holds the favorites, the domains and the token. ioDispatcher is used by
 * forwardGameResource, initDomain and the unsettled record list, while other calls switch to
 * Dispatchers.IO directly.
 */
class GoSportViewModel(
    savedStateHandle: SavedStateHandle,
    internal val goRemoteSource: GoRemoteSource,
    internal val gamesRemoteSource: GamesRemoteSource,
    internal val communalRepository: CommunalRepository,
    override val sharedPreferencesManager: SharedPreferencesManager,
    override val sportSettingDao: SportSettingDao,
    internal val ioDispatcher: CoroutineDispatcher,
    internal val dataStore: DataStore<Preferences>
) : ViewModel(), SportPlatformViewModel {
	
	
	// Containers whose title is in the set come first, the rest keep their order value
	internal class BetTypeComparator(val titles: Set<String>) : Comparator<BetContainers.BetTypeContainer> {
		
		/**
		 * Take titles = {"A"}. A container titled A with order 5 gives f1 = false, and one titled
		 * B with order 1 gives f2 = true. false sorts before true, so A comes first despite its
		 * larger order. Two containers on the same side fall back to comparing order.
		 */
		override fun compare(o1: BetContainers.BetTypeContainer, o2: BetContainers.BetTypeContainer):Int {
			
			// Casting to BetTypeWithOrder throws ClassCastException if any other container type
			// is sorted with this comparator.
			val f1 = !titles.contains((o1 as BetTypeWithOrder).title)
			
			val f2 = !titles.contains((o2 as BetTypeWithOrder).title)
			
			val c = f1.compareTo(f2)
			
			return if (c == 0) {
				
				(o1 as BetTypeWithOrder).order.compareTo((o2 as BetTypeWithOrder).order)
				
			} else c
			
		}
		
		
	}
	
	
	/**
	 * Loads the full match detail of each event one after another in viewModelScope. Every odds
	 * block of a GoEventImp becomes EventOddsInfo entries. The whole list goes to callback once,
	 * after the last event has been handled, so the callback sees the pairs in the order of
	 * events.
	 */
	private fun getEventOddInfoList(events: List<Event>, callback: suspend (List<Pair<Event, List<EventOddsInfo>>>) -> Unit) {
		
		viewModelScope.launch {
			
			val eventOddsInfoList = ArrayList<Pair<Event, List<EventOddsInfo>>>()
			
			for (event in events) {
				
				// Filled by whichever collector matches each block. An event whose blocks match no
				// branch still gets this list, left empty.
				val eventOddsInfos = ArrayList<EventOddsInfo>()
				
				var event2: Event? = null
				getMatchDetail(event.id, event.matchGroup, event.sportType, {
					// getMatchDetail calls this before it returns, so event2 is set at the check
					// below; a failed load leaves event2 null and the event with an empty odds list.
					event2 = it
				}, null)
				
				// Only the Go event type carries blocks, odds and player maps. Any other Event
				// type leaves its list empty.
				if (event2 is GoEventImp) {
					val goEventImp = event2 as GoEventImp
					
					// A block is skipped unless its id, name and data are all present. Its id is
					// both the bet type id and the row or block index passed to every collector.
					goEventImp.goBlockList?.forEach { b ->
						
						val n = b.id
						
						if (n != null) {
							
							val betTypeId = n
							
							val betTypeName = b.name
							
							if (betTypeName != null) {
								
								val matchData = b.data
								
								if (matchData != null) {
									
									// Missing data and hcp fall back to empty lists and missing
									// axis names to empty strings, so the collectors never see
									// null here. child is passed on as the market-name list that
									// reaches GoSelection as hcpList.
									val matchDatas = matchData.data?: emptyList()
									
									val xName = matchData.xname?: ""
									
									val yName = matchData.yname?: ""
									
									val zName = matchData.zname?: ""
									
									val child = matchData.hcp?: emptyList()
									
									val plate = b.plate?: 0
									
									// The block's extra section supplies a second set of x, y and
									// z items, the extra odds list and the column list. Each of
									// these may be null, and each steers the branch choice below.
									val extra = b.extra
									
									val xitems = extra?.xitems
									
									val yitems = extra?.yitems
									
									val zitems = extra?.zitems
									
									val odds = extra?.extra
									
									val cols = extra?.cols
									
									// The period id comes from the event's ptype, 0 when missing,
									// and its description from GoDefaultPeriodType for that id.
									val type = PeriodType(goEventImp.goEvent.ptype ?: 0, GoDefaultPeriodType.fromId(goEventImp.goEvent.ptype ?: 0).desc)
									
									// Default market line for the block. Some collectors replace
									// it with a rebuilt line per row, z item or x item.
									val marketLine = MarketLine(b, betTypeId, betTypeId.toString(), true, betTypeName)
									
									// Resolved per sport, with DefaultGoBetType for an unsupported
									// sport or an unknown id. The block's name, axis names and
									// plate are written onto it before any collector reads it.
									val betType2 = getBetTypeById(betTypeId, goEventImp.sportType)
									
									betType2.desc = betTypeName
									
									betType2.xName = xName
									
									betType2.yName = yName
									
									betType2.zName = zName
									
									betType2.plate = plate
									
									// Branches are tried in this order, and only the first that
									// fits runs: x and y lists without z; x, y and z lists; a
									// non-empty data list; an empty data list with a z list;
									// equal-sized non-empty extra y and z lists with an x list; a
									// non-empty column list; extra x and y items. A block that
									// fits none adds nothing.
									if (matchData.xitems is List<*> && matchData.yitems is List<*> && matchData.zitems == null) {
										// The extra odds list serves as the extras here, and hcp
										// as the market names.
										collectXyEventOddsInfo(goEventImp, eventOddsInfos, betTypeId, betType2, marketLine, type, event, child, b, betTypeName, odds, matchData.xitems as List<*>, matchData.yitems as List<*>)
									} else if (matchData.xitems is List<*> && matchData.yitems is List<*> && matchData.zitems is List<*>) {
										collectXyzEventOddsInfo(goEventImp, eventOddsInfos, betTypeId, betType2, marketLine, type, event, child, matchData.xitems as List<*>, matchData.yitems as List<*>, matchData.zitems as List<*>)
									} else if (matchDatas.isNotEmpty()) {
										// The data list is passed as the column values, and the
										// block data itself supplies the z items.
										collectOddsFromBlocks(goEventImp, eventOddsInfos, betTypeId, betType2, marketLine, type, event, child, b, betTypeName, matchDatas, matchData)
									} else if (matchDatas.isEmpty() && matchData.zitems is List<*>) {
										// The extra y items act as the per-row y lists, the extra
										// odds as per-row extras, the data x items as the x items
										// and the data z items as the rows.
										collectOddsFromZItems(goEventImp, eventOddsInfos, betTypeId, betType2, marketLine, type, event, child, b, betTypeName, yitems, odds, matchData.xitems, matchData.zitems as List<*>)
									} else if (yitems != null && yitems.isNotEmpty() && zitems != null && zitems.isNotEmpty() && yitems.size == zitems.size && matchData.xitems is List<*>) {
										// Argument order matters here: the extra y items go in as
										// cols, the extra z items as the rows of handicap values,
										// and the data x items as the items paired with each row.
										collectHorizontalOdds(goEventImp, eventOddsInfos, betTypeId, betType2, type, event, child, b, betTypeName, yitems, zitems, matchData.xitems as List<*>)
									} else if (cols != null && cols.isNotEmpty()) {
										collectOddsByColumn(goEventImp, eventOddsInfos, betTypeId, betType2, marketLine, type, event, child, cols)
									} else if (xitems != null && yitems != null) {
										collectOddsByExtraItems(goEventImp, eventOddsInfos, betTypeId, betType2, marketLine, type, event, child, xitems, yitems)
									}
								}
							}
							
						}
						
						
					}
				}
				
				
				// Every input event gets exactly one pair, possibly with an empty list, so the
				// result has as many pairs as there are events.
				eventOddsInfoList.add(event to eventOddsInfos)
			}
			
			callback(eventOddsInfoList)
		}
	}
	
	
	/**
	 * Fetches every page of events for the given leagues in viewModelScope and reports them
	 * together. Page 1 also reports the page count; later pages are requested one after another
	 * and appended in page order. A reported count of 3 gives requests for pages 1, 2 and 3. No
	 * count, or a count of 0 or 1, fetches page 1 only.
	 */
	private fun getEventsByFilterLeagueId(leagueIds: LongArray, sportType: SportType, matchGroup: MatchGroup, callback: (List<Event>) -> Unit) {
		
		viewModelScope.launch {
			
			val resultEvents = ArrayList<Event>()
			
			val leagueIdList = leagueIds.toList()
			
			var totalPage = 1
			
			val curPage = 1
			
			// The first page also reports how many pages there are
			resultEvents.addAll(getEventListByFilterLeagueId(sportType, matchGroup, leagueIdList, curPage) { page -> totalPage = page })
			
			if (curPage >= totalPage) {
				callback(resultEvents)
				return@launch
			}
			
			for (index in 2..totalPage) {
				
				resultEvents.addAll(getEventListByFilterLeagueId(sportType, matchGroup, leagueIdList, index))
			}
			
			
			callback(resultEvents)
		}
		
	}

    /**
     * Fixed to GO, the same value that sportPlatform holds.
     */
    val platform: SportPlatform = SportPlatform.GO

    /** Address the league logos of this platform are served under. */
    val sportName: String get() = getSportLogoDomain()
    /**
     * Every string is read from the application context's resources once, when the view model is
     * built, so later resource changes do not reach these values.
     */
    val resources: GoEsports = with(AppBootstrap.context.resources) {
        GoEsports(
            nationalMainlandOfChina = getString(R.string.go_es_nationalMainlandOfChina),
            chineseProvincialCityLeague = getString(R.string.go_es_chineseProvincialCityLeague),
            americanRegularSeason = getString(R.string.go_es_americanRegularSeason),
            nationalTeam = getString(R.string.go_es_nationalTeam),
            chineseCollegeHigherLevelEliminationCompetition = getString(R.string.go_es_chineseCollegeHigherLevelEliminationCompetition),
            peopleSRepublicOfKoreaK = getString(R.string.go_es_peopleSRepublicOfKoreaK),
            japaneseProfessionalBasketballLeague = getString(R.string.go_es_japaneseProfessionalBasketballLeague),
            taiwan = getString(R.string.go_es_taiwan),
            hongKongChina = getString(R.string.go_es_hongKongChina),
            iffy = getString(R.string.go_es_iffy),
            eba = getString(R.string.go_es_eba),
            italy = getString(R.string.go_es_italy),
            spain = getString(R.string.go_es_spain),
            world = getString(R.string.go_es_world),
            InternationalRoutineOrCircuitSeason = getString(R.string.go_es_InternationalRoutineOrCircuitSeason),
            france = getString(R.string.go_es_france),
            lCS = getString(R.string.go_es_lCS),
            germany = getString(R.string.go_es_germany),
            iLT = getString(R.string.go_es_iLT),
            cBLOfficialLeague = getString(R.string.go_es_cBLOfficialLeague),
            lPL = getString(R.string.go_es_lPL),
            russianRegularSeason = getString(R.string.go_es_russianRegularSeason),
            uEFAECup = getString(R.string.go_es_uEFAECup),
            fiba = getString(R.string.go_es_fiba),
            LadderRoutineOrCycleMatch = getString(R.string.go_es_LadderRoutineOrCycleMatch),
            uEFAChampionsLeague = getString(R.string.go_es_uEFAChampionsLeague),
            acb = getString(R.string.go_es_acb),
            iSL = getString(R.string.go_es_iSL),
            uSA = getString(R.string.go_es_uSA),
        )
    }
    /** Localised names of the leagues and regions that GO's league filter groups by. */
    data class GoEsports(
        val nationalMainlandOfChina: String,
        val chineseProvincialCityLeague: String,
        val americanRegularSeason: String,
        val nationalTeam: String,
        val chineseCollegeHigherLevelEliminationCompetition: String,
        val peopleSRepublicOfKoreaK: String,
        val japaneseProfessionalBasketballLeague: String,
        val taiwan: String,
        val hongKongChina: String,
        val iffy: String,
        val eba: String,
        val italy: String,
        val spain: String,
        val world: String,
        val InternationalRoutineOrCircuitSeason: String,
        val france: String,
        val lCS: String,
        val germany: String,
        val iLT: String,
        val cBLOfficialLeague: String,
        val lPL: String,
        val russianRegularSeason: String,
        val uEFAECup: String,
        val fiba: String,
        val LadderRoutineOrCycleMatch: String,
        val uEFAChampionsLeague: String,
        val acb: String,
        val iSL: String,
        val uSA: String,
    )

    fun setAnchorItemsFor(sportType: SportType) {
    }

    /**
     * Runs forwardGameResource in viewModelScope and passes its result, successful or not, to
     * onResult.
     */
    override fun forwardGame(onResult: (Resource<ForwardGame>) -> Unit) {
        viewModelScope.launch {
            onResult(forwardGameResource())
        }
    }

    /**
     * Builds the live URL from cached streaming info only, with no network call. A cached entry
     * yields a success holding one Url, typed VIDEO when the cached gameLiveType equals VIDEO's id
     * and IFRAME otherwise. No cached entry yields ERROR with code 500.
     */
    suspend fun getGameLiveUrl(platform: SportPlatform, id: Long): Resource<GameLiveUrl> =
        withContext(Dispatchers.IO) {
            SportCacheManager.getStreamingInfo(platform, id)?.let {
                Resource(
                    Resource.Status.SUCCESS,
                    GameLiveUrl(
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        0,
                        listOf(
                            GameLiveUrl.Url(
                                type = (LiveStreamingType.VIDEO.takeIf { t -> t.id == it.gameLiveType }
                                    ?: LiveStreamingType.IFRAME).type,
                                url = it.gameLiveUrl,
                                streamerLogo = null
                            )
                        ),
                        0
                    ),
                    "",
                    200
                )
            } ?: Resource(Resource.Status.ERROR, null, "", 500)
        }

    /**
     * Emits one list of league logos after a 50 ms delay. With no leagues given, one entry is
     * built per id from the logo domain, so id 12 becomes <logo domain>/logo/league/12.png.
     * Otherwise there is one entry per league, and the league's own url is preferred.
     */
    fun getLeagueLogo(
        leagues: ArrayList<League>,
        ids: List<String>
    ): Flow<List<LeagueLogo>> = flow {
        val list = mutableListOf<LeagueLogo>()
        if (leagues.isEmpty()) {
            ids.forEach {
                list.add(
                    LeagueLogo(
                        leagueId = it,
                        logo = "$sportName/logo/league/${it}.png"
                    )
                )
            }
        } else {
            leagues.forEach {
                list.add(
                    LeagueLogo(
                        leagueId = it.id.toString(),
                        logo = it.url ?: "$sportName/logo/league/${it.id}.png"
                    )
                )
            }

        }
        // Short pause before the logos are emitted
        delay(50)
        emit(list)
    }

    /**
     * Requests up to 1000 results in a single page for the range ids[0] to ids[1], so ids must
     * hold at least two entries or the indexing throws. Soccer uses the soccer sport id, and every
     * other sport uses the basketball sport id. A failed request or a missing body completes the
     * flow without emitting.
     */
    fun getMatchResult(
        id: SportType,
        ids: List<String>,
    ): Flow<List<MatchResult>> = flow {
        val result = when (id) {
            SportType.SOCCER -> goRemoteSource.getMatchResultsList(
                MatchResultsRequest(
                    1,
                    1000,
                    range = mutableListOf(ids[0], ids[1]),
                    sid = SportType.SOCCER.sportId,
                    type = 1,
                )
            )

            else -> goRemoteSource.getMatchResultsList(
                MatchResultsRequest(
                    1,
                    1000,
                    range = mutableListOf(ids[0], ids[1]),
                    sid = SportType.BASKETBALL.sportId,
                    type = 1,
                )
            )
        }
        if (result.status == Resource.Status.SUCCESS) {
            result.data?.let {
                emit(it.items.toMatchResults(id))
            }
        }
    }

    /**
     * Emits a single null and ends.
     */
    fun getReserveBetRecordList(): LiveData<List<BetRecord>?> = liveData {
        emit(null)
    }

    /**
     * Bet container item that also carries an order value, used to sort items beyond the fields of
     * BetContainers.BetTypeContainer.
     */
    class GoBetItem(
        id: String,
        title: String,
        mainHomeId: Long,
        homeName: String,
        mainAwayId: Long,
        awayName: String,
        betType: BetTypeItem,
        data: List<EventOddsInfo>,
        val order: Int
    ) : BetContainers.BetTypeContainer(id, title, mainHomeId, homeName, mainAwayId, awayName, betType, data)

    override val mutex = Mutex()

    /**
     * First page number for paged requests; getEventsInTypeByAllPage counts its pages from here.
     */
    override val apiPageStartIndex = 1

    val coroutineContextHolder: CoroutineScope = viewModelScope

    val appSettings = ComboBetRepository.instance

    /**
     * Read once, at construction, from the combo repository.
     */
    override val comboBetCount = appSettings.getComboBetCount()

    override val sportPlatform: SportPlatform = SportPlatform.GO

    /**
     * Mirrors the platform's cached favorite LiveData. Every value posted there, for example by
     * getFavoriteEvents, is copied into this mediator, which favoriteEventsLiveData exposes.
     */
    private val favoriteEvents = MediatorLiveData<FavoriteEventsData>().also {
        listOf(SportCacheManager.getFavoriteEvents(sportPlatform))
            .forEach { source ->
                it.addSource(source, Observer { event ->
                    it.value = event
                })
            }
    }

    /**
     * Writable source behind eventList and getScheduleTimeLiveData.
     */
    val eventsLiveData = MutableLiveData<List<Event>>()
    val eventList: LiveData<List<Event>> = eventsLiveData

    val mutableReserveInfo: MutableLiveData<ReserveInfo?> = MutableLiveData()

    val reserveInfo: LiveData<ReserveInfo?> = mutableReserveInfo


    /**
     * Fetches one page of up to 100 events for the given leagues. An unknown sport or match group,
     * a failed request or a missing body gives an empty list. The leagues and matches of each
     * sport entry are flattened into Events, which all share the response's league and team
     * tables.
     */
    private suspend fun getEventListByFilterLeagueId(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>,
        page: Int,
        getPages: ((pages: Int) -> Unit)? = null
    ): List<Event> {
        val goSportType = GoSportType.fromSportType(sportType)?.id ?: return emptyList()
        val goMatchGroup = GoMatchGroup.fromMatchGroup(matchGroup)?.id ?: return emptyList()

        val response = withContext(Dispatchers.IO) {
            goRemoteSource.getEventListByFilterLeagueId(
                goMatchGroupId = goMatchGroup,
                sportId = goSportType,
                orderBy = GoSortType.fromSortType(sortType)?.id ?: 0,
                leagueIds = leagueIds,
                current = page,
                size = 100
            )
        }.let {
            // These returns leave the whole function, not only the let block, so getPages is not
            // called for a failed page.
            if (it.status != Resource.Status.SUCCESS) return emptyList()
            it.data ?: return emptyList()
        }

        // The page count is reported only when the response carries one; each page holds up to 100
        // items.
        response.pages?.let { getPages?.invoke(it.toInt()) }

        val teams = response.teams
        val leagues = response.leagues
        val events = response.items?.flatMap { sport ->
            val marketCodes = sport.markets
            // A sport entry with a missing or unknown sid contributes no events at all.
            val eventSportType = GoSportType.fromId(sport.sid ?: return@flatMap emptyList())
                ?: return@flatMap emptyList()
            sport.leagues?.flatMap { league ->
                league.matches?.map { match ->
                    // a match without a known match group drops its whole league
                    val eventMatchGroup = GoMatchGroup.fromId(match.mt ?: return@flatMap emptyList())
                        ?: return@flatMap emptyList()
                    EventUtil.translateGoEvent(
                        sportType = eventSportType.sportType,
                        matchGroup = eventMatchGroup.matchGroup,
                        rawEvent = match,
                        markets = marketCodes,
                        leagues = leagues,
                        teams = teams,
                    )
                } ?: emptyList()
            } ?: emptyList()
        } ?: emptyList()
        return events
    }

    /**
     * Creates the inner map for a group on first use. A later call for the same group and sport
     * overwrites the earlier count instead of adding to it.
     */
    private fun setMatchGroupCountMap(countMap: HashMap<MatchGroup, HashMap<SportType, Int>>, matchGroup: MatchGroup, sportType: SportType, count: Int) {
        var sportCountMap = countMap[matchGroup]
        if (sportCountMap == null) {
            sportCountMap = HashMap()
            countMap[matchGroup] = sportCountMap
        }
        sportCountMap[sportType] = count
    }

    /**
     * Sends every selection to the bet preload call. Each one goes with a zero amount, the current
     * scores as integers (a non-numeric score becomes 0) and the selection's odds and hcp. Returns
     * null when any selection is not a GoOdds, before anything is sent and before goOddType is
     * called. Also returns null when the call fails or has no body.
     */
    suspend fun queryLatestMarketInfo(
        eventOddsInfoList: List<EventOddsInfo>,
        isParlay: Boolean,
        goOddType: (GoOddsType?) -> Unit
    ): BetPreloadResponse? {
        val betItemList = mutableListOf<BetPreloadRequest.Item>()
        var currentGoOddsType: GoOddsType? = null
        eventOddsInfoList.forEach {
            // Overwritten for each selection, so the last selection's odds type is the one
            // reported and sent. An empty list reports null and sends the EU id.
            currentGoOddsType = GoOddsType.fromOddType(it.selection.oddsType)
            val goOdds = (it.selection.originalSelection as? GoOdds) ?: return null
            val betInfo = BetPreloadRequest.Item(
                id = goOdds.id ?: "",
                betAmt = 0.0,
                lsa = it.event.homeTeamScore.toIntOrNull() ?: 0,
                lsb = it.event.awayTeamScore.toIntOrNull() ?: 0,
                odds = goOdds.odds ?: 0.0,
                hcp = goOdds.hcp
            )
            betItemList.add(betInfo)
        }
        goOddType(currentGoOddsType)
        val betPreload = goRemoteSource.getBetPreload(
            betAmt = 0.0,
            parlay = isParlay,
            goOddTypeId = currentGoOddsType?.id ?: GoOddsType.EU.id,
            items = betItemList
        )
        return if (betPreload.status == Resource.Status.SUCCESS)
            betPreload.data ?: return null
        else return null
    }

    /**
     * Removes every entry with this id from the sport's stored favorites and writes the map back.
     * With no stored map, nothing is written.
     */
    fun removeFavoriteEvent(sportType: SportType, matchGroup: MatchGroup, id: Long) {
        sharedPreferencesManager.getGoFavorites()?.let { idsMap ->
            idsMap[sportType]?.let { ids ->
                ids.removeAll {
                    it.id == id
                }
            }
            sharedPreferencesManager.setGoFavorites(idsMap)
        }

    }

    /**
     * Stores a favorite locally under its sport. A sport with no list gets a one-element list. An
     * entry already present keeps its place but takes the new match group. Otherwise the entry is
     * appended and the list is rebuilt, keeping the first of any equal entries.
     */
    fun addFavoriteEvent(sportType: SportType, matchGroup: MatchGroup, id: Long) {
        val suspendingFavoriteEvent = GoFavoriteEvent(id, matchGroup)
        val idsMap = sharedPreferencesManager.getGoFavorites() ?: HashMap()
        if (idsMap[sportType] == null) {
            idsMap[sportType] = arrayListOf(suspendingFavoriteEvent)
        } else {
            if (idsMap[sportType]!!.contains(suspendingFavoriteEvent)) {
                idsMap[sportType]!!.firstOrNull { it.id == id }?.matchGroup = matchGroup
                // 已经包含该对象
            } else {
                // 不包含该对象
                idsMap[sportType]!!.add(suspendingFavoriteEvent)
                // Order-preserving pass that drops each entry equal to one seen earlier, as judged
                // by GoFavoriteEvent's equals and hashCode.
                val seenIds = HashSet<GoFavoriteEvent>()
                val filteredList = mutableListOf<GoFavoriteEvent>()
                for (suspending in idsMap[sportType]!!) {
                    if (seenIds.add(suspending)) {
                        filteredList.add(suspending)
                    }
                }
                idsMap[sportType] = ArrayList(filteredList)
            }
        }
        sharedPreferencesManager.setGoFavorites(idsMap)
    }

    /**
     * Appends to the group's list, creating it on first use. In a LinkedHashMap, groups keep the
     * order of their first insertion.
     */
    fun addBetTypeContainer(
        map: MutableMap<BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>>,
        group: BetTypeGroup,
        container: BetContainers.BetTypeContainer
    ) {
        map.getOrPut(group) { ArrayList() }.add(container)
    }

    // Calls the action with every (x item, row item) pair of the given row; the read order
    // depends on the bet type's read data.
    fun forEachItemCombination(
        type: BaseGoBetType,
        row: Int,
        items: List<*>,
        rows: List<List<Int>>,
        action: (Int, Int) -> Unit
    ) {
        // A row index past the end of rows does nothing.
        if (row >= rows.size) {
            return
        }
        // With items [1.0, 2.0] and rows[row] = [7, 8], this mode calls (1,7), (2,7), (1,8),
        // (2,8). The other branch calls (1,7), (1,8), (2,7), (2,8). Items that are not Double are
        // ignored, and the rest are truncated to Int.
        if (type.goReadData == GoReadData.ExtraZItem_ExtraYItemXItem_RebuildMarketLine) {
            for (rowItem in rows[row]) {
                items.filterIsInstance<Double>().forEach { item ->
                    action(item.toInt(), rowItem)
                }
            }
        } else {
            items.filterIsInstance<Double>().forEach { item ->
                for (rowItem in rows[row]) {
                    action(item.toInt(), rowItem)
                }
            }
        }
    }

    // Walks the x/y items (and extras) of the bet type in the order given by its read data,
    // setting them on the type before each callback.
    fun iterateGoReadData(
        type: BaseGoBetType,
        xItems: List<*>,
        yItems: List<*>,
        extras: List<Double>,
        onItem: () -> Unit,
        onExtra: () -> Unit,
        onRebuildMarketLine: () -> Unit
    ) {
        // Example for XItemYItem_RebuildMarketLine_ExtraInXItem with x [1.0, 2.0], y [3.0] and
        // extras [5.0]: rebuild at x 1, item (1,3), extra 5, then rebuild at x 2, item (2,3),
        // extra 5. The ExtraOut modes run the extras once, after all x items. Plain XItemYItem
        // makes only the item calls.
        when (type.goReadData) {
            GoReadData.XItemYItem,
            GoReadData.XItemYItem_ExtraOutXItem,
            GoReadData.XItemYItem_RebuildMarketLine_ExtraInXItem,
            GoReadData.XItemYItem_RebuildMarketLine_ExtraOutXItem -> {
                xItems.filterIsInstance<Double>().forEach { x ->
                    val xItem = x.toInt()
                    if (type.goReadData == GoReadData.XItemYItem_RebuildMarketLine_ExtraInXItem
                        || type.goReadData == GoReadData.XItemYItem_RebuildMarketLine_ExtraOutXItem
                    ) {
                        type.xItem = xItem
                        onRebuildMarketLine()
                    }
                    yItems.filterIsInstance<Double>().forEach { y ->
                        type.xItem = xItem
                        type.yItem = y.toInt()
                        onItem()
                    }
                    if (type.goReadData == GoReadData.XItemYItem_RebuildMarketLine_ExtraInXItem) {
                        for (extra in extras) {
                            type.extra = extra.toInt()
                            onExtra()
                        }
                    }
                }
                if (type.goReadData == GoReadData.XItemYItem_ExtraOutXItem
                    || type.goReadData == GoReadData.XItemYItem_RebuildMarketLine_ExtraOutXItem
                ) {
                    for (extra in extras) {
                        type.extra = extra.toInt()
                        onExtra()
                    }
                }
            }

            else -> {
                // Every other read mode runs y outer and x inner. Each value goes through the bet
                // type's WhetherChange1And2 methods together with its index and its full list.
                // Only YItemXItem_ExtraOutYItem then walks the extras, once.
                val yValues = yItems.filterIsInstance<Double>()
                yValues.forEachIndexed { yIndex, y ->
                    val yItem = type.getYItemWhetherChange1And2(yIndex, y, yValues)
                    val xValues = xItems.filterIsInstance<Double>()
                    xValues.forEachIndexed { xIndex, x ->
                        type.xItem = type.getXItemWhetherChange1And2(xIndex, x, xValues)
                        type.yItem = yItem
                        onItem()
                    }
                }
                if (type.goReadData == GoReadData.YItemXItem_ExtraOutYItem) {
                    for (extra in extras) {
                        type.extra = extra.toInt()
                        onExtra()
                    }
                }
            }
        }
    }

    /**
     * Runs the single-bet pending-order helper on Dispatchers.IO with this view model as its
     * source. placeBet calls this for BetWay.SINGLE.
     */
    suspend fun querySinglePendingOrders(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>
    ): Resource<List<BetPendingOrder>> {
        return withContext(Dispatchers.IO) {
            singlePassCoroutine(betSettingList, eventOddsInfoList, this@GoSportViewModel)
        }
    }

    /**
     * Same as the single query, but through the combo helper, which takes the odds list first.
     * placeBet calls it for BetWay.COMBO.
     */
    suspend fun queryMultiplePendingOrders(
        eventOddsInfoList: List<EventOddsInfo>,
        betSettingList: List<BetInfo.BetSetting>
    ): Resource<List<BetPendingOrder>> {
        return withContext(Dispatchers.IO) {
            betMultipleCoroutine(eventOddsInfoList, betSettingList, this@GoSportViewModel)
        }
    }

    /**
     * Keeps only the stored favorites whose ids appear in the response for the same sport. A sport
     * missing from the response loses all its stored favorites. With no stored map, nothing is
     * written.
     */
    fun updateFavoriteToCache(gamesResponse: Map<SportType, ArrayList<Event>>) {
        // 将返回的数据重写进本地
        sharedPreferencesManager.getGoFavorites()?.let { idsMap ->
            idsMap.forEach { entry ->
                val eventIds = gamesResponse[entry.key]?.map { it.id } ?: emptyList()
                entry.value.removeAll { event ->
                    event.id !in eventIds
                }
            }
            sharedPreferencesManager.setGoFavorites(idsMap)
        }
    }

    /**
     * Collects a block laid out as x and y items, with the extras list supplying single-column
     * extra selections. iterateGoReadData sets the read order and any per-x line rebuild. The item
     * callback also passes a mapper that rebuilds the line from the current items, which
     * createEventOddsInfo uses only in the handicap-rebuild read modes.
     */
    fun collectXyEventOddsInfo(
        imp: GoEventImp,
        result: ArrayList<EventOddsInfo>,
        row: Int,
        type: BaseGoBetType,
        line: MarketLine,
        periodType: PeriodType,
        event: Event,
        marketNames: List<String>,
        block: GoBlock,
        key: String,
        extraList: List<Double>?,
        xItems: List<*>,
        yItems: List<*>
    ) {
        // Replaced by the rebuild callback for types that rebuild their market line
        var marketLine = line
        val extras = extraList ?: emptyList()
        type.initRowAndItemCount1(row, xItems as List<Any>, yItems as List<Any>, GoColumn.XItem, extras)
        iterateGoReadData(
            type,
            xItems,
            yItems,
            extras,
            {
                buildEventOdds(
                    type,
                    imp.goOddMap,
                    marketLine,
                    periodType,
                    event,
                    marketNames,
                    imp.goPlayerMap ?: emptyMap(),
                    mapper = { rebuildMarketLine(block, row, type, key) }
                )?.let { result.add(it) }
            },
            {
                // Extra selections are read through getGoExtraOdds and never rebuild their line.
                buildExtraEventOdds(type, imp.goOddMap, marketLine, periodType, event)?.let { result.add(it) }
            },
            {
                // Later item and extra callbacks for the same x use this rebuilt line, because the
                // lambdas capture the marketLine variable itself.
                marketLine = rebuildMarketLine(block, row, type, key)
            }
        )
    }

    /**
     * Collects a block laid out as x, y and z items. The loops run x outer, z middle and y inner,
     * so x [1.0], z [2.0, 3.0] and y [4.0] produce (x 1, y 4, z 2) and then (x 1, y 4, z 3). The
     * single market line is used for every selection, and no extras are read.
     */
    fun collectXyzEventOddsInfo(
        imp: GoEventImp,
        result: ArrayList<EventOddsInfo>,
        row: Int,
        type: BaseGoBetType,
        line: MarketLine,
        periodType: PeriodType,
        event: Event,
        marketNames: List<String>,
        xItems: List<*>,
        yItems: List<*>,
        zItems: List<*>
    ) {
        type.initRowAndItemCount2(row, xItems as List<Any>, yItems as List<Any>, zItems as List<Any>, GoColumn.XItem)
        val xValues = xItems.filterIsInstance<Double>()
        val yValues = yItems.filterIsInstance<Double>()
        val zValues = zItems.filterIsInstance<Double>()
        for (x in xValues) {
            for (z in zValues) {
                for (y in yValues) {
                    type.xItem = x.toInt()
                    type.yItem = y.toInt()
                    type.zItemInt = z.toInt()
                    val info = buildEventOdds(type, imp.goOddMap, line, periodType, event, marketNames)
                    if (info != null) {
                        result.add(info)
                    }
                }
            }
        }
    }

    // ==========================================
    // 玩法块解析引擎
    // ==========================================

    /**
     * 按 data 列逐个处理 zitems，收集赔率
     */

    fun collectOddsFromBlocks(
        goEvent: GoEventImp,
        list: ArrayList<EventOddsInfo>,
        blockIndex: Int,
        goBetType: BaseGoBetType,
        initLine: MarketLine?,
        playType: PeriodType,
        event: Event,
        teamNames: List<String>,
        block: GoBlock,
        dynamicLineRule: String?,
        cols: List<Double>,
        datai: GoBlock.BlockData
    ) {
        // 盘口可能在遍历中被重建，下方的盘口命名回调读取的是最新值
        var marketLine: MarketLine? = initLine

        // 遍历赔率选项列 (ROW)
        cols.forEachIndexed fe@{ rowIndex, _ ->
            // 计算当前列的 data 值
            val oddCol = goBetType.getDataItemWhetherChange1And2(rowIndex, cols[rowIndex], cols)
            // For each column, the index and the data value computed above are stored on the bet
            // type before that column's z items are read.
            goBetType.dataIndex = rowIndex
            goBetType.data = oddCol
            // A z-item value that is present but not a list skips this column. A null one
            // continues but adds nothing, since the loop below then iterates nothing.
            datai.zitems?.let { if (it !is List<*>) return@fe }

            goBetType.initRowAndItemCount4(blockIndex, cols, GoColumn.DataList, (datai.zitems as List<*>?)?.size ?: 0)

            (datai.zitems as Iterable<*>?)?.forEach { z ->
                val zitem = try { Gson().fromJson(z.toString(), GoBlock.BlockData.ZItem::class.java) } catch (e: Exception) { return@forEach }

                // A z item that fails to parse from its string form is skipped. The rest are set
                // on the bet type one at a time.
                goBetType.zItem = zitem
                // 特殊处理：读取方式要求按 ZItem 重建盘口时，实时重构 MarketLine
                if (goBetType.goReadData == GoReadData.Data_ZItemPlate_RebuildMarketLine ||
                    goBetType.goReadData == GoReadData.Data_ZItemPlate_RebuildMarketLineByHcp) {
                    // In the two z-item rebuild read modes, the line is rebuilt for every z item,
                    // with the block name passed as the rule.
                    marketLine = MarketLine(block, blockIndex, "$blockIndex", true, goBetType.getRebuildMarketLine(dynamicLineRule ?: ""))
                }
                // The mapper returns the rebuilt name, and buildEventOdds turns a name into a
                // renamed copy of the current line. It returns null when there is no line, but
                // buildEventOdds has already returned null in that case.
                val eventOddsInfo = buildEventOdds(goBetType, goEvent.goOddMap, marketLine, playType, event, teamNames) {
                    // 以当前盘口对应的重建名称为准
                    marketLine?.let { goBetType.getRebuildMarketLine(dynamicLineRule ?: "") }
                }
                eventOddsInfo?.let {
                    list.add(eventOddsInfo)
                }
            }
        }
    }

    /**
     * 按 ZItem 整数值逐个重建盘口，并横向配对 ExtraYItem 收集赔率
     */

    fun collectHorizontalOdds(
        goEvent: GoEventImp,
        list: ArrayList<EventOddsInfo>,
        blockIndex: Int,
        goBetType: BaseGoBetType,
        playType: PeriodType,
        event: Event,
        teamNames: List<String>,
        block: GoBlock,
        dynamicLineRule: String?,
        cols: List<*>,
        rows: List<Int>,
        extraYItems: List<*>
    ) {
        // Replaced for every row before any selection of that row is built.
        var marketLine: MarketLine? = null

        // Only the entries of cols that are lists become the per-row y lists. rows gives one
        // handicap value per row, and the row's index selects its y list in
        // forEachItemCombination.
        val yItemLists = cols.filterIsInstance<List<Int>>()
        goBetType.initRowAndItemCount3(blockIndex, extraYItems as List<Any>, yItemLists, GoColumn.XItemHorizontalForExtraYItems)

        // 最外层：遍历 ZItem 整数值
        rows.forEachIndexed { index, hcp ->
            // 注入主特征
            goBetType.zItemInt = rows[index]
            // Example: rows [10, 20] gives two lines, each rebuilt after zItemInt is set to that
            // row's value. The x/y pairs of row 0 use the first line and those of row 1 the
            // second.
            marketLine = MarketLine(block, blockIndex, "$blockIndex", true, goBetType.getRebuildMarketLine(dynamicLineRule ?: ""))

            // 底层：按配对的 X/Y 项提取赔率并建好对象
            forEachItemCombination(goBetType, index, extraYItems, yItemLists) { xItem, yItem ->
                goBetType.xItem = xItem
                goBetType.yItem = yItem
                buildEventOdds(goBetType, goEvent.goOddMap, marketLine, playType, event, teamNames)?.let {
                    list.add(it)
                }
            }
        }
    }

    /**
     * 逐行处理 ZItem（或 XItem/YItem 组合）收集赔率
     */

    fun collectOddsFromZItems(
        goEvent: GoEventImp,
        list: ArrayList<EventOddsInfo>,
        blockIndex: Int,
        goBetType: BaseGoBetType,
        initLine: MarketLine?,
        playType: PeriodType,
        event: Event,
        teamNames: List<String>,
        block: GoBlock,
        dynamicLineRule: String?,
        cols: List<*>?,
        xList: List<Double>?,
        xItemData: Any?,
        rows: List<*>,
    ) {
        var marketLine: MarketLine? = initLine
        // 三列模式下，本行 ZItemId 序号的起点（上一行 ids 的数量）
        var idOffset = 0
        // Each row takes one of two paths. In XItemExtraYItem_RebuildMarketLine_ExtraInXItem mode,
        // when cols and xList have as many entries as rows, the row is handled as x items with its
        // own y list and extra. Otherwise the row is parsed as a z item and its ids are read.
        rows.forEachIndexed { index, zItemJson ->

            // 读取方式为 XItemExtraYItem_RebuildMarketLine_ExtraInXItem 且各列表长度一致时，逐个 XItem 重建盘口并内层遍历
            if (goBetType.goReadData == GoReadData.XItemExtraYItem_RebuildMarketLine_ExtraInXItem &&
                cols != null && rows.size == cols.size &&
                xList != null && rows.size == xList.size &&
                xItemData is List<*>) {

                goBetType.initRowAndItemCount1(blockIndex, xItemData as List<Any>, cols as List<Any>, GoColumn.XItem, xList)
                // The row's extra comes from xList at the same index, 0 when absent.
                goBetType.extra = xList.getOrNull(index)?.toInt() ?: 0
                val xItems = xItemData.filterIsInstance<Double>()
                xItems.forEach { xitem ->
                    goBetType.xItem = xitem.toInt()
                    // 第一行取主队名称，其余取客队名称
                    val teamName = if (index == 0) event.homeTeamName else event.awayTeamName
                    // Rebuilt for each x item, so every x item's y selections and its extra share
                    // a line of their own.
                    marketLine = MarketLine(block, blockIndex, "$blockIndex", true, goBetType.getRebuildMarketLine(teamName))
                    val yList = cols.filterIsInstance<List<*>>().getOrNull(index)
                    // 逐个 YItem 收集赔率
                    yList?.forEach { yItem ->
                        // 设置动态 ids 到 Y 特征
                        goBetType.yItem = (yItem as Number).toInt()
                        val eventOddsInfo = buildEventOdds(goBetType, goEvent.goOddMap, marketLine, playType, event, teamNames, goEvent.goPlayerMap ?: emptyMap())
                        eventOddsInfo?.let {
                            list.add(eventOddsInfo)
                        }
                    }

                    // After the row's y items, one extra selection is added per x item, read with
                    // the extra value set above.
                    val eventOddsInfo = buildExtraEventOdds(goBetType, goEvent.goOddMap, marketLine, playType, event)
                    eventOddsInfo?.let {
                        list.add(eventOddsInfo)
                    }
                }
            }
            // 普通模式：直接获取 ids 填充 ZItem
            else {
                // A row that fails to parse, or that has no ids, returns from the whole function
                // rather than skipping the row, so later rows add nothing.
                val zitem = try { Gson().fromJson(zItemJson.toString(), GoBlock.BlockData.ZItem::class.java) } catch (e: Exception) { return }
                val ids = zitem.ids ?: return

                // 按 ids 初始化行列
                goBetType.initRowAndItemCount4(blockIndex, ids, GoColumn.DataZItemsIds, rowCount = idOffset)
                goBetType.zItem = zitem
                if (goBetType.goReadData == GoReadData.DataZItem_Id_RebuildMarketLine) {
                    marketLine = MarketLine(block, blockIndex, "$blockIndex", true, goBetType.getRebuildMarketLine(dynamicLineRule ?: ""))
                }
                ids.forEachIndexed inner@{ id1Index, id1 ->
                    val idValue = goBetType.getDataItemWhetherChange1And2(id1Index, ids[id1Index],ids)
                    var itemIndex = id1Index
                    // In the three-column mode, item indices continue from the previous row. If
                    // row 0 has 3 ids and row 1 has 2, row 1's ids get indices 3 and 4.
                    if (goBetType.goColumn == GoColumn.DataZItemsIdsThreeColumnForXName){
                        itemIndex += idOffset
                    }
                    // The enableHandicapVSID passed below is true only when there is more than one
                    // row. It reaches createEventOddsInfo as hasTips and GoSelection as
                    // isNameHasX.
                    goBetType.zItemIdIndex = itemIndex
                    goBetType.zItemId = idValue
                    // 组装单线盘口
                    val eventOddsInfo = buildEventOdds(goBetType, goEvent.goOddMap, marketLine, playType, event, teamNames, enableHandicapVSID = rows.size > 1)
                    eventOddsInfo?.let {
                        list.add(eventOddsInfo)
                    }
                }
                if (goBetType.goColumn == GoColumn.DataZItemsIdsThreeColumnForXName){
                    idOffset = ids.size
                }
            }
        }
    }

    /**
     * 按列表逐列收集赔率（第一列即使为空也保留列序号）
     */

    fun collectOddsByColumn(
        goEvent: GoEventImp,
        list: ArrayList<EventOddsInfo>,
        blockIndex: Int,
        goBetType: BaseGoBetType,
        sportMarketLine: MarketLine?,
        periodType: PeriodType,
        event: Event,
        teamNames: List<String>,
        pColList: List<List<Int>>
    ) {
        // The counts are taken from the unfiltered list, while the loop below walks the filtered
        // one.
        goBetType.initRowAndItemCount4(blockIndex, pColList, GoColumn.ColList)
        // The first list is kept even when empty, and later empty lists are dropped, so colIndex
        // counts filtered lists. [[1], [], [3, 4]] becomes [[1], [3, 4]], and cols 3 and 4 get
        // colIndex 1.
        val colList = pColList.filterIndexed { index, list -> if(index == 0) true else list.isNotEmpty()}
        colList.forEachIndexed colList@{ mainKeyIndex,mainKeys->

            mainKeys.forEachIndexed mainKey@{ itemKeyIndex, itemKey ->
                // 获取指定 itemKey 的 赔率条目并生成 EventOddsBean
                goBetType.col = itemKey.toInt()
                goBetType.colIndex = mainKeyIndex
                val eventOddsInfo = buildEventOdds(goBetType, goEvent.goOddMap, sportMarketLine, periodType, event, teamNames)
                eventOddsInfo?.let {
                    list.add(eventOddsInfo)
                }
            }
        }
    }

    /**
     * 两列 Extra 项交叉组合收集赔率：每个 X 项与每个 Y 项配对，取各自的 value 与 label
     */

    fun collectOddsByExtraItems(
        goEvent: GoEventImp,
        list: ArrayList<EventOddsInfo>,
        blockIndex: Int,
        goBetType: BaseGoBetType,
        sportMarketLine: MarketLine?,
        periodType: PeriodType,
        event: Event,
        teamNames: List<String>,
        extraXItems: List<*>,
        extraYItems: List<*>
    ) {
        goBetType.initRowAndItemCount1(blockIndex, extraXItems as List<Any>, extraYItems as List<Any>, GoColumn.ExtraXItemTwoColumn, emptyList())
        val xMaps = extraXItems.filterIsInstance<Map<*, *>>()
        val yMaps = extraYItems.filterIsInstance<Map<*, *>>()
        // Numbers the pairs x-major: 2 x maps and 3 y maps give indices 0 to 5, with x 0 paired
        // with y 0, 1 and 2 first. Entries that are not maps are ignored.
        var extraIndex = 0
        xMaps.forEach { xMap ->
            yMaps.forEach { yMap ->
                goBetType.extraIndex = extraIndex
                // value 按数字解析，无法解析时记 0
                goBetType.extraXItem = xMap["value"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
                goBetType.extraYItem = yMap["value"]?.toString()?.toDoubleOrNull()?.toInt() ?: 0
                goBetType.extraXItemLabel = xMap["label"]?.toString() ?: ""
                goBetType.extraYItemLabel = yMap["label"]?.toString() ?: ""
                val eventOddsInfo = buildEventOdds(goBetType, goEvent.goOddMap, sportMarketLine, periodType, event, teamNames)
                eventOddsInfo?.let {
                    list.add(eventOddsInfo)
                }
                extraIndex++
            }
        }
    }

    /**
     * 比分/赛果数据工厂 (Result Parser Factory)
     * 将接口返回的平铺比赛数据，按联赛归组为 MatchResult，并为每场比赛组装 Team。
     * * @param sportType 传入赛种枚举，用于映射完场时的状态码。
     */
    fun List<GoMatchResultsListResponse.ItemData>.toMatchResults(sportType: SportType): List<MatchResult> {

        // 1. 为每条比赛数据生成联赛容器 MatchResult，缺失的名称记为空串，缺失的图标按 lid 拼接默认地址；随后去重。
        val baseResults = map { item ->
            MatchResult(item.lname ?: "", item.lid.toString(), item.llogoUrl ?: "${getSportLogoDomain()}/league/${item.lid}.png", "", emptyList())
        }.toSet().toList()

        // 2. 遍历联赛容器，找出原始数据中所有属于该联赛的比赛，
        // 并逐一映射为 Team 实体对象，写回联赛容器。
        return baseResults.onEach { leagueBase ->
            val matchesForLeague = this.filter { it.lid.toString() == leagueBase.leagueId }
            // A match belongs to a league when its lid, as a string, equals the league id. Each
            // Team lists the b side first and the a side second. A side without a logo URL gets a
            // default built from the logo domain and its id.
            val teamsList = matchesForLeague.map { matchItem ->
                val scoresData = matchItem.scores.buildScores()
                // A missing state gives status 0 and a null score display.
                val statePair = matchItem.state?.mapStateToStatus(sportType)
                val status = statePair?.first ?: 0
                val scoreDisplay = statePair?.second
                Team(
                    matchItem.blogoUrl ?: "${getSportLogoDomain()}/team/${matchItem.bid}.png",
                    matchItem.bname ?: "",
                    matchItem.mtime ?: "",
                    matchItem.alogoUrl ?: "${getSportLogoDomain()}/team/${matchItem.aid}.png",
                    matchItem.aname ?: "",
                    matchItem.mid.toString(),
                    status, // 动态绑定的状态码
                    scoreDisplay, // 动态注入的比分状态
                    scoresData
                )
            }
            // The team list is written onto the deduplicated league object, so the returned list
            // holds those same objects with their teams filled in. Leagues keep the order of their
            // first appearance.
            leagueBase.teams = teamsList
        }
    }

    /**
     * 比分数据打包器 (Score Matrix Builder)
     * 第一组取各项的 b 值，第二组取各项的 a 值，缺失项记 0。
     */
    fun Map<String, GoMatchResultsListResponse.ScoresData>?.buildScores(): Scores {
        // A null map yields two records of zeros.
        val dataTrack = TeamRecord(
            this?.get("ftc")?.b ?: 0,
            this?.get("rc")?.b ?: 0,
            this?.get("ft")?.b ?: 0,
            this?.get("h1")?.b ?: 0,
            this?.get("yc")?.b ?: 0,
            this?.get("et")?.b ?: 0,
            this?.get("q1")?.b ?: 0,
            this?.get("q2")?.b ?: 0,
            this?.get("q3")?.b ?: 0,
            this?.get("q4")?.b ?: 0,
        )
        val stateTrack = TeamRecord(
            this?.get("ftc")?.a ?: 0,
            this?.get("rc")?.a ?: 0,
            this?.get("ft")?.a ?: 0,
            this?.get("h1")?.a ?: 0,
            this?.get("yc")?.a ?: 0,
            this?.get("et")?.a ?: 0,
            this?.get("q1")?.a ?: 0,
            this?.get("q2")?.a ?: 0,
            this?.get("q3")?.a ?: 0,
            this?.get("q4")?.a ?: 0,
        )
        return Scores(dataTrack, stateTrack)
    }

    /**
     * 状态映射 (Status Mapper)
     * 将 Go 的 state 数字码映射为 Pair<赛事状态码, 比分状态字符串>：
     * state 为 3 时，足球返回 8，其他赛种返回 10，比分状态为空串；
     * 其余情况返回 0 与 null。
     */
    fun Int?.mapStateToStatus(sportType: SportType): Pair<Int, String?> {
        return when (this) {
            3 -> {
                if (sportType == SportType.SOCCER) Pair(8, "")
                else Pair(10, "")
            }

            else -> Pair(0, null) // 0: 默认
        }
    }

    private val integerLiveData = MutableLiveData<Int>()
    /**
     * Exposes the mediator built above.
     */
    override val favoriteEventsLiveData: MediatorLiveData<FavoriteEventsData> get() = favoriteEvents

    // When the first page does not cover every page, fetch again with a page size large enough for all of them.
    suspend fun getAllChampionEventList(
        goSportId: Int,
        goSortTypeId: Int
    ): Resource<ChampionResponse> {
        // Example: if the first call, which asks for 100, reports pages = 3, a second call asks
        // for 300, and that result is returned. pages = 1, a missing page count or a failed first
        // call returns the first result unchanged.
        val firstResult = goRemoteSource.getChampionEventList(goSportId, goSortTypeId, 100)
        val firstData = firstResult.data
        return if (firstData?.pages != null) {
            if (firstData.pages == 1) {
                firstResult
            } else {
                goRemoteSource.getChampionEventList(goSportId, goSortTypeId, firstData.pages * 100)
            }
        } else {
            firstResult
        }
    }

    /**
     * Missing or non-numeric values become 0. The fifth value is passed in the first position.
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

    /**
     * Empty until initDomain stores a logo URL, and then logo paths built from it start with a
     * slash, such as /league/5.png.
     */
    fun getSportLogoDomain(): String {
        return sharedPreferencesManager.getString("KEY_GO_SPORT_LOGO_DOMAIN") ?: ""
    }

    /**
     * The away scores go first and the home scores second.
     */
    fun toScore(eachScores: GoGameLiveScoreBasketball.EachSectionScores?): GameLiveScoreBasketball.Score {
        val convertAwayScores = convertAwayScores(eachScores?.awayScores)
        val parseBasketballScore = parseBasketballScore(eachScores?.homeScores)
        return GameLiveScoreBasketball.Score(convertAwayScores, parseBasketballScore)
    }

    /**
     * The fourth, fifth, seventh and eighth fields are always 0. The others come from the stats
     * and default to 0.
     */
    fun toTechStatistics(statsData: GoGameLiveScoreBasketball.StatsData?): GameLiveScoreBasketball.TechStatistics {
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

    /**
     * Builds a vertical container setting with one row holding a single selection type keyed by
     * the market id, and itemCount as the item count.
     */
    fun buildBetType(id: Long, name: String, itemCount: Int): BetTypeItem {
        val list = mutableListOf<List<GoSelectionType2>>()
        val emptyList = listOf<String>()
        val layout = BetContainers.Orientation.VERTICAL
        list.add(listOf(GoSelectionType2(id.toString())))
        return GoBetType(
            id.toInt(),
            name, BetContainers.BetTypeContainerSetting(layout, 1, itemCount, emptyList, list)
        )
    }

    /**
     * Container with an order value. orderBetTypeContainerList and BetTypeComparator fall back to
     * this value after their pinned or title check.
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

    override val comboManager: ComboManager get() = appSettings
    override fun addCombo(info: EventOddsInfo?) {
        super.addCombo(info)
    }

    /**
     * Registers the favorite on the server and, on success, in local storage. When offline, or
     * when the match group has no Go group, the LiveData emits nothing. Otherwise it emits whether
     * the server call succeeded.
     */
    override fun addFavouriteEvent(
        sportType: SportType,
        matchGroup: MatchGroup,
        eventId: Long
    ): LiveData<Boolean> = liveData(viewModelScope.coroutineContext) {
        if (!NetworkMonitor.isConnected()) return@liveData
        val count = toGoGroupId(matchGroup) ?: return@liveData
        val ret = goRemoteSource.addFavorite(listOf(eventId), count)
        if (ret.status == Resource.Status.SUCCESS) {
            addFavoriteEvent(sportType, matchGroup, eventId)
        }
        emit(ret.status == Resource.Status.SUCCESS)
    }

    override fun cashOut(betRecord: BetRecord): LiveData<Pair<Boolean, String?>> {
        TODO("Not yet implemented")
    }

    override fun cancelReserveBetRecord(reserveId: String, action: (Boolean) -> Unit) {
    }

    override fun addPinnedBetType(betType: String) {
        super.addPinnedBetType(betType)
    }

    /**
     * Copies stake values from old to new settings that share an id, but only when both lists are
     * the same size. If several old settings share an id, the last one wins.
     */
    override fun copyBetValue(
        newBetSettings: MutableList<BetInfo.BetSetting>,
        oldBetSettings: List<BetInfo.BetSetting>
    ) {
        if (newBetSettings.size != oldBetSettings.size) return
        for (new in newBetSettings) {
            for (old in oldBetSettings) {
                if (new.id == old.id) {
                    new.betValue = old.betValue
                }
            }
        }
    }

    /**
     * Converts one page response into events grouped by sport. A failed response, a missing body
     * or a page above the reported page count (0 when missing) gives an empty map. Sport entries
     * with an unknown sid are skipped. With getFavorite set, the result also prunes the stored
     * favorites.
     */
    fun loadEventsByPage(
            page: Int,
            eventListResource: Resource<GoEventListResponse>,
            getFavorite: Boolean
    ): Map<SportType, ArrayList<Event>> {

        val result = mutableMapOf<SportType, ArrayList<Event>>()
        val favoriteItem = sharedPreferencesManager.getGoFavorites()

        if (eventListResource.status == Resource.Status.SUCCESS) {
            val responseData = eventListResource.data
            if (responseData != null) {
                if (page <= (responseData.pages ?: 0)) {
                    val leagues = responseData.leagues
                    val teams = responseData.teams
                    responseData.items?.forEach { matches ->
                        val markets = matches.markets
                        matches.sid?.let { GoSportType.fromId(it) }?.let { sportType ->
                            val event = arrayListOf<Event>()
                            matches.leagues?.forEach { league ->
                                val convertedMatches = arrayListOf<Event>()
                                if (league.matches != null) {
                                    for (match in league.matches) {
                                        // A match whose mt is null or not a known GoMatchGroup
                                        // skips the rest of this league, not just this match,
                                        // because break ends the match loop; matches already
                                        // converted are kept, later ones in the league are dropped.
                                        val goEventId = match.mt?.let { GoMatchGroup.fromId(it) }
                                                ?: break
                                        // A stored favorite with this id in the same sport
                                        // supplies its saved match group, when it has one.
                                        val favoriteEvent =
                                                favoriteItem?.get(sportType.sportType)?.let { eventsData ->
                                                    match.mid.let { eventId ->
                                                        eventsData.find { it.id == eventId }
                                                    }
                                                }
                                        // 收藏过的赛事优先使用收藏时保存的分组
                                        val matchGroup = if (favoriteEvent != null) {
                                            favoriteEvent.matchGroup ?: goEventId.matchGroup
                                        } else {
                                            goEventId.matchGroup
                                        }
                                        convertedMatches.add(
                                                EventUtil.translateGoEvent(
                                                        sportType.sportType,
                                                        matchGroup,
                                                        match,
                                                        markets,
                                                        leagues,
                                                        teams
                                                )
                                        )
                                    }
                                }
                                event.addAll(convertedMatches)
                            }
                            // Events of the same sport from several sport entries are merged into
                            // one list.
                            result[sportType.sportType]?.also { eventArray ->
                                eventArray.addAll(event)
                                result[sportType.sportType] = eventArray
                            } ?: let {
                                result[sportType.sportType] = event
                            }
                        }
                    }
                }
            }
        }
        // Favourites are applied only when the response succeeded with data; a page out of range
        // still goes through updateFavoriteToCache.
        if (getFavorite && eventListResource.status == Resource.Status.SUCCESS && eventListResource.data != null) {
            updateFavoriteToCache(result)
        }
        return result
    }


    /**
     * Builds one selection from the odds entry that the bet type's current read position picks out
     * of a copy of the odds map, or returns null when no entry matches. In the two ByHcp read
     * modes, the line comes from handicapRebuildBlock when it returns one; otherwise the given
     * line is used. The selection is locked when its odds are missing or not above 0.
     */
    private fun createEventOddsInfo(
            goBetType: BaseGoBetType, /*玩法*/
            goOdds: Map<String, GoOdds>, /*赔率数据*/
            marketLine: MarketLine,/*盘口线*/
            periodType: PeriodType,/*阶段类型*/
            event: Event,/*赛事*/
            goMarketOptions: List<String>,/*投注选项*/
            labelMap: Map<String, String>,/*标记*/
            hasTips: Boolean,/*是否提示*/
            handicapRebuildBlock: ((GoOdds: GoOdds) -> MarketLine)?,/*按赔率重建盘口线*/
    ): EventOddsInfo? {

        /*处理投注数据*/
        val odds = goBetType.getGoOdds(goOdds.toMutableMap()) ?: return null
        val realMarketLine =
                when (goBetType.goReadData) {
                    GoReadData.YItemXItem_RebuildMarketLineByHcp,
                    GoReadData.Data_ZItemPlate_RebuildMarketLineByHcp -> {
                        handicapRebuildBlock?.invoke(
                                odds
                        )
                    }
                    else -> {
                        null
                    }
                } ?: marketLine
        return EventOddsInfo(
                betType = goBetType,
                marketLine = realMarketLine,
                periodType = periodType,
                selection = GoSelection().translateFromGo(
                        goBetType = goBetType,
                        goOdds = odds,
                        event = event,
                        oddsType = getOddsType(),
                        hcpList = goMarketOptions,
                        playerMap = labelMap,
                        isNameHasX = hasTips
                ),
                event = event,
                lock = (odds.odds ?: 0.0) <= 0
        )

    }

    /**
     * One selection of a Go block: [createEventOddsInfo] for the current read position of
     * [goBetType]; [mapper] gives the line (or its rebuilt name) that handicap-rebuilding read modes
     * show instead of [marketLine].
     */
    internal fun buildEventOdds(
            goBetType: BaseGoBetType,
            goOddMap: Map<String, GoOdds>?,
            marketLine: MarketLine?,
            periodType: PeriodType,
            event: Event,
            teamNames: List<String>,
            playerMap: Map<String, String> = emptyMap(),
            enableHandicapVSID: Boolean = false,
            mapper: (() -> Any?)? = null,
    ): EventOddsInfo? {
        // A null line or a null odds map yields no selection. The mapper is consulted only through
        // createEventOddsInfo's rebuild path: a MarketLine result is used as is, a String renames
        // a copy of the line, and anything else keeps the line.
        val line = marketLine ?: return null
        return createEventOddsInfo(goBetType, goOddMap ?: return null, line, periodType, event, teamNames, playerMap, enableHandicapVSID) {
            when (val rebuilt = mapper?.invoke()) {
                is MarketLine -> rebuilt
                is String -> line.copy(name = rebuilt)
                else -> line
            }
        }
    }

    /** The extra (single-column) selection of a Go block, see [createEventOddsInfo]. */
    private fun buildExtraEventOdds(
            goBetType: BaseGoBetType,
            goOddMap: Map<String, GoOdds>?,
            marketLine: MarketLine?,
            periodType: PeriodType,
            event: Event,
    ): EventOddsInfo? {
        return createEventOddsInfo(goBetType, goOddMap ?: return null, marketLine ?: return null, periodType, event)
    }

    /** The market line of a block whose name is rebuilt from the bet type's current items. */
    private fun rebuildMarketLine(block: GoBlock, row: Int, type: BaseGoBetType, key: String?): MarketLine =
            MarketLine(block, row, "$row", true, type.getRebuildMarketLine(key ?: ""))

    /**
     * Compares the preload item's order id with the GoOdds id of each selection and returns the
     * first match.
     */
    private fun findEventOddsInfo(
            eventOddsInfoList: List<EventOddsInfo>,
            betMatch: BetPreloadResponse.Item,
    ): EventOddsInfo? {
        for(info in eventOddsInfoList){
            val originalSelection = info.selection.originalSelection
            if (originalSelection is GoOdds && originalSelection.id == betMatch.order?.id) {
                return info
            }
        }
        return null
    }
    override fun forwardGame(): LiveData<Resource<ForwardGame>> {
        return liveData(
            context = viewModelScope.coroutineContext
        ) {
            emit(forwardGameResource())
        }
    }

    override fun forwardGameAndGetBalance(gameId: Long, callback: () -> Unit) {
        super.forwardGameAndGetBalance(gameId, callback)
    }

    /**
     * Asks the games source for the Go game URL. On success, the URL is passed to
     * saveGoSportParams with the shared preferences. The resource is returned unchanged either
     * way.
     */
    suspend fun forwardGameResource(): Resource<ForwardGame> {
        return withContext(ioDispatcher) {
            gamesRemoteSource.forwardGame(Game.PLATFORM_ID_GO, Game.GAME_ID_GO, 0)
        }.also {
            if (it.status == Resource.Status.SUCCESS) {
                it.data?.gameUrl?.saveGoSportParams(sharedPreferencesManager)
            }
        }
    }
    /**
     * A new LiveData is built on every read, so each access fetches the balance again.
     */
    override val balance: LiveData<Double>
        get() = liveData(
                context = viewModelScope.coroutineContext
        ) {
            emit(getBalanceResource())
        }

    override fun getBalanceResource(callback: (Double) -> Unit) {
        viewModelScope.launch {
            callback(getBalanceResource())
        }
    }


    override fun getBetInfo(
        gameId: Long,
        typeIndex: Int,
        marketId: Long,
        betWay: BetWay,
        action: (BetInfo?) -> Unit
    ) {
        //这里不需要
    }

    /**
     * Uses the detail's oname with its brackets removed. Any other option type gives an empty
     * builder.
     */
    override fun getBetOptionDesc(betOption: BetOption): StringBuilder {
        if(betOption.originalBetOption is GoOrderResponse.Item.Detail) {
            return StringBuilder(betOption.originalBetOption.oname?.let { it.removeBrackets() } ?: "")
        }
        return StringBuilder()
    }

    /**
     * Splits the first value of the first result on ':'. '2:1' gives (2, 1). A missing or empty
     * value, fewer than two parts, a non-digit part or any exception gives (null, null).
     */
    override fun getBetOptionResultScore(betOption: BetOption): Pair<Int?, Int?> {
        try {
            ((betOption.originalBetOption as? GoOrderResponse.Item.Detail)?.results?.firstOrNull()?.value?.firstOrNull()
                    ?.takeIf(String::isNotEmpty)?.split(":"))?.let {
                if (it.size < 2 || !it[0].isDigitsOnly() || !it[1].isDigitsOnly()) {
                    return Pair(null,null)
                }
                return Pair(it[0].toInt(), it[1].toInt())
            }
            return Pair(null,null)
        }catch (e:Exception) {
            e.printStackTrace()
            return Pair(null,null)
        }
    }

    /**
     * Only a detail with ls true gets a score: lsa 1 and lsb 0 give '(1-0)'. Anything else gives
     * null.
     */
    override fun getBetOptionRollingBallScore(betOption: BetOption): String? {
        val goOrderData = (betOption.originalBetOption as? GoOrderResponse.Item.Detail) ?: return null
        val ls = goOrderData.ls
        if (ls != null && ls) {
            val lsa = goOrderData.lsa
            val lsb = goOrderData.lsb
            return "(" + String.format("%d-%d", lsa, lsb) + ")"
        }
        return null

    }

    /**
     * parType 0 puts parCount and parTotal around the separator, then '*' and parTotal, so
     * parCount 3 and parTotal 4 give '3串4*4'. Any other parType gives parType, the separator, 1,
     * then '*' and parTotal.
     */
    override fun getBetRecordComboDesc(betRecord: BetRecord): StringBuilder {
        val goOrderData = (betRecord.originalBetRecord as? GoOrderResponse.Item) ?: return StringBuilder()

        val orderType = if (goOrderData.parType == 0) {
            String.format("%d串%d", goOrderData.parCount, goOrderData.parTotal)
        } else {
            String.format("%d串%d", goOrderData.parType, 1)
        }
        return StringBuilder(orderType).append("*").append(goOrderData.parTotal)
    }

    /**
     * betOptionList must not be empty, since first() throws on an empty list. Champion records
     * show the league name and normal ones 'home VS away'. Other or missing match types give an
     * empty title.
     */
    override fun getBetRecordSingleTitle(betRecord: BetRecord): SpannableStringBuilder {
        val betOption = betRecord.betOptionList.first()
        val goOrderDetail = (betOption.originalBetOption as? GoOrderResponse.Item.Detail) ?: return SpannableStringBuilder("")
        val mt = goOrderDetail.mt
        if (mt != null) {
            if (mt == GoRecordMatchType.CHAMPION.id) {
                return SpannableStringBuilder(goOrderDetail.lname)
            } else if (mt == GoRecordMatchType.NORMAL.id) {
                return SpannableStringBuilder().append(betOption.homeTeamName).append(" VS ").append(betOption.awayTeamName)
            }
        }
        return SpannableStringBuilder("")
    }

    /**
     * Finds the selection behind a preload item by odds id and returns its selection text. If
     * either lookup fails, the result is an empty string.
     */
    override fun getBetResultSelectionName(
        eventOddsInfoList: List<EventOddsInfo>, selectionInfo: BetInfo.SelectionInfo,
    ): String {
        val preloadItem = (selectionInfo.originalSelectionInfo as? BetPreloadResponse.Item) ?: return ""
        val eventOddsInfo = findEventOddsInfo(eventOddsInfoList, preloadItem) ?: return ""
        return eventOddsInfo.getSelectionText()
    }

    override fun getBetResultSettingDesc(action: Int, betSetting: BetInfo.BetSetting): String {
        return super.getBetResultSettingDesc(action, betSetting)
    }

    override fun getChampionBetName(event: Event): String {
        return ""
    }

    /**
     * Ignores sportType and fragmentPage. An id that GoHomeBetType does not know falls back to its
     * entry with id 0.
     */
    fun getBetType(sportType: SportType?, betTypeId: Int, fragmentPage: SportPlatformViewModel.FragmentPage): BetTypeItem? {
        return GoHomeBetType.fromId(betTypeId) ?: GoHomeBetType.fromId(0)
    }

    /**
     * Returns once loading has started; callback runs later in viewModelScope with the containers
     * of every event. Each event's odds are grouped by bet type and market name in first-seen
     * order, and the order numbers restart at 0 for each event. The sort then puts pinned titles
     * first.
     */
    override suspend fun getBetTypeContainerList(
        event: Event, eventList: List<Event>, callback: suspend (List<BetContainers.BetTypeContainer>) -> Unit,
    ) {
        val result = ArrayList<BetTypeWithOrder>()
        fetchEventOddsInfo(eventList) { dataList ->
            for ((oddsEvent, odds) in dataList) {
                val eventOddsInfoList = ArrayList(odds)
                // 使用 betType + marketLine.name 作为唯一键
                val groupedContainers = eventOddsInfoList.groupBy{ Pair(it.betType, it.marketLine.name)}
                var orderIndex = 0 // 用来保持盘口的顺序

                for ((pair, list) in groupedContainers) {
                    val (_, marketName) = pair
                    // Team ids come from the requested event, team names from each odds entry's event
                    val betTypeContainer = BetTypeWithOrder(
                        marketName, marketName, event.homeTeamId, oddsEvent.homeTeamName,
                        event.awayTeamId, oddsEvent.awayTeamName, pair.first, list, orderIndex
                    )
                    result.add(betTypeContainer)
                    orderIndex++
                }
            }
            orderBetTypeContainerList(result)
            callback(result)
        }


    }

    /**
     * Each container goes into the ALL group and into every market group whose id appears in the
     * market list of its first selection's block. A container with no selections is skipped. One
     * whose first event is not a GoEventImp ends the loop and returns the groups built so far,
     * unsorted.
     */
    override suspend fun getBetTypeGroupListMap(
        betTypeContainerList: List<BetContainers.BetTypeContainer>,
        sportType: SportType?
    ): Map<BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>> {
        val betTypeGroupList = ArrayList<GoBetTypeGroup>()
        val betTypeGroupListMap = LinkedHashMap<BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>>()
        for (betTypeContainer in betTypeContainerList) {
            val eventOddsInfo = betTypeContainer.data.getOrNull(0) ?: continue
            val goEvent = eventOddsInfo.event as? GoEventImp ?: return betTypeGroupListMap
            addBetTypeContainer(betTypeGroupListMap, BetTypeGroupAll.ALL, betTypeContainer)

            betTypeGroupList.clear()
            betTypeGroupList.addAll(goEvent.goMarketList?.map{
                GoBetTypeGroup(it.id?.toString().orEmpty(), 0, it.name.orEmpty())
            }.orEmpty())

            val goBlockList = eventOddsInfo.marketLine.originalMarketLine as? GoBlock
            goBlockList?.market?.forEach { i ->
                val betTypeGroup = betTypeGroupList.find{ it.id == i.toString() }
                if (betTypeGroup != null) {
                    addBetTypeContainer(
                        betTypeGroupListMap,
                        betTypeGroup, betTypeContainer
                    )
                }
            }
        }
        return betTypeGroupListMap.toSortedMap(BetTypeGroupComparator())
    }


    /**
     * Champion selections use the odds name. Others use the market line name, and the current home
     * and away scores are offered to matchScore.
     */
    override fun getBetTypeName(
        eventOddsInfo: EventOddsInfo, selectionInfo: BetInfo.SelectionInfo?, spaceSymbol: () -> (String), matchScore: (String) -> (Unit),
    ): String {
        return when (eventOddsInfo.event.matchGroup) {
            MatchGroup.CHAMPION -> {
                (eventOddsInfo.selection.originalSelection as? GoOdds)?.name ?: ""
            }

            else -> {
                getBetTypeName(
                    eventOddsInfo.marketLine.name,
                    eventOddsInfo.event.homeTeamScore,
                    eventOddsInfo.event.awayTeamScore,
                    spaceSymbol,
                    matchScore
                )
            }
        }
    }

    override suspend fun getBulletinAnnouncement(bullArr: Array<String>): BulletinAnnouncement {
        return super.getBulletinAnnouncement(bullArr)
    }

    override fun getChampionTeamName(selection: Selection): String {
        return (selection.originalSelection as? GoOdds)?.name.orEmpty()
    }

    /**
     * Adds up the bet items of all champion markets. A non-Go event counts 0.
     */
    override fun getChampionCount(event: Event): Int {
        val goEvent = (event.originalEvent as? GoEvent) ?: return 0
        return goEvent.championMatches?.fold(0) { acc, items ->
            acc + (items.betItems?.size ?: 0)
        } ?: 0
    }

    /**
     * Loads all champion events of the sport on Dispatchers.IO, one Event per league. An unknown
     * sport or sort type, or a failed request, returns the empty result. sportType cannot be null
     * once its Go id is known, which is why the non-null assertion below holds.
     */
    override suspend fun getChampionEvents(sportType: SportType?, page: Int, sortType: SortType?): SportPlatformViewModel.ChampionEventsResult =
        withContext(Dispatchers.IO) {
            val result = SportPlatformViewModel.ChampionEventsResult(
                sportType,
                MatchGroup.CHAMPION,
                page,
                ArrayList(),
                sortType,
                null
            )
            val goSportType = sportType?.let { GoSportType.fromSportType(it) }
            val goSportTypeId = goSportType?.id
            val goSortType = sortType?.let { GoSortType.fromSortType(it) }
            val goSortTypeId = goSortType?.id

            if (goSportTypeId == null || goSortTypeId == null) return@withContext result

            val response = getAllChampionEventList(goSportTypeId, goSortTypeId)
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    response.data?.items?.forEach { group ->
                        group.leagues?.forEach { league ->
                            result.events.add(
                                EventUtil.translateEvent(
                                    sportType!!,
                                    MatchGroup.CHAMPION,
                                    league
                                )
                            )
                        }
                    }
                }

                else -> {}
            }

            result
        }

    /**
     * Requests page 1 of unsettled records over the past 30 days, up to 1000 of them.
     */
    suspend fun loadGoUnSettledBetRecords(): Resource<GoOrderResponse> =
        withContext(Dispatchers.IO) {
            goRemoteSource.getUnSettledBetRecordList(0, DateTitles.getPastDateRange(30), 1, 1000)
        }

    /**
     * Keeps selections whose market line id is in betTypeId and whose selection position, as a
     * string, is in selectionPosition. Returns null rather than an empty list when none match,
     * which the recommend methods turn into null through ?.get(0).
     */
    fun getEventOddInfoListByCondition(
        evenOddInfoList: List<EventOddsInfo?>?, betTypeId: List<Int>, selectionPosition: List<String>,
    ): List<EventOddsInfo>? {
        val filterList = ArrayList<EventOddsInfo>()
        evenOddInfoList?.filterNotNull()?.forEach { eventOddsInfo ->
            if (betTypeId.contains(eventOddsInfo.marketLine.id)) {
                val position = eventOddsInfo.selection.selectionPosition.toString()
                if (selectionPosition.contains(position)) {
                    filterList.add(eventOddsInfo)
                }
            }
        }
        return if (filterList.isEmpty()) null else filterList.toList()
    }

    /**
     * onCompleted runs after getMatchDetail returns, whether it succeeded, failed, or returned
     * early without calling either callback.
     */
    override fun getEventInfo(
        eventId: Long, sportType: SportType, matchGroup: MatchGroup, list: (List<Event>) -> Unit,
        onResource: ((Resource<List<Event>>) -> Unit)?, onCompleted: (() -> Unit)?,
    ) {
        viewModelScope.launch{
            getMatchDetail(eventId, matchGroup, sportType, { list(listOf(it)) }, { onResource?.invoke(it) })
            onCompleted?.invoke()
        }
    }


    override suspend fun getFBMatchMarketLine(id: Long): List<FbEvent.MarketLine> {
        return ArrayList()
    }

    override suspend fun getEventsWithStaticSize(
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: List<Long>
    ): ViewModelResponse<List<Event>> = withContext(Dispatchers.IO) {
        staticSizeEventsCoroutine(sportType, matchGroup, this@GoSportViewModel, leagueIds)

    }

    /**
     * Fetches pages apiPageStartIndex through pageSize in parallel, so pageSize acts as the page
     * count: pageSize 3 starts pages 1, 2 and 3 together. Results are awaited in page order, so
     * events keep page order whichever request finishes first. A failure in any page cancels the
     * others through coroutineScope.
     */
    override suspend fun getEventsInTypeByAllPage(
        sportType: SportType,
        matchGroup: MatchGroup,
        constantDataPage: List<Long>,
        pageSize: Int,
        sortType: SortType,
        leagueType: LeagueType,
        leagueId: Long?,
        endTime: Long?
    ): SportPlatformViewModel.ChampionEventsResult {

        val list = mutableListOf<Event>()
        coroutineScope {
            val jobs = (apiPageStartIndex..pageSize).map { page ->
                // 使用 async 启动协程并保存结果
                async {
                    eventsInTypeFetchCoroutine(
                        this@GoSportViewModel,
                        matchGroup,
                        sportType,
                        sortType,
                        constantDataPage,
                        leagueType,
                        page,
                        leagueId,
                        endTime
                    )

                }
            }

            jobs.forEach {
                val data = it.await()
                list.addAll(data)
            }
        }

        return SportPlatformViewModel.ChampionEventsResult(sportType, matchGroup, pageSize, mutableListOf<Event>().apply { addAll(list) }, sortType, leagueId)
    }

    /**
     * Pairs every stored combo selection with the preload item found for it. That item is written
     * onto the combo entry itself, and the method returns fresh EventOddsInfo copies that carry
     * it.
     */
    override fun getEventOddInfoListWithBetSelectionInfo(
        betSelectionInfoList: List<BetInfo.SelectionInfo>
    ): List<EventOddsInfo> {
        val eventOddsInfoList = mutableListOf<EventOddsInfo>()
        val comboEventOddsInfoList = comboManager.getCombos().values.toList()

        comboEventOddsInfoList.forEach {
            val selected = findSelectionForEvent(it, betSelectionInfoList)
            it.betSelectionInfo = selected
            eventOddsInfoList.add(
                EventOddsInfo(
                    betType = it.betType,
                    marketLine = it.marketLine,
                    periodType = it.periodType,
                    selection = it.selection,
                    event = it.event,
                    lock = it.lock,
                    betSelectionInfo = selected
                )
            )
        }

        return eventOddsInfoList
    }

    /**
     * Builds list-page selections from the event's own odds rather than from blocks. A non-Go
     * event gives an empty list. The champion page makes one selection per bet item, with its
     * market as the line. Other pages read the flat odds map.
     */
    override fun getEventOddsInfoList(
        event: Event,
        fragmentPage: SportPlatformViewModel.FragmentPage
    ): MutableList<EventOddsInfo> {
        val eventOddsInfoList = ArrayList<EventOddsInfo>()
        val originalEvent = event.originalEvent
        if (originalEvent !is GoEvent) {
            return eventOddsInfoList
        }
        when (fragmentPage) {
            SportPlatformViewModel.FragmentPage.SportChampionFragment -> {
                // total number of bet items over all champion markets
                val itemCount = originalEvent.championMatches?.sumOf { it.betItems?.size ?: 0 } ?: 0
                originalEvent.championMatches?.forEach { matches ->
                    val mid = matches.mid ?: return@forEach
                    val mname = matches.mname ?: return@forEach
                    val line = MarketLine(matches, mid.toInt(), mid.toString(), true, mname)
                    matches.betItems?.forEach { goOdds ->
                        val betType = buildBetType(mid, mname, itemCount)
                        goOdds.odds
                        eventOddsInfoList.add(
                            EventOddsInfo(
                                betType,
                                line,
                                PeriodType(0, ""),
                                GoSelection().translateFromGo(goOdds.id ?: "", goOdds, getOddsType()).build(),
                                event,
                                false
                            )
                        )
                    }
                }
            }

            else -> {
                // Keys with no odds entry or no price are skipped.
                originalEvent.odds?.keys?.forEachIndexed { _, key ->
                    val goOdds = originalEvent.odds[key] ?: return@forEachIndexed
                    val price = goOdds.odds ?: return@forEachIndexed
                    var hcp = goOdds.hcp
                    // odds keys have the form "0_<side>_<betTypeId>", side 1 = home, 2 = away
                    val keyParts = key.split("_")
                    // Example: key '0_1_5' gives side 1, the home selection, and bet type 5. Keys
                    // such as '1_1_5' or '0_5' are ignored.
                    if (keyParts.size == 3 && keyParts[0] == "0") {
                        val betTypeId = keyParts[2].toIntOrNull() ?: 0
                        val betType = getBetType(event.sportType, betTypeId, fragmentPage)
                        if (betType != null) {
                            val goMarketList = event.goMarketList
                            if (goMarketList != null) {
                                val markets = goMarketList.filter { it.id == betTypeId }
                                val selectionId = when (keyParts[1].toIntOrNull()) {
                                    1 -> GoSelectionType.HOME.id.toLong()
                                    2 -> GoSelectionType.AWAY.id.toLong()
                                    else -> 0L
                                }
                                // The first market with the bet type's id names the line. With no
                                // such market, the line is empty and its flag is false.
                                val line = if (markets.isNotEmpty()) {
                                    MarketLine(
                                        null,
                                        markets[0].id ?: 0,
                                        "${markets[0].id}",
                                        true,
                                        "${markets[0].name}"
                                    )
                                } else {
                                    MarketLine(null, 0, "", false, "")
                                }
                                // The handicap-style ids show the side's team name and keep the
                                // hcp as is. The over/under-style ids prefix the hcp with an over
                                // label for the home side and an under label otherwise. The winner
                                // ids replace it with the home or away win label. Every other id
                                // keeps the raw hcp with an empty team name.
                                val teamName = if (betTypeId == GoHomeBetType.SOCCER_HANDICAP.id
                                    || betTypeId == GoHomeBetType.BASKETBALL_TOTAL.id
                                    || betTypeId == GoHomeBetType.TENNIS_HANDICAP.id
                                    || betTypeId == GoHomeBetType.TENNIS_HDP.id
                                    || betTypeId == GoHomeBetType.VOLLEYBALL_HDP.id
                                    || betTypeId == GoHomeBetType.PING_PONG_HDP.id
                                    || betTypeId == GoHomeBetType.BADMINTON_HDP.id
                                ) {
                                    val name = if (selectionId == GoSelectionType.HOME.id.toLong()) {
                                        event.homeTeamName
                                    } else {
                                        event.awayTeamName
                                    }
                                    hcp = goOdds.hcp
                                    name
                                } else {
                                    if (betTypeId == GoHomeBetType.SOCCER_OVER_UNDER.id
                                        || betTypeId == GoHomeBetType.SOCCER_CORNER.id
                                        || betTypeId == GoHomeBetType.BASKETBALL_HANDICAP.id
                                        || betTypeId == GoHomeBetType.VOLLEYBALL_TOTAL.id
                                        || betTypeId == GoHomeBetType.PING_PONG_TOTAL.id
                                        || betTypeId == GoHomeBetType.BADMINTON_TOTAL.id
                                    ) {
                                        hcp = if (selectionId.toString() == GoSelectionType.HOME.id) {
                                            AppBootstrap.context.getString(ResourceIds2.overLabel) + goOdds.hcp
                                        } else {
                                            AppBootstrap.context.getString(ResourceIds2.underLabel) + goOdds.hcp
                                        }
                                    } else if (betTypeId == GoHomeBetType.SOCCER_WINNER.id
                                        || betTypeId == GoHomeBetType.BASKETBALL_WINNER.id
                                        || betTypeId == GoHomeBetType.TENNIS_WINNER.id
                                        || betTypeId == GoHomeBetType.VOLLEYBALL_WINNER.id
                                        || betTypeId == GoHomeBetType.PING_PONG_WINNER.id
                                        || betTypeId == GoHomeBetType.BADMINTON_WINNER.id
                                    ) {
                                        if (selectionId == GoSelectionType.HOME.id.toLong()) {
                                            hcp = AppBootstrap.context.getString(ResourceIds2.homeWinLabel)
                                        } else if (selectionId == GoSelectionType.AWAY.id.toLong()) {
                                            hcp = AppBootstrap.context.getString(ResourceIds2.awayWinLabel)
                                        }
                                    }
                                    ""
                                }
                                // Only ids in this list produce a selection. It is locked when the
                                // price is 0 or below.
                                if (betTypeId == GoHomeBetType.SOCCER_HANDICAP.id
                                    || betTypeId == GoHomeBetType.SOCCER_OVER_UNDER.id
                                    || betTypeId == GoHomeBetType.SOCCER_WINNER.id
                                    || betTypeId == GoHomeBetType.SOCCER_CORNER.id
                                    || betTypeId == GoHomeBetType.BASKETBALL_TOTAL.id
                                    || betTypeId == GoHomeBetType.BASKETBALL_HANDICAP.id
                                    || betTypeId == GoHomeBetType.BASKETBALL_WINNER.id
                                    || betTypeId == GoHomeBetType.TENNIS_WINNER.id
                                    || betTypeId == GoHomeBetType.TENNIS_HDP.id
                                    || betTypeId == GoHomeBetType.TENNIS_HANDICAP.id
                                    || betTypeId == GoHomeBetType.VOLLEYBALL_WINNER.id
                                    || betTypeId == GoHomeBetType.VOLLEYBALL_HDP.id
                                    || betTypeId == GoHomeBetType.VOLLEYBALL_TOTAL.id
                                    || betTypeId == GoHomeBetType.PING_PONG_WINNER.id
                                    || betTypeId == GoHomeBetType.PING_PONG_TOTAL.id
                                    || betTypeId == GoHomeBetType.PING_PONG_HDP.id
                                    || betTypeId == GoHomeBetType.BADMINTON_WINNER.id
                                    || betTypeId == GoHomeBetType.BADMINTON_HDP.id
                                ) {
                                    eventOddsInfoList.add(
                                        EventOddsInfo(
                                            betType,
                                            line,
                                            PeriodType(0, ""),
                                            GoSelection().translateFromGo(
                                                goOdds, selectionId, hcp, price, getOddsType(), teamName
                                            ).build(),
                                            event,
                                            price <= 0.0
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        return eventOddsInfoList
    }

    /**
     * Returns the list unchanged.
     */
    override fun getEventsNeedToGroupLeague(sportType: SportType, eventList: List<Event>): List<Event> {
        return eventList
    }

    /**
     * Ignores sportPlatform and delegates to the private paging loader.
     */
    override fun getEventsByFilterLeagueId(
        sportPlatform: SportPlatform,
        sportType: SportType,
        matchGroup: MatchGroup,
        leagueIds: LongArray,
        finishAction: (List<Event>) -> Unit
    ) {
        getEventsByFilterLeagueId(leagueIds, sportType, matchGroup, finishAction)
    }

    override suspend fun getGameLiveUrl(eventId: Long, platform: SportPlatform): Resource<GameLiveUrl> {
        return withContext(Dispatchers.IO) {
            getGameLiveUrl(platform, eventId)
        }
    }

    override val getScheduleTimeLiveData: LiveData<List<Event>>
        get() = eventList

    override val getLimitReserveValueLiveData: LiveData<ReserveInfo?>
        get() = reserveInfo

    override suspend fun getFilterBasketballAndSoccerBulletinAnnouncement(): BulletinAnnouncement {
        return super<SportPlatformViewModel>.getFilterBasketballAndSoccerBulletinAnnouncement()
    }

    override fun getOddsType(): OddsType {
        return super<SportPlatformViewModel>.getOddsType()
    }

    /**
     * Loads page 1 of the server favorites and prunes the stored favorites to it. Every Go sport
     * gets at least an empty list. The result is posted to the platform's cached favorites, which
     * favoriteEventsLiveData mirrors.
     */
    override fun getFavoriteEvents(favoriteType: FavoriteType) {
        viewModelScope.launch {
            val bulletinResponse = goRemoteSource.getFavoriteList()
            val dataMapList = loadEventsByPage(1, bulletinResponse, true).toMutableMap()
            for (sportType in GoSportType.sportTypeList) {
                if (!dataMapList.containsKey(sportType)) {
                    dataMapList[sportType] = ArrayList()
                }
            }
            val favoriteEventsData = FavoriteEventsData(favoriteType, dataMapList)
            SportCacheManager.getFavoriteEvents(sportPlatform).postValue(favoriteEventsData)
        }
    }

    override fun getMatchResult(
        sportPlatform: SportPlatform,
        sportType: SportType,
        dateIndex: List<String>
    ): Flow<List<MatchResult?>> {
        return getMatchResult(sportType, dateIndex)
    }

    override fun getGameInfoListFootball(
        eventIdList: List<String>,
        sportNum: Int,
        eventsList: List<Event>,
        singleCallBack: (SportPlatformViewModel.FootballGameInfo) -> Unit
    ): Job {
        // Without a stored logo domain, no loading starts and a new Job that runs nothing is
        // returned.
        val logoDomain = sharedPreferencesManager.getString("KEY_GO_SPORT_LOGO_DOMAIN")
            ?: return Job()
        return viewModelScope.launch {
            FootballGameInfoFlow(eventsList, this@GoSportViewModel, logoDomain, singleCallBack).run()
        }
    }

    override fun getGameInfoListBasketball(
        eventIdList: List<String>,
        sportNum: Int,
        eventsList: List<Event>,
        singleCallBack: (SportPlatformViewModel.BasketballGameInfo) -> Unit
    ): Job {
        return viewModelScope.launch {
            BasketballGameInfoFlow(eventsList, this@GoSportViewModel, singleCallBack).run()
        }
    }

    override fun getGameLiveScoreFootballAsFlow(
        gameId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        numId: Int
    ): Flow<Resource<List<GameLiveScoreFootball>>> {
        // Each response is emitted with the source's status, message and code, even on failure,
        // with null data when the body is missing.
        return flow {
            val currentCoroutineContext = currentCoroutineContext()
            if (!currentCoroutineContext.isActive) {
                return@flow
            }
            var res = goRemoteSource.getGameLiveScoreFootball(gameInfoId, numId)
            // Polls every 20 seconds while the collecting coroutine stays active
            while (true) {
                Logger.log("getListGameLiveScoreFootball data = ${res.data}")
                val datas = if (res.data != null) mapFootballLiveScores(res.data as GoGameLiveScoreFootball, gameInfoId) else null
                emit(
                    Resource(
                        res.status,
                        datas,
                        res.message,
                        res.code
                    )
                )
                delay(20000)
                if (!currentCoroutineContext.isActive) {
                    return@flow
                }
                res = goRemoteSource.getGameLiveScoreFootball(gameInfoId, numId)
            }
        }
    }

    override fun getGameLiveScoreBasketballAsFlow(
        gameId: Long,
        sourceNumber: Int,
        gameInfoId: String,
        numId: Int
    ): Flow<Resource<List<GameLiveScoreBasketball>>> {
        // Works like the football flow, with the basketball mapper and a shorter wait.
        return flow {
            val currentCoroutineContext = currentCoroutineContext()
            if (!currentCoroutineContext.isActive) {
                return@flow
            }
            var res = goRemoteSource.getGameLiveScoreBasketball(gameInfoId, numId)
            // Polls every 10 seconds while the collecting coroutine stays active
            while (true) {
                val datas = if (res.data != null)
                    mapBasketballLiveScores(res.data as GoGameLiveScoreBasketball, gameInfoId)
                else null
                emit(
                    Resource(
                        res.status,
                        datas,
                        res.message,
                        res.code
                    )
                )
                delay(10000)
                if (!currentCoroutineContext.isActive) {
                    return@flow
                }
                res = goRemoteSource.getGameLiveScoreBasketball(gameInfoId, numId)
            }
        }
    }

    override fun getLeagueLogo(
        sportType: SportType,
        leagueId: List<String>,
        namiSourceNumber: Int,
        allLeagueList: ArrayList<League>
    ): Flow<List<LeagueLogo>> {
        return getLeagueLogo(allLeagueList, leagueId)
    }

    /**
     * An unknown match group or sport is sent as 0 instead of stopping the request.
     */
    override suspend fun getMatchDetailEvent(event: Event): Resource<*> {
        return withContext(Dispatchers.IO) {
            val playingMethod = toGoGroupId(
                event.matchGroup
            ) ?: 0
            val typeNum = GoSportType.fromSportType(event.sportType)?.id ?: 0
            goRemoteSource.getMatchDetail(
                event.id,
                playingMethod,
                typeNum
            )
        }
    }

	/**
	 * Domain stored by initDomain; null until it has been stored.
	 */
	override val sportPlatformDomain: String?
		get() = sharedPreferencesManager.getString("KEY_GO_SPORT_DOMAIN")

	/**
	 * 获取下注单的最新状态
	 */
	override suspend fun getOrderStatus(betPendingOrderList : List<BetPendingOrder>) : List<BetPendingOrder> {
		// Asks for the state of every pending order that has an id. Each order is rebuilt with its
		// new status, REJECTED when the state is missing, and keeps its old description and bet
		// way. If any returned id has no matching pending order, or the call gives no data, the
		// result is an empty list.
		val stakeIds = betPendingOrderList.mapNotNull { it.id }
		val result = goRemoteSource.getStakeOrderStatus(stakeIds)
		result.data?.map { orderStatusItem ->
			val order = betPendingOrderList.firstOrNull { it.id == orderStatusItem.id } ?: return listOf()
			return@map BetPendingOrder(orderStatusItem.id,
				orderStatusItem.state?.betStatus ?: BetStatus.REJECTED,
				order.desc,
				order.betWay)
		}?.let { newOrderList ->
			return newOrderList
		}
		return listOf()
	}

	override suspend fun getSportCount(currentSportType : SportType)
		: HashMap<MatchGroup, HashMap<SportType, Int>>
	{
		// Counts events per match group and sport from the stat call. Unknown mt values count as
		// TODAY_AND_LIVE, and unknown sports are skipped. Example: TODAY with soccer 5 and
		// basketball 3 is cached as TODAY 8, while the per-sport map is returned. A failed call
		// caches and returns an empty map.
		val countDataResult = goRemoteSource.getStat()
		val matchGroupCountMap = HashMap<MatchGroup, HashMap<SportType, Int>>()

		when(countDataResult.status) {
			Resource.Status.SUCCESS -> {
				countDataResult.data?.forEach { item ->
					item.items?.forEach items@{ sportData ->
						val sportType = GoSportType.fromId(sportData.sid)?.sportType
						val matchGroup = when(item.mt) {
							GoMatchGroup.ROLLING_BALL.id -> MatchGroup.ROLLING_BALL
							GoMatchGroup.TODAY_AND_LIVE.id -> MatchGroup.TODAY_AND_LIVE
							GoMatchGroup.TODAY.id -> MatchGroup.TODAY
							GoMatchGroup.EARLY.id -> MatchGroup.EARLY
							GoMatchGroup.PARLAY.id -> MatchGroup.PARLAY
							GoMatchGroup.CHAMPION.id -> MatchGroup.CHAMPION
							else -> MatchGroup.TODAY_AND_LIVE
						}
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
		SportCacheManager.setMatchGroupCount(sportPlatform,
		                                     currentSportType,
		                                     HashMap(countInGroupMap))

		return matchGroupCountMap
	}

	/**
	 * First home-side selection among the main handicap or total bet types, or null when none
	 * match.
	 */
	override fun getRecommendHome1(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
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
		return getEventOddInfoListByCondition(evenOddInfoList, betTypeId = betTypeIdList, selectionPosition = positionType)?.get(0)
	}

	/**
	 * First home-side selection among the over/under, basketball handicap and winner types, or
	 * null.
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

	/**
	 * Away-side counterpart of getRecommendHome1, with the same bet types.
	 */
	override fun getRecommendAway1(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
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

	/**
	 * Away-side counterpart of getRecommendHome2, with the same bet types.
	 */
	override fun getRecommendAway2(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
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

	/**
	 * First home-side selection among the second-page winner, handicap and total types, or null.
	 */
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
	 * First home-side selection of the soccer corner type, or null.
	 */
	override fun getRecommendAway1PageTwo(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
		val betTypeIdList = listOf(
			GoHomeBetType.SOCCER_CORNER
		)
		val positionType = listOf(GoSelectionType.HOME.id)
		return getEventOddInfoListByCondition(evenOddInfoList, betTypeId = betTypeIdList.map { it.id }, selectionPosition = positionType)?.get(0)
	}

	/**
	 * Away-side counterpart of getRecommendHome1PageTwo, with the same bet types.
	 */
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

	/**
	 * First away-side selection of the soccer corner type, or null.
	 */
	override fun getRecommendAway2PageTwo(evenOddInfoList: List<EventOddsInfo?>): EventOddsInfo? {
		val betTypeIdList = listOf(
			GoHomeBetType.SOCCER_CORNER
		)
		val positionType = listOf(GoSelectionType.AWAY.id)
		return getEventOddInfoListByCondition(evenOddInfoList, betTypeId = betTypeIdList.map { it.id }, selectionPosition = positionType)?.get(0)
	}

	// 投注流程
	override fun getPlaceBetInputViewDesc(betSettingCount : Int, betSetting : BetInfo.BetSetting) : String {
		// Reads m and n from the setting's ParTypes and joins them with the separator string. A
		// setting of any other type makes the cast throw.
		return """${(betSetting.originalBetting as BetPreloadResponse.ParTypes).m}${
			AppBootstrap.context.getString(ResourceIds2.separator)
		}${(betSetting.originalBetting as BetPreloadResponse.ParTypes).n}"""
	}

	/**
	 * Non-Go events and champion events get an empty name.
	 */
	override fun getPlaceBetMatchName(event : Event) : String {
		if(event.originalEvent !is GoEvent) return ""
		return when(event.matchGroup) {
			MatchGroup.CHAMPION -> ""
			else -> """${event.homeTeamName} VS ${event.awayTeamName}"""
		}
	}

	override fun getServiceSide(event : Event) : Int = -1

	override fun getRealReserveLimitValue(reserveOdds : Double, reserveInfo : ReserveInfo?)
		: ReserveInfo? = null

	override suspend fun getSaleLeagues(
		sportType : SportType, matchGroup : MatchGroup,
		startTime : String, endTime : String
	) : List<LeagueList> = withContext(Dispatchers.IO) {
		SaleLeaguesCoroutine(sportType, matchGroup, this@GoSportViewModel, startTime, endTime)
	}

	/**
	 * Launches the schedule helper in viewModelScope with this view model. The returned Job can
	 * cancel it.
	 */
	override fun getScheduleTime(eventList : List<Event>, delaySecond : Int) = viewModelScope.launch {
		ScheduleTimeCoroutine(eventList, delaySecond, this@GoSportViewModel)
	}

	override fun getReserveBetInfo(reserveId : Long, betCount : Int,
			betWay : BetWay
	) { }
	override fun getReserveBetRecordList(isFailed : Boolean)
		: LiveData<List<BetRecord>?> = liveData(
		viewModelScope.coroutineContext
	) {
		emit(null)
	}

	override fun getSettledBetRecordList(dateType : DateTypeSelectLayout.DateType)
		: LiveData<List<BetRecord>?> = liveData(
		viewModelScope.coroutineContext
	) {
		SettledBetRecordsCoroutine(dateType, this@GoSportViewModel)
	}

	override val pinnedBetTypeMap : Set<String> get() = super.pinnedBetTypeMap



    override fun isSoccerPk(event: Event): Boolean = event.isSoccerPk

    /**
     * Extra-selection counterpart of the other createEventOddsInfo. It uses getGoExtraOdds, never
     * rebuilds the line, and locks the selection when the extra odds are missing or not above 0.
     */
    private fun createEventOddsInfo(
        goBetType: BaseGoBetType,
        goOddMap: Map<String, GoOdds>,
        sportMarketLine: MarketLine,
        periodType: PeriodType,
        event: Event
    ): EventOddsInfo? {
        val goExtraOdds = goBetType.getGoExtraOdds(goOddMap) ?: return null
        val odds = goExtraOdds.odds ?: 0.0
        return EventOddsInfo(
            goBetType,
            sportMarketLine,
            periodType,
            GoSelection().translateFromGoForExtra(
                goBetType,
                goExtraOdds,
                event,
                getOddsType()
            ).build(),
            event,
            odds <= 0.0
        )
    }

    /**
     * Read from shared preferences on every access; null when no token is stored.
     */
    override val sportToken: String?
        get() = sharedPreferencesManager.getString("KEY_GO_SPORT_TOKEN")

    override val sportViewModelScope: CoroutineScope
        get() = coroutineContextHolder

    /**
     * Emits the converted records only on success. A failed request leaves the LiveData without a
     * value.
     */
    override fun getUnSettledBetRecordList(): LiveData<List<BetRecord>?> =
        liveData(viewModelScope.coroutineContext) {
            val response = withContext(ioDispatcher) {
                this@GoSportViewModel.loadGoUnSettledBetRecords()
            }
            if (response.status == Resource.Status.SUCCESS) {
                val goOrderResponse = response.data as GoOrderResponse?
                val betRecords = mutableListOf<BetRecord>()
                goOrderResponse?.items?.forEach { responseItem ->
                    betRecords.add(GoBetRecord().translateFromGo(responseItem))
                }
                emit(betRecords)
            }
        }

    /**
     * Loads one page of up to 100 events. Any leagueType other than ALL replaces leagueIds with
     * that type's single league id, and GOLeagueType must have an entry for it or first() throws.
     * Times arrive in milliseconds and are sent in seconds by integer division, so 90500 becomes
     * 90.
     */
    internal suspend fun getEventsInTypeByPageProcess(
        matchGroup: MatchGroup,
        sportType: SportType,
        sortType: SortType,
        leagueIds: List<Long>,
        leagueType: LeagueType,
        page: Int,
        beginTime: Long?,
        endTime: Long?,
    ): ArrayList<Event> {

        val sportsId = GoSportType.fromSportType(sportType)?.id ?: return arrayListOf()
        val goMatchGroup = GoMatchGroup.fromMatchGroup(matchGroup)?.id ?: return arrayListOf()
        val goSortType = GoSortType.fromSortType(sortType)?.id ?: return arrayListOf()
        val leagueIdList = if (leagueType != LeagueType.ALL) {
            GOLeagueType.entries.first { it.leagueType == leagueType }
                .let { listOf(it.leagueId) }
        } else leagueIds
        val eventListResource = goRemoteSource.getMatchesPageEventList(
            goMatchGroupId = goMatchGroup,
            sportId = sportsId,
            orderBy = goSortType,
            leagueIds = leagueIdList,
            current = page,
            pageSize = 100,
            beginTime = beginTime?.div(1000),
            endTime = endTime?.div(1000)
        )

        return ArrayList(loadEventsByPage(page, eventListResource, false).values.flatten())
    }

    override fun init(callback: (Boolean) -> Unit) {
        viewModelScope.launch {
            callback(initDomain())
        }
    }

    /**
     * Uses the first domain of the first data item. A success without a domain returns false and
     * stores nothing, and the logo domain is stored only when present. A failure returns false;
     * code -30004 also posts an event carrying the given maintenance time, or an empty string.
     */
    override suspend fun initDomain(): Boolean {
        val resource = withContext(ioDispatcher) {
            communalRepository.getGoDomainList()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                var domain = ""
                var logoUrl: String? = null
                resource.data?.data?.getOrNull(0)?.domainList?.getOrNull(0)?.let {
                    domain = it.domain ?: ""
                    logoUrl = it.logoUrl
                }
                if (domain.isEmpty()) {
                    return false
                }
                sharedPreferencesManager.putString("KEY_GO_SPORT_DOMAIN", domain)
                logoUrl?.let { sharedPreferencesManager.putString("KEY_GO_SPORT_LOGO_DOMAIN", it) }
                return true
            }
            else -> {
                // Error code -30004 reports the GO platform as under maintenance
                if (resource.code == -30004) {
                    LiveEventBus.get(SportStateEvent::class.java).post(
                        SportStateEvent(
                            SportPlatform.GO,
                            SportState.MAINTENANCE,
                            resource.data?.maintenanceTime ?: ""
                        )
                    )
                }
                return false
            }
        }
    }

    fun fetchEventOddsInfo(
        eventList: List<Event>,
        eventOddInfoList: suspend (List<Pair<Event, List<EventOddsInfo>>>) -> Unit
    ) {
        // Delegates to getEventOddInfoList, which runs in viewModelScope so the work is cancelled
        // on clear.
        getEventOddInfoList(eventList, eventOddInfoList)
    }

    /**
     * Only the second field of each group holds a value, the parsed total, and a non-numeric score
     * becomes 0. The away group is passed first.
     */
    internal fun createScoreBasketball(goEventImp: GoEventImp): ScoreBasketball {
        return ScoreBasketball(
            ScoreGroupBasketball(0, goEventImp.awayTeamScore.toIntOrNull() ?: 0, 0, 0, 0),
            ScoreGroupBasketball(0, goEventImp.homeTeamScore.toIntOrNull() ?: 0, 0, 0, 0)
        )
    }

  
  val countLiveData = MutableLiveData<Int>()
  
  val favoriteEventsData = MediatorLiveData<FavoriteEventsData>()
  
  /**
   * An unsupported sport, or an id the sport's table does not know, falls back to a new
   * DefaultGoBetType.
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
    // A missing key gives the text null, which JSONObject rejects, so both values become 0. A
    // value that is present but not JSON does the same.
    val scoreObj = goEventImp.goEvent.extraData?.get(key)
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
          home = event.awayTeamName,
          homeLogo = (event.originalEvent as GoEvent).binfo?.logoUrl ?: "${getSportLogoDomain()}/logo/team/${event.awayTeamId}.png",
          away = event.homeTeamName,
          awayLogo = (event.originalEvent as GoEvent).ainfo?.logoUrl ?: "${getSportLogoDomain()}/logo/team/${event.homeTeamId}.png",
          league = event.league.name,
          leagueLogo = (event.originalEvent as GoEvent).linfo?.logoUrl ?: "${getSportLogoDomain()}/logo/league/${event.league.id}.png")
  
  /**
   * Uses only the first live entry. No entries give null.
   */
  fun buildStreamingInfo(goEventImp: GoEventImp): StreamingInfo? {
    val liveInfo = if (!goEventImp.goEvent.livesInfo.isNullOrEmpty()) {
          goEventImp.goEvent.livesInfo[0]
        } else {
          null
        }
    return liveInfo?.let {
      // Missing fields become type -1, an empty url and id 0. The live entry is taken as streaming
      // now, with no schedule or start time.
      StreamingInfo(
          gameLiveType = it.type ?: -1,
          gameLiveUrl = it.url ?: "",
          hasStreamSchedule = false,
          isLiveUrl = true,
          liveStreaming = true,
          streamerId = it.id ?: 0,
          streamingStartTime = 0,
          streamingStatus = 0)
    }
  }
  
  /**
   * Titles in pinnedBetTypeMap come first. Two pinned titles compare equal, and the sort is
   * stable, so they keep their current order. Among the rest, a container that is not a
   * BetTypeWithOrder has a null order, which compareValues sorts before any number.
   */
  override fun <T : BetContainers.BetTypeContainer> orderBetTypeContainerList(betTypeContainerDataList: ArrayList<T>) {
    val pinnedBetTypeMap = this.pinnedBetTypeMap
    // Pinned bet types come first, the rest keep their order value
    val comparator = { o1: T, o2: T ->
      when {
        pinnedBetTypeMap.contains(o1.title) && pinnedBetTypeMap.contains(o2.title) -> 0
        pinnedBetTypeMap.contains(o1.title) -> -1
        pinnedBetTypeMap.contains(o2.title) -> 1
        else -> compareValues((o1 as? BetTypeWithOrder)?.order, (o2 as? BetTypeWithOrder)?.order)
      }
    }
    betTypeContainerDataList.sortWith { o1, o2 -> comparator(o1, o2) }
  }
  
  fun parseBasketballScore(scores: GoGameLiveScoreBasketball.EachSectionScores.HomeScores?): GameLiveScoreBasketball.Score.ScoreInfoBasketball {
    return GameLiveScoreBasketball.Score.ScoreInfoBasketball(
        scores?.fifth?.toIntOrNull() ?: 0,
        scores?.first?.toIntOrNull() ?: 0,
        scores?.second?.toIntOrNull() ?: 0,
        scores?.third?.toIntOrNull() ?: 0,
        scores?.fourth?.toIntOrNull() ?: 0
        )
  }
  
  /**
   * An empty selection list or an empty settings list returns an error without a request.
   * Otherwise the bet way picks the single or the combo pending-order query.
   */
  override suspend fun placeBet(eventOddsInfoList: List<EventOddsInfo>, betSettingList: List<BetInfo.BetSetting>, betWay: BetWay): Resource<List<BetPendingOrder>> {
    if (eventOddsInfoList.isNullOrEmpty() || betSettingList.isNullOrEmpty()) {
      return Resource.error("") // 参数无效
    }
    
    return when (betWay) {
      BetWay.SINGLE -> {
        querySinglePendingOrders(eventOddsInfoList, betSettingList)
      }
      BetWay.COMBO -> {
        queryMultiplePendingOrders(eventOddsInfoList, betSettingList)
      }
    }
  }

  override fun reserveBet(eventOddsInfoList: List<EventOddsInfo>, betSettingList: List<BetInfo.BetSetting>, betWay: BetWay, amount: Double, resource: (Resource<out List<BetPendingOrder>>) -> Unit) {
  }
  
  fun mapBasketballLiveScores(data: GoGameLiveScoreBasketball, gameInfoId: String): List<GameLiveScoreBasketball> {
    val score = toScore(data.eachSectionScores)
    val techStatistics = toTechStatistics(data.statsData)
    return listOf(
        GameLiveScoreBasketball(
            gameInfoId = gameInfoId,
            matchId = data.matchId.toString(),
            score = score,
            techStatistics = techStatistics))
  }
  
  /**
   * The score text is split on '-'. '2-1' gives home 2 and away 1, a part that is not a number
   * gives a null score, and text without '-' gives 0 for both. Empty or missing score data returns
   * an empty list.
   */
  fun mapFootballLiveScores(data: GoGameLiveScoreFootball, gameInfoId: String): List<GameLiveScoreFootball> {
    if (data.scoreData.isNullOrEmpty()) {
      return emptyList()
    }
    Logger.debug("getListGameLiveScoreFootball data = $data")
    val scoreString = data.scoreData.split("-")
    val awayCompleteScore = if (scoreString.size > 1) {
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
        corner = data.stats.cornerKick.awayCornerKick,
        redCard = data.stats.red.awayRed,
        score = awayCompleteScore,
        scoreHalf = 0,
        yellowCard = data.stats.yellow.awayYellow)
    
    val homeGroup = ScoreGroupFootball(
        corner = data.stats.cornerKick.homeCornerKick,
        redCard = data.stats.red.homeRed,
        score = homeCompleteScore,
        scoreHalf = 0,
        yellowCard = data.stats.yellow.homeYellow)
    
    val technicalStatistics = buildTechnicalStatistics(data)
    val weather = buildWeather(data)
    
    return listOf(
        GameLiveScoreFootball(
            away = awayGroup, gameInfoId = gameInfoId, home = homeGroup, matchId = data.matchId.toString(), technicalStatistics = technicalStatistics, weather = weather))
  }
  
  override fun removeAllCombo() {
    super.removeAllCombo()
  }
  
  override fun removeCombo(info: EventOddsInfo) {
    super.removeCombo(info)
  }
  
  /**
   * Mirrors addFavouriteEvent. Offline or with no Go group nothing is emitted; otherwise the
   * server result is emitted, and the local copy changes only on success.
   */
  override fun removeFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, eventId: Long): LiveData<Boolean> =
      liveData(viewModelScope.coroutineContext) {
        if (!NetworkMonitor.isConnected()) {
          return@liveData
        }
        val groupId = toGoGroupId(matchGroup) ?: return@liveData
        val resource = goRemoteSource.removeFavorite(listOf(eventId), groupId)
        if ((resource.status == Resource.Status.SUCCESS)) {
          removeFavoriteEvent(sportType, matchGroup, eventId)
        }
        emit(resource.status == Resource.Status.SUCCESS)
      }
  
  override fun removePinnedBetType(betType: String) {
    super.removePinnedBetType(betType)
  }
  
  /**
   * Loads one match and hands the converted event to success. An unknown group or sport, a missing
   * body or a missing match returns without calling either callback. Any non-success status calls
   * error with the message.
   */
  suspend fun getMatchDetail(
      eventId: Long,
      matchGroup: MatchGroup,
      sportType: SportType,
      success: (Event) -> Unit,
      error: ((Resource<List<Event>>) -> Unit)?,
      ) {
    val groupId = toGoGroupId(matchGroup) ?: return
    val sportId = GoSportType.fromSportType(sportType)?.id ?: return
    val resource = goRemoteSource.getMatchDetail(eventId, groupId, sportId)
    when (resource.status) {
      Resource.Status.SUCCESS -> resource.data?.let {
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

    val comboBetCountLiveData = MutableLiveData<Int>()
    override fun updateReserveBetRecord(
        reserveId: String,
        amount: Double,
        currentOddsType: OddsType,
        odds: Double,
        action: (Boolean, String) -> Unit
    ) {
    }

    /**
     * Uses only the first state entry. States 1 to 5 map to fixed messages; anything else,
     * including no state, gives the response message or an empty string.
     */
    fun getSaveBetMessage(goSaveOrderResponse: Resource<GoSaveBetResponse>): String {
        return when (goSaveOrderResponse.data?.states?.get(0)?.state) {
            1 -> {
                AppBootstrap.context.getString(ResourceIds2.go_bet_awaiting_confirmation)
            }

            2 -> {
                AppBootstrap.context.getString(ResourceIds2.go_bet_odds_changed)
            }

            3 -> {
                AppBootstrap.context.getString(ResourceIds2.go_bet_closed)
            }

            4 -> {
                AppBootstrap.context.getString(ResourceIds2.go_bet_suspended)
            }

            5 -> {
                AppBootstrap.context.getString(ResourceIds2.go_bet_settled)
            }

            else -> {
                goSaveOrderResponse.message ?: ""
            }
        }
    }

    fun toGoGroupId(matchGroup: MatchGroup): Int? {
        return when (matchGroup) {
            // The combined today/live group is sent to Go as group 2
            MatchGroup.TODAY_AND_LIVE -> 2
            else -> GoMatchGroup.fromMatchGroup(matchGroup)?.id
        }
    }

    /**
     * Champion selections match the preload order id against the selection id. Others match the
     * order's mid against the event id, both compared as strings. The first matching item wins,
     * and null means none matched.
     */
    fun findSelectionForEvent(
        eventOddsInfo: EventOddsInfo,
        betSelectionInfoList: List<BetInfo.SelectionInfo>
    ): BetInfo.SelectionInfo? {
        betSelectionInfoList.forEach { selectInfo ->
            (selectInfo.originalSelectionInfo as? BetPreloadResponse.Item)?.let {
                when (eventOddsInfo.event.matchGroup) {
                    MatchGroup.CHAMPION -> {
                        if (it.order?.id.toString() == eventOddsInfo.selection.id) {
                            return selectInfo
                        }
                    }

                    else -> {
                        if (it.order?.mid.toString() == eventOddsInfo.event.id.toString()) {
                            return selectInfo
                        }
                    }
                }
            }
        }
        return null
    }


    /**
     * Entries are built in a fixed order, each with away before home. The second entry is total
     * balls minus correct ones, so 10 total and 4 correct give 6.
     */
    fun buildTechnicalStatistics(
        response: GoGameLiveScoreFootball,
    ): List<GameLiveScoreFootball.TechnicalStatistic> {
        val result = mutableListOf<GameLiveScoreFootball.TechnicalStatistic>()

        val statsResponse = response.stats
        // 获得球
        result.add(
            GameLiveScoreFootball.TechnicalStatistic(
                statsResponse.correct.awayCorrect,
                statsResponse.correct.homeCorrect,
                TechnicalStatistics.CODE_21.code
            )
        )
        // 争取球
        result.add(
            GameLiveScoreFootball.TechnicalStatistic(
                statsResponse.totalBalls.awayTotalBalls - statsResponse.correct.awayCorrect,
                statsResponse.totalBalls.homeTotalBalls - statsResponse.correct.homeCorrect,
                TechnicalStatistics.CODE_22.code
            )
        )

        // 进攻
        result.add(
            GameLiveScoreFootball.TechnicalStatistic(
                statsResponse.offensive.awayOffensive,
                statsResponse.offensive.homeOffensive,
                TechnicalStatistics.CODE_23.code
            )
        )

        // 危险进攻
        result.add(
            GameLiveScoreFootball.TechnicalStatistic(
                statsResponse.dangerousOffense.awayDangerousOffense,
                statsResponse.dangerousOffense.homeDangerousOffense,
                TechnicalStatistics.CODE_24.code
            )
        )

        // 控球率
        result.add(
            GameLiveScoreFootball.TechnicalStatistic(
                statsResponse.possession.awayPossession,
                statsResponse.possession.homePossession,
                TechnicalStatistics.CODE_25.code
            )
        )

        return result
    }

    /**
     * A missing weather block gives an entry where only id is set, to 0.
     */
    fun buildWeather(response: GoGameLiveScoreFootball): GameLiveScoreFootball.Weather {
        response.weather?.let {
            return GameLiveScoreFootball.Weather(
                humidity = it.humidity,
                id = 0,
                pressure = it.pressure,
                temperature = it.temperature,
                wind = it.windSpeed
            )
        }
        return GameLiveScoreFootball.Weather(null, 0, null, null, null)
    }

    /**
     * Uses the amt of the CNY entry. A failure, no data or no CNY entry gives 0.0.
     */
    override suspend fun getBalanceResource(): Double {
        val goBalance = goRemoteSource.getBalance()
        return when (goBalance.status) {
            Resource.Status.SUCCESS -> {
                goBalance.data?.let { goBalanceResource: List<GoBalanceResponse> ->
                    goBalanceResource.find {
                        it.currency == "CNY"
                    }?.amt
                } ?: 0.0
            }

            else -> {
                0.0
            }
        }
    }

    /**
     * Reads up to 100 announcements from page 1 and keeps the reported total. Items whose sport is
     * unknown get an empty sport name.
     */
    override suspend fun getBulletinAnnouncement(): BulletinAnnouncement {
        val goRv = goRemoteSource.getAnnouncements(1, 100)
        val resultListItem = mutableListOf<BulletinAnnouncement.BulletinItem>()
        var totalCount = 0
        goRv.data?.let {
            totalCount = it.total
            it.items.forEach { item ->
                GoSportType.fromId(item.sid)?.sportType?.let { sportType ->
                    resultListItem.add(
                        BulletinAnnouncement.BulletinItem(
                            sportType.getSportName(AppBootstrap.context) ?: "",
                            item.content,
                            item.time
                        )
                    )
                } ?: run {
                    resultListItem.add(
                        BulletinAnnouncement.BulletinItem(
                            "",
                            item.content,
                            item.time
                        )
                    )
                }
            }
        }
        return BulletinAnnouncement(0, totalCount, resultListItem)
    }

    override suspend fun getBetInfo(
        eventOddsInfoList: List<EventOddsInfo>,
        betWay: BetWay,
    ): BetInfo = BetInfoCoroutine(betWay, this, eventOddsInfoList)

    /**
     * Finds the selection for the preload item and names it through the other overload. If none is
     * found, the result is an empty string.
     */
    override fun getBetTypeName(
        eventOddsInfoList: List<EventOddsInfo>,
        selectionInfo: BetInfo.SelectionInfo,
        spaceSymbol: () -> String
    ): String {
        val goPreBetResponseItem: BetPreloadResponse.Item =
            selectionInfo.originalSelectionInfo as? BetPreloadResponse.Item ?: return ""
        val eventOddsInfoPair: EventOddsInfo =
            findEventOddsInfo(eventOddsInfoList, goPreBetResponseItem) ?: return ""
        return getBetTypeName(
            eventOddsInfoPair,
            selectionInfo,
            spaceSymbol
        )
    }

    /**
     * Rolling-ball options start with the match group name, and ' | ' is added only after that
     * prefix, so other groups show gname alone.
     */
    override fun getBetTypeName(betOption: BetOption): String {
        val stringBuilder = StringBuilder()
        (betOption.originalBetOption as? GoOrderResponse.Item.Detail)?.let { detail ->
            if (betOption.matchGroup == MatchGroup.ROLLING_BALL) {
                stringBuilder.append(MatchGroup.ROLLING_BALL.matchGroupName)
            }
            if (stringBuilder.isNotEmpty()) stringBuilder.append(" | ")
            if (!detail.gname.isNullOrEmpty()) stringBuilder.append(detail.gname)
        }
        return stringBuilder.toString()
    }

    /**
     * Returns name followed by the space symbol. groupBlock is called with
     * '(groupName:groupValue)' only when both are non-empty, so scores 1 and 0 pass '(1:0)'. That
     * text is never part of the returned value.
     */
    private fun getBetTypeName(
        name: String,
        groupName: String?,
        groupValue: String?,
        spaceSymbol: () -> String,
        groupBlock: (groupString: String) -> Unit
    ): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(name).append(spaceSymbol.invoke())
        if (!groupName.isNullOrEmpty()) {
            if (!groupValue.isNullOrEmpty()) {
                groupBlock("($groupName:${groupValue})")
            }
        }
        return stringBuilder.toString()
    }
}

/**
 * Function object that forwards each resource to the wrapped callback, and does nothing when that
 * callback is null.
 */
class ResultCallback(private val callback: ((Resource<List<Event>?>) -> Unit)?) :
    (Resource<List<Event>?>) -> Unit by { callback?.invoke(it) }

/**
 * Function object that wraps each single event in a one-element list for the list callback.
 */
class EventCallback(private val callback: (List<Event>) -> Unit) : (Event) -> Unit by {
    callback.invoke(listOf(it))
}
