package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.NetworkMonitor
import app.common.Resource
import app.common.SportCacheManager
import app.odds.SportViewModel2
import app.sports.ui.BetContainers
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.FavoriteType
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.request.panda.QueryMarketMaxMinBetMoneyRequest
import com.yh.dbj.bean.request.panda.matches.OddsGroup
import com.yh.dbj.bean.response.panda.GetCategoryListResponse
import com.yh.dbj.bean.response.panda.PandaFavorite
import com.yh.dbj.bean.response.panda.QueryMarketMaxMinBetMoneyResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.sport.BetTypeGroup
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.PandaRemoteSource
import numeric.DecimalRounder
import odds.FeatureToggle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.withLock

class PandaSportViewModel(
    private val pandaRemoteSource: PandaRemoteSource
) : ViewModel(), SportViewModel2 {

    // region private methods
    private suspend fun queryMarketMaxMinBetMoney(
        betWay: BetWay,
        eventOddsInfoList: List<EventOddsInfo>
    ): ArrayList<QueryMarketMaxMinBetMoneyResponse> {
        // Builds one request entry per selection whose event is a PandaEvent and whose selection
        // is an OddsGroup; any other pair is skipped, so the request can hold fewer entries than
        // the input list, or none.
        val betMatchMarketList: ArrayList<QueryMarketMaxMinBetMoneyRequest.OrderMaxBetMoneyInfo> =
            arrayListOf()

        eventOddsInfoList.forEach {
            val event = it.event.originalEvent
            val oddsInfo = it.selection.originalSelection
            if (oddsInfo is OddsGroup && event is PandaEvent) {
                // Combo bets are always priced in EU odds regardless of the display odds type of
                // each selection; singles keep the selection's own odds type.
                val oddsType = if (betWay == BetWay.COMBO) {
                    OddsType.EU
                } else {
                    it.selection.oddsType
                }

                // oddsOriValue is scaled by 100000: it is divided down to three decimals,
                // converted from EU to the target odds type, then multiplied back, e.g. 185000
                // gives 1.85 in EU, sent as 185000 again.
                betMatchMarketList.add(
                    QueryMarketMaxMinBetMoneyRequest.OrderMaxBetMoneyInfo(
                        orderType = 3,
                        selectType = 1,
                        orderOdd = DecimalRounder.multiply(
                            FeatureToggle.convertOdds(
                                OddsType.EU, oddsType,
                                DecimalRounder.divide(
                                    oddsInfo.oddsOriValue, 100000.0, 3
                                )
                            ), 100000.0
                        ),
                        planOdd = FeatureToggle.convertOdds(
                            OddsType.EU, oddsType,
                            DecimalRounder.divide(
                                oddsInfo.oddsOriValue, 100000.0, 3
                            )
                        ).toString(),
                        dictId = it.marketLine.id.toString(),
                        oddsType = oddsInfo.oid,
                        oddsGroupCode = it.marketLine.strId,
                        playType = matchTypeInput(event.mcg),
                        matchId = it.event.id.toString()
                    )
                )
            }
        }

        // The network call runs on the IO dispatcher so the caller's coroutine is not blocked.
        val resource = withContext(Dispatchers.IO) {
            pandaRemoteSource.getQueryMarketMaxMinBetMoney(
                QueryMarketMaxMinBetMoneyRequest(betMatchMarketList)
            )
        }

        val response = arrayListOf<QueryMarketMaxMinBetMoneyResponse>()
        // Any non-success status or null data yields an empty list, so callers cannot tell a
        // failed query from an empty answer.
        if (resource.status == Resource.Status.SUCCESS) {
            resource.data?.let {
                response.addAll(it)
            }
        }

        return response
    }

    private fun setBetTypeContainerData(
        data: List<BetContainers.BetTypeContainer>,
        gameData: GetCategoryListResponse,
        betTypeContainerHandicapData: MutableMap<BetTypeGroup, ArrayList<BetContainers.BetTypeContainer>>,
        marketGroup: BetTypeGroup
    ) {
        // Only bet types listed in gameData.plays are kept; the group's list is created on first
        // match, so a group with no matches gets no entry at all.
        for (item in data) {
            if (gameData.plays.contains(item.betType.id)) {
                val list = betTypeContainerHandicapData.getOrPut(marketGroup) {
                    ArrayList()
                }

                list.add(item)
            }
        }
    }

    private fun setFailToFavoriteList(pandaFavorite: PandaFavorite) {

        // Every event not marked PrepareAdd is kept and reset to Add, which drops events that were
        // pending addition; the result is then persisted.
        pandaFavorite.favoriteList.forEach { favorite ->

            val removeList = mutableListOf<PandaFavorite.PandaFavoriteEvent>()

            favorite.eventList.forEach { favoriteEvent ->
                if (favoriteEvent.cacheStatus != PandaFavorite.CacheStatus.PrepareAdd) {
                    removeList.add(favoriteEvent)
                }
            }

            removeList.forEach {favoriteEvent ->
                favoriteEvent.apply {
                    cacheStatus = PandaFavorite.CacheStatus.Add
                }
            }

            favorite.eventList = ArrayList(removeList)

        }

        // The whole favourite set is written back, replacing what was stored.
        sharedPreferencesManager.setPandaFavorite(pandaFavorite)
    }

    private fun setMatchGroupCountMap(
        map: HashMap<MatchGroup, HashMap<SportType, Int>>,
        matchGroup: MatchGroup,
        sportType: SportType,
        size: Int
    ) {
        val sportTypeMap =
            map.getOrPut(matchGroup) { hashMapOf() }
        // A later call for the same group and sport type overwrites the earlier count instead of
        // adding to it.
        sportTypeMap[sportType] = size
    }

    private fun setSuccessToFavoriteList(pandaFavorite: PandaFavorite) {
        // Events pending removal are dropped and all remaining events are marked Add, including
        // ones that were PrepareAdd; the result is then persisted.
        pandaFavorite.favoriteList.forEach { favorite ->

            val removeList = mutableListOf<PandaFavorite.PandaFavoriteEvent>()

            favorite.eventList.forEach { favoriteEvent ->
                if (favoriteEvent.cacheStatus != PandaFavorite.CacheStatus.PrepareRemove) {
                    removeList.add(favoriteEvent)
                }
            }

            removeList.forEach {favoriteEvent ->
                favoriteEvent.apply {
                    cacheStatus = PandaFavorite.CacheStatus.Add
                }
            }

            favorite.eventList = ArrayList(removeList)

        }

        sharedPreferencesManager.setPandaFavorite(pandaFavorite)
    }

    private suspend fun singlePass(eventOddsInfoList: List<EventOddsInfo>, betSettingList: List<BetInfo.BetSetting>, acceptOdds: Int): Resource<List<BetPendingOrder>> =
        withContext(Dispatchers.IO) {
            singlePassRequest(eventOddsInfoList, betSettingList, this@PandaSportViewModel, acceptOdds)
        }

    private fun updateFavoriteEvents(favoriteType: FavoriteType, favoriteEvents: HashMap<SportType, ArrayList<Event>>) {
        // Publishing a new FavoriteEventsData through the shared cache notifies every observer of
        // this sport platform.
        SportCacheManager.getFavoriteEvents(sportPlatform).value = FavoriteEventsData(favoriteType, favoriteEvents)
    }

    // endregion

    override fun addCombo(eventOddsInfo: EventOddsInfo?) {
        super.addCombo(eventOddsInfo)
    }

    override fun addFavouriteEvent(sportType: SportType, matchGroup: MatchGroup, id: Long): LiveData<Boolean> =
        liveData(viewModelScope.coroutineContext) {
            // The mutex serialises favourite toggles so two quick taps cannot interleave their
            // server updates.
            mutex.withLock {
                // When offline nothing is emitted, so observers receive no value rather than
                // false.
                if (NetworkMonitor.isConnected()) {
                    val isAdd = withContext(Dispatchers.IO) {
                        isFavouriteAdded(
                            favoriteType = matchGroup,
                            viewModel = this@PandaSportViewModel,
                            sportType = sportType,
                            eventId = id
                        )
                    }
                    emit(isAdd)
                }
            }
        }

    override fun addPinnedBetType(betType: String) {
        super.addPinnedBetType(betType)
    }

    override fun cancelReserveBetRecord(reserveId: String, action: (isSuccess: Boolean) -> Unit) {
    }

}
