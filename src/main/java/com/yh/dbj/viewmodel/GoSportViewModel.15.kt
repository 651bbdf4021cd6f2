package com.yh.dbj.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.Resource
import app.odds.BetTypeItem
import app.odds.SportViewModel2
import app.res.ResourceIds2
import app.sports.ui.BetContainers
import com.google.gson.JsonObject
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.FavoriteEventsData
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoBalanceResponse
import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.bean.response.go.GoSaveBetResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetOption
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.bulletin.BulletinAnnouncement
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.OddsType
import com.yh.dbj.constant.sport.TechnicalStatistics
import com.yh.dbj.data.remote.source.GamesRemoteSource
import com.yh.dbj.data.remote.source.GoRemoteSource
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreFootball
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GoSportViewModel @Inject constructor(
    private val goRemoteSource: GoRemoteSource,
    private val gamesRemoteSource: GamesRemoteSource,
    private val communalRepository: CommunalRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    @IoCoroutineContext
    private val ioDispatcher: CoroutineDispatcher,
    @CoroutineContextHolder
    private val coroutineContextHolder: CoroutineScope,
) : ViewModel(), SportViewModel2 {

    val comboBetCountLiveData = MutableLiveData<Int>()
    override val favoriteEvents: MediatorLiveData<FavoriteEventsData> = MediatorLiveData()

    override fun updateReserveBetRecord(
        reserveId: String,
        amount: Double,
        currentOddsType: OddsType,
        odds: Double,
        action: (Boolean, String) -> Unit
    ) {
    }

    fun getSaveBetMessage(goSaveOrderResponse: Resource<GoSaveBetResponse>): String {
        // Only the first state entry is read. A null or unknown state falls back to the server
        // message, or "" when that is absent.
        return when (goSaveOrderResponse.data?.states?.get(0)?.state) {
            1 -> {
                AppBootstrap.getApplicationRef().getString(ResourceIds2.go_bet_awaiting_confirmation)
            }

            2 -> {
                AppBootstrap.getApplicationRef().getString(ResourceIds2.go_bet_odds_changed)
            }

            3 -> {
                AppBootstrap.getApplicationRef().getString(ResourceIds2.go_bet_closed)
            }

            4 -> {
                AppBootstrap.getApplicationRef().getString(ResourceIds2.go_bet_suspended)
            }

            5 -> {
                AppBootstrap.getApplicationRef().getString(ResourceIds2.go_bet_settled)
            }

            else -> {
                goSaveOrderResponse.message ?: ""
            }
        }
    }

    /**
     * This returns null when the group has no Go mapping, and callers supply their own default.
     */
    fun toGoGroupId(matchGroup: MatchGroup): Int? {
        return when (matchGroup) {
            // The combined today/live group is sent to Go as group 2
            MatchGroup.TODAY_AND_LIVE -> 2
            else -> GoMatchGroup.fromMatchGroup(matchGroup)?.id
        }
    }

    fun findSelectionForEvent(
        eventOddsInfo: EventOddsInfo,
        betSelectionInfoList: List<BetInfo.SelectionInfo>
    ): BetInfo.SelectionInfo? {
        // The first matching selection wins. Champion bets match on the selection id, and all
        // others match on the event id. Both sides are compared as strings, so a null order id
        // becomes "null" and never matches.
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


    fun buildTechnicalStatistics(
        response: GoGameLiveScoreFootball,
    ): List<GameLiveScoreFootball.TechnicalStatistic> {
        val result = mutableListOf<GameLiveScoreFootball.TechnicalStatistic>()

        // The five entries are always added in this order with the away value first. CODE_22 is
        // the total minus the correct count, for example 10 − 4 = 6.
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

    fun buildWeather(response: GoGameLiveScoreFootball): GameLiveScoreFootball.Weather {
        // weatherId is always 0. When the response has no weather, every other field is null.
        response.weather?.let {
            return GameLiveScoreFootball.Weather(
                degree = it.humidity,
                weatherId = 0,
                humidity = it.pressure,
                pressure = it.temperature,
                windSpeed = it.windSpeed
            )
        }
        return GameLiveScoreFootball.Weather(null, 0, null, null, null)
    }

    override fun forwardGame(callback: (Resource<ForwardGame>) -> Unit) {
        viewModelScope.launch {
            callback(gamesRemoteSource.forwardGame())
        }
    }

    override suspend fun getBalanceResource(): Double {
        val goBalance = goRemoteSource.getBalance()
        return when (goBalance.status) {
            Resource.Status.SUCCESS -> {
                // Only the CNY entry counts. A missing entry, missing data or a failed call all
                // yield 0.0.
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

    override suspend fun getBulletinAnnouncement(): BulletinAnnouncement {
        // Only the first page of up to 100 announcements is read. totalCount still reports the
        // server's full total.
        val goRv = goRemoteSource.getAnnouncements(1, 100)
        val resultListItem = mutableListOf<BulletinAnnouncement.BulletinItem>()
        var totalCount = 0
        goRv.data?.let {
            totalCount = it.total
            it.items.forEach { item ->
                GoSportType.fromId(item.sid)?.sportType?.let { sportType ->
                    resultListItem.add(
                        BulletinAnnouncement.BulletinItem(
                            sportType.getSportName(AppBootstrap.getApplicationRef()) ?: "",
                            item.content,
                            item.time
                        )
                    )
                } ?: run {
                    // Announcements whose sport id has no GoSportType mapping are kept with an
                    // empty sport name rather than dropped.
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
        // The first field is always 0 here, and the count is the server total, not the size of the
        // list.
        return BulletinAnnouncement(0, totalCount, resultListItem)
    }

    override suspend fun getBetInfo(
        eventOddsInfoList: List<EventOddsInfo>,
        betWay: BetWay,
    ): BetInfo {
        return withContext(Dispatchers.IO) {
            val predictOddsList = eventOddsInfoList.map { eventOddsInfo ->
                val order: GoPreOrder.Order
                val matchGroup: MatchGroup = eventOddsInfo.event.matchGroup
                val selection = eventOddsInfo.selection
                when (matchGroup) {
                    MatchGroup.INPLAY -> {
                        // Live and today/live orders carry only the event id and a fixed pl value,
                        // with no gid, odds or score. Event ids must fit in an Int, or toInt()
                        // truncates them.
                        order =
                            GoPreOrder.Order(mid = eventOddsInfo.event.id.toInt(), pl = 2, rt = 0)
                    }

                    MatchGroup.TODAY_AND_LIVE -> {
                        order =
                            GoPreOrder.Order(mid = eventOddsInfo.event.id.toInt(), pl = 6, rt = 0)
                    }

                    else -> {
                        val mtype: Int =
                        // 1-亚盘
                            // 2-大小
                            // 3-独赢
                            // 4-波胆
                            // 5-入球数
                            // 6-半全场
                            // 7-过关精选
                            // 8-角球
                            // 9-球员
                            // 10-滚球盘
                            // 11-单双
                            // 12-赛果
                            // 13-冠军
                            // 14-串关
                            // 15-危险球
                            // 16-交锋
                            when (selection.betOption.oddsTypeCategory) {
                                // A null category and any unlisted category both send mtype 0.
                                // Only handicap, over/under, money line and half/full get the
                                // codes from the list above.
                                null -> {
                                    0
                                }

                                OddsCategory.HANDICAP -> {
                                    1
                                }

                                OddsCategory.OVER_UNDER -> {
                                    2
                                }

                                OddsCategory.MONEY_LINE -> {
                                    3
                                }

                                OddsCategory.HALF_AND_FULL -> {
                                    6
                                }

                                else -> {
                                    0
                                }
                            }
                        val splitBetOdds =
                            selection.betOption.gameBetType.replace("indian_", "").split("/")
                        // The "indian_" prefix is removed before splitting. A bet type such as
                        // "1.5/2" splits into two parts and gets label 2, while a single value
                        // gets label 1.
                        val betLabel = if (splitBetOdds.size > 1) 2 else 1
                        order = GoPreOrder.Order(
                            gid = selection.betOption.gid,
                            mid = eventOddsInfo.event.id.toInt(),
                            mtype = mtype,
                            betLabel = betLabel,
                            rt = selection.betOption.rType,
                            score = eventOddsInfo.event.score,
                            odds = GoPreOrder.Order.Odds(
                                o = selection.betOffer,
                                s = selection.selection?.id
                            )
                        )
                    }
                }
                GoPreOrder(listOf(order)).toJson()
            }.distinct()
            val jsonBody = JsonObject().apply {
                val betLimitGroup = JsonObject().apply {
                    add("info", listOf(*predictOddsList.toTypedArray()).toJsonArray())
                }
                add("pre", betLimitGroup)
            }
            // The group id comes from the first event only, so every selection in one request is
            // treated as that event's group. An empty list throws here. A group with no Go mapping
            // falls back to 1.
            val predictArrayData = goRemoteSource.postPreBatch(
                toGoGroupId(eventOddsInfoList[0].event.matchGroup) ?: 1,
                jsonBody
            )
            val goBalance = goRemoteSource.getBalance()
            val accountBalance =
                when (goBalance.status) {
                    Resource.Status.LOADING -> {
                        0.0
                    }

                    Resource.Status.ERROR -> {
                        0.0
                    }

                    Resource.Status.SUCCESS -> {
                        goBalance.data?.let { goBalanceResource: List<GoBalanceResponse> ->
                            goBalanceResource.find {
                                it.currency == "CNY"
                            }?.amt
                        } ?: 0.0
                    }
                }
            val itemList = when (predictArrayData.status) {
                Resource.Status.LOADING -> {
                    listOf()
                }

                Resource.Status.ERROR -> {
                    listOf()
                }

                Resource.Status.SUCCESS -> {
                    predictArrayData.data?.items
                }
            }
            // The order counter starts at 1 and advances only for items matched to a known event,
            // so the numbering has no gaps for skipped items.
            var order = 1
            itemList?.flatMap {
                it.items ?: listOf()
            }?.forEach {
                val pair = findEventOddsInfo(eventOddsInfoList, it)
                if (pair != null) {
                    val typeContainer = BetTypeWithOrder(
                        it.gid.toString(),
                        it.pname,
                        0,
                        "",
                        0,
                        "",
                        it.betType,
                        listOf(pair),
                        order++
                    )
                    if (typeContainer.eventOddsList.isNotEmpty()) {
                        // This runs on the IO dispatcher, so postValue is used. Each matched item
                        // adds its event count to the current combo count.
                        comboBetCountLiveData.postValue(
                            getComboBetCount() + typeContainer.eventOddsList.size
                        )
                    }
                }
            }
            BetInfo(itemList,
                eventOddsInfoList,
                JsonObject().apply {
                    // The stake and the jackpot bounds start at zero for a new bet slip.
                    addProperty("money", 0.0)
                    addProperty("minJackbot", 0.0)
                    addProperty("maxJackbot", 0.0)
                },
                JsonObject(),
                { betInfo: String, amount: String, token: String, loginName: String, callback: (Boolean, String) -> Unit ->
                    coroutineContextHolder.launch(context = ioDispatcher) {
                        val goSaveBetResponse =
                            goRemoteSource.postSaveBet(
                                betInfo.toJsonObject().apply {
                                    addProperty("launchUrl", "https://sportsbook.example/")
                                    addProperty("client", "mobile")
                                },
                                null
                            )
                        // The message is taken from the state code first. A SUCCESS that carries
                        // data replaces it with the success text. ERROR keeps the state or server
                        // message, and LOADING leaves isSuccess true.
                        var message = getSaveBetMessage(goSaveBetResponse)
                        var isSuccess = true
                        when (goSaveBetResponse.status) {
                            Resource.Status.ERROR -> {
                                isSuccess = false
                            }

                            Resource.Status.SUCCESS -> {
                                goSaveBetResponse.data?.let {
                                    isSuccess = true
                                    message = "投注成功"
                                }
                            }

                            Resource.Status.LOADING -> {
                            }
                        }
                        callback(isSuccess, message)
                    }
                },
                { pairs -> },
                { allCount: Int, callback: (Int, Int, String, String) -> Unit ->

                },
                { selectItem, eventOddsInfo, betTypeContainer, betWay ->
                    when (betWay) {
                        BetWay.SINGLE -> {
                            selectItem.betOffer
                        }

                        // Combo and set modes offset the offer by the combo count minus this
                        // container's events. For example, a count of 3 with 1 event adds 2 to the
                        // offer.
                        BetWay.SET_BETTING,
                        BetWay.COMBINED_BETTING -> {
                            (getComboBetCount() - betTypeContainer.eventOddsList.size) + selectItem.betOffer
                        }
                    }
                },
                { combineBetList, betTypeContainers, betWay, isGoodSocket ->
                    when (betWay) {
                        BetWay.SINGLE -> {
                            val list = betTypeContainers.flatMap { it.eventOddsList }
                            val accessibleEventOddsList = list.filter {
                                it.selection.isEnable && it.selection.isAccessible && it.selection.betOption.isEnable
                            }
                            // Single mode reports an error only when nothing is selected or no
                            // selection is still open. One open selection among several is enough
                            // to continue.
                            val hasError = list.isEmpty() || accessibleEventOddsList.isEmpty()
                            val alertErrorMessage =
                                if (list.isEmpty()) "" else accessibleEventOddsList.let { accessibleEventOdds ->
                                    if ((list != accessibleEventOdds)) GOPlatformStatus.ODDS_CHANGED.getMassage() else null
                                }
                            val odds = combineBetList.map { it.betOffer }
                            BetStatusData(
                                hasError,
                                alertErrorMessage,
                                null,
                                betWay,
                                MoneyOrOddsInfo(charArrayOf(), odds)
                            )
                        }

                        BetWay.SET_BETTING -> {
                            val list = betTypeContainers
                                .map { container ->
                                    container to container.eventOddsList
                                }
                                .filter { it.second.isNotEmpty() }
                            val accessibleEventOddsList = list.flatMap {
                                it.second.filter { eventOddsinfo ->
                                    eventOddsinfo.selection.isEnable && eventOddsinfo.selection.isAccessible && eventOddsinfo.selection.betOption.isEnable
                                }
                            }
                            // An error is reported when fewer open selections remain than there
                            // are non-empty containers. With three containers and two open
                            // selections, hasError is true.
                            val hasError =
                                list.isEmpty() || accessibleEventOddsList.size < list.size
                            val alertErrorMessage =
                                if (list.isEmpty()) "" else accessibleEventOddsList.let {
                                    if ((list != it)) GOPlatformStatus.ODDS_CHANGED.getMassage() else null
                                }
                            val odds = combineBetList.map { it.betOffer }
                            BetStatusData(
                                hasError,
                                alertErrorMessage,
                                null,
                                betWay,
                                MoneyOrOddsInfo(charArrayOf(), odds)
                            )
                        }

                        BetWay.COMBINED_BETTING -> {
                            val list = betTypeContainers
                                .map { container ->
                                    container to container.eventOddsList
                                }
                                .filter { it.second.isNotEmpty() }
                            val accessibleEventOddsList = list.flatMap {
                                it.second.filter { eventOddsinfo ->
                                    eventOddsinfo.selection.isEnable && eventOddsinfo.selection.isAccessible && eventOddsinfo.event.isEnable
                                }
                            }
                            val hasError =
                                list.isEmpty() || accessibleEventOddsList.size < list.size
                            val alertErrorMessage =
                                if (list.isEmpty()) "" else accessibleEventOddsList.let {
                                    if ((list != it)) GOPlatformStatus.ODDS_CHANGED.getMassage() else null
                                }
                            // The combined odds are the product of all offers, for example 1.8 ×
                            // 2.0 = 3.6. An empty list yields 1.0.
                            val odds = listOf(combineBetList.fold(1.0) { result, double ->
                                result * double.betOffer
                            })
                            BetStatusData(
                                hasError,
                                alertErrorMessage,
                                null,
                                betWay,
                                MoneyOrOddsInfo(charArrayOf(), listOf(), odds)
                            )
                        }
                    }
                },
                { amount, minEditText, maxEditText, reverseBetProgressBar, errorHint, betInfo ->
                    Unit
                })
        }
    }

    override fun getBetTypeName(
        eventOddsInfoList: List<EventOddsInfo>,
        selectionInfo: BetInfo.SelectionInfo,
        spaceSymbol: () -> String
    ): String {
        // An empty name is returned when the selection did not come from a preload response or its
        // event is not in the list.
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

    override fun getBetTypeName(betOption: BetOption): String {
        val stringBuilder = StringBuilder()
        (betOption.originalBetOption as? GoOrderResponse.Item.Detail)?.let { detail ->
            if (betOption.matchGroup == MatchGroup.ROLLING_BALL) {
                stringBuilder.append(MatchGroup.ROLLING_BALL.matchGroupName)
            }
            // The separator is added only when the rolling-ball prefix was written, so a plain
            // name has no leading " | ".
            if (stringBuilder.isNotEmpty()) stringBuilder.append(" | ")
            if (!detail.gname.isNullOrEmpty()) stringBuilder.append(detail.gname)
        }
        return stringBuilder.toString()
    }

    private fun getBetTypeName(
        name: String,
        groupName: String?,
        groupValue: String?,
        spaceSymbol: () -> String,
        groupBlock: (groupString: String) -> Unit
    ): String {
        val stringBuilder = StringBuilder()
        // The returned text is only the name plus the separator. The bracketed group text goes to
        // groupBlock and is not part of the result.
        stringBuilder.append(name).append(spaceSymbol.invoke())
        if (!groupName.isNullOrEmpty()) {
            if (!groupValue.isNullOrEmpty()) {
                // The group text is produced only when both groupName and groupValue are
                // non-empty.
                groupBlock("($groupName:${groupValue})")
            }
        }
        return stringBuilder.toString()
    }


    /**
     * This is a bet container carrying the 1-based position in which its item was matched in the
     * pre-bet response.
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
}
