package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.Resource
import app.common.isDigitsOnly
import app.common.removeBrackets
import app.common.saveGoSportParams
import app.odds.BetTypeItem
import app.odds.SportViewModel2
import app.sports.ui.BetContainers
import com.yh.dbj.bean.Game
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoEventListResponse
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bean.sport.MarketLine
import com.yh.dbj.bean.sport.PeriodType
import com.yh.dbj.bean.sport.selection.GoSelection
import com.yh.dbj.constant.go.BaseGoBetType
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoReadData
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uf.a_2

class GoSportViewModel constructor(
        private val goRemoteSource: GoRemoteSource,
        private val gamesRemoteSource: GamesRemoteSource,
        val communalRepository: CommunalRepository,
        private val sharedPreferencesManager: SharedPreferencesManager,
        private val ioDispatcher: CoroutineDispatcher,
        private val dataStore: a_2
) : ViewModel(), SportViewModel2 {

    //该体育Api的页码不是从0开始的
    private val apiPageStartIndex: Int = 1

    /**
     * A bet type container that also carries an order value.
     */
    class BetTypeWithOrder(
            id: String,
            title:String,
            mainHomeId:Long, //主队id
            homeName:String, //主队名称
            mainAwayId:Long,//客队id
            awayName:String,
            betType: BetTypeItem, //玩法
            data:List<EventOddsInfo>, //数据集
            val order: Int,
            ) :BetContainers.BetTypeContainer(id,title,mainHomeId,homeName,mainAwayId,awayName,betType,data){

    }
    override fun getApiPageStartIndex(): Int {
        return apiPageStartIndex
    }

    fun loadEventsByPage(
            page: Int,
            eventListResource: Resource<GoEventListResponse>,
            getFavorite: Boolean
    ): Map<SportType, ArrayList<Event>> {

        val result = mutableMapOf<SportType, ArrayList<Event>>()
        val favoriteItem = getSharedPreferencesManager().getGoFavorites()

        if (eventListResource.status == Resource.Status.SUCCESS) {
            val responseData = eventListResource.data
            if (responseData != null) {
                // Pages are 1-based here, so page 1 with pages = 1 loads, while a null page count
                // is treated as 0 and loads nothing.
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
                                        // because return@forEach leaves the league lambda; later
                                        // matches in the same league are dropped too.
                                        val goEventId = match.mt?.let { GoMatchGroup.fromId(it) }
                                                ?: return@forEach
                                        val favoriteEvent =
                                                favoriteItem?.get(sportType.sportType)?.let { eventsData ->
                                                    match.mid.let { eventId ->
                                                        eventsData.find { it.id == eventId }
                                                    }
                                                }
                                        // 收藏过的赛事优先使用收藏时保存的分组
                                        val matchGroup = if (favoriteEvent != null) {
                                            // A favourite saved without a group falls back to the
                                            // group from the match's mt.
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
                            // Several items can share one sport id; their events are appended to
                            // the same list so one sport's events are merged across items.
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
        // Favourites are applied even when the response failed or the page was out of range, so an
        // empty result still goes through applyFavorites.
        if (getFavorite) {
            applyFavorites(result)
        }
        return result
    }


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
        val odds = goBetType.getGoOdds(goOdds) ?: return null
        // Only the two RebuildMarketLineByHcp read modes rebuild the line from the odds; if the
        // block is null or the mode differs, the passed marketLine is used.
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
                oddsType = goBetType,
                marketLine = realMarketLine,
                period = periodType,
                selection = GoSelection().translateFromGo(
                        goOddsType = goBetType,
                        selection = odds,
                        event = event,
                        required = getOddsType(),
                        marketOptions = goMarketOptions,
                        optionToLabel = labelMap,
                        hasTips = hasTips
                ).build(),
                event = event,
                inOperation = (odds.odds ?: 0.0) <= 0
        )

    }

    private fun findEventOddsInfo(
            eventOddsInfoList: List<EventOddsInfo>,
            betMatch: BetPreloadResponse.Item,
    ): EventOddsInfo? {
        for(info in eventOddsInfoList){
            val originalSelection = info.selection.originalSelection
            // Matching is by the GoOdds id against the preload order id; a null order id matches
            // only a GoOdds whose id is also null.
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
     * The third argument to forwardGame is passed as 0 for every call.
     */
    suspend fun forwardGameResource(): Resource<ForwardGame> {
        // The network call runs on ioDispatcher; the saving step below runs back on the caller's
        // context.
        return withContext(ioDispatcher) {
            gamesRemoteSource.forwardGame(Game.PLATFORM_ID_GO, Game.GAME_ID_GO, 0)
        }.also {
            // Launch parameters are stored only from a successful response that carries a gameUrl.
            if (it.status == Resource.Status.SUCCESS) {
                it.data?.gameUrl?.saveGoSportParams(getSharedPreferencesManager())
            }
        }
    }
    override fun getAllCombo(): List<EventOddsInfo> {
        return super.getAllCombo()
    }
    override fun getBalance(): LiveData<Double> {
        return liveData(
                context = viewModelScope.coroutineContext
        ) {
            emit(getBalanceResource())
        }
    }

    /**
     * The callback runs inside viewModelScope, so it is not called once the ViewModel is cleared.
     */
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
        action: (BetInfo) -> Unit
    ) {
        //这里不需要
    }

    /**
     * Only order details have a description; any other option type gives an empty StringBuilder.
     */
    override fun getBetOptionDesc(betOption: BetOption): StringBuilder {
        if(betOption.originalBetOption is GoOrderResponse.Item.Detail) {
            // Brackets are stripped from the option name; a missing name gives an empty builder.
            return StringBuilder(betOption.originalBetOption.oname?.let { removeBrackets(it) } ?: "")
        }
        return StringBuilder()
    }

    /**
     * Reads the first value of the first result as "home:away", e.g. "2:1" gives (2, 1).
     */
    override fun getBetOptionResultScore(betOption: BetOption): Pair<Int?, Int?> {
        try {
            ((betOption.originalBetOption as? GoOrderResponse.Item.Detail)?.results?.firstOrNull()?.value?.firstOrNull()
                    ?.takeIf(String::isNotEmpty)?.split(":"))?.let {
                // Fewer than two parts or a non-digit part such as "-:1" gives (null, null); extra
                // parts after the second are ignored.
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

}
