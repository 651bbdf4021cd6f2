/*
 * Builds a bet quote for a list of picked odds. Each pick becomes a one-order pre-order JSON
 * string, and the distinct strings are posted in one batch to the pre-order endpoint. The account
 * balance is then fetched, and the returned items are matched back to the picks to raise the combo
 * bet count. A BetInfo is then assembled from the items, the picks, zeroed money fields and a
 * fixed sequence of callbacks. The callbacks place the bet on a separate coroutine, give each
 * pick's displayed odds, and build a per-bet-way status with an error flag, an odds-changed alert
 * and the odds.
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
import app.logging.Logger
import app.odds.OddsFetching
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

/*
 * A second class of this name that the decompiled pieces had joined into GoSportViewModel.kt: a
 * bet quote through a batch pre-order endpoint (GoPreOrder, postPreBatch, OddsCategory,
 * GOPlatformStatus, BetStatusData, MoneyOrOddsInfo) that neither GoRemoteSource nor the project
 * holds. Kept here as it stands, on build/not-built.txt; the GoSportViewModel that is built quotes
 * bets through the bet preload (queryLatestMarketInfo).
 */
class GoSportViewModel {

    /**
     * Runs every step in order: it builds the orders, posts the batch, reads the balance, matches
     * the items and returns the assembled BetInfo. The list must not be empty: the map yields
     * nothing for an empty list, but the group id is then read from element 0, which throws.
     */
    override suspend fun getBetInfo(
        eventOddsInfoList: List<EventOddsInfo>,
        betWay: BetWay,
    ): BetInfo {
        // The network calls run on the IO dispatcher, and the BetInfo built at the end of the
        // block is the method's result.
        return withContext(Dispatchers.IO) {
            // Each pick maps to exactly one serialized single-order body. distinct then keeps only
            // one copy of identical bodies, so two picks that produce the same text are posted
            // once.
            val predictOddsList = eventOddsInfoList.map { eventOddsInfo ->
                val order: GoPreOrder.Order
                // The match group picks the order shape. In-play and today-and-live picks send
                // only the event id as mid, with a fixed pl and rt 0, while every other group
                // sends the full market detail.
                val matchGroup: MatchGroup = eventOddsInfo.event.matchGroup
                val selection = eventOddsInfo.selection
                when (matchGroup) {
                    MatchGroup.INPLAY -> {
                        order =
                            GoPreOrder.Order(mid = eventOddsInfo.event.id.toInt(), pl = 2, rt = 0)
                    }

                    // This differs from the in-play branch only in the pl value it sends.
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
                                // A missing category is sent the same way as an unlisted one.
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
                        // The "indian_" marker is removed before splitting on "/". For example,
                        // "indian_1/2" becomes ["1","2"] and gives betLabel 2, while a value with
                        // no slash gives 1.
                        val splitBetOdds =
                            selection.betOption.gameBetType.replace("indian_", "").split("/")
                        val betLabel = if (splitBetOdds.size > 1) 2 else 1
                        // The full order carries the option's gid and rType, the event's current
                        // score, and the odds pair. In that pair, o is the offered price and s is
                        // the inner selection's id, which is null when there is no inner
                        // selection.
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
                // The single order is wrapped and serialized here so that distinct compares
                // finished text rather than objects.
                GoPreOrder(listOf(order)).toJson()
            }.distinct()
            // The request body has the shape {"pre": {"info": [...]}}, and the array is built from
            // the distinct pre-order strings.
            val jsonBody = JsonObject().apply {
                val betLimitGroup = JsonObject().apply {
                    add("info", listOf(*predictOddsList.toTypedArray()).toJsonArray())
                }
                add("pre", betLimitGroup)
            }
            // Only the first pick's match group decides the group id for the whole batch. When
            // toGoGroupId returns null, 1 is sent instead.
            val predictArrayData = goRemoteSource.postPreBatch(
                toGoGroupId(eventOddsInfoList[0].event.matchGroup) ?: 1,
                jsonBody
            )
            // The balance is requested only after the pre-order call has returned, so the two
            // calls run one after the other.
            val goBalance = goRemoteSource.getBalance()
            // The balance is the amt of the first entry whose currency is "CNY". Loading, an
            // error, missing data or no CNY entry all give 0.0.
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
            // Loading and error both turn into an empty list. A success without data yields null,
            // which is why the list is nullable and every later use is guarded with ?.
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
            // This is a running position, starting at 1, and it advances only for items that match
            // a pick.
            var order = 1
            // Each item's nested items are flattened into one stream, and a null inner list
            // contributes nothing.
            itemList?.flatMap {
                it.items ?: listOf()
            }?.forEach {
                // Each returned item is paired with one of the picks, and items that match no pick
                // are skipped entirely.
                val pair = findEventOddsInfo(eventOddsInfoList, it)
                if (pair != null) {
                    // Each matched item is wrapped with its gid as text, its pname, its betType,
                    // the single matched pair and its position, while the other fields stay empty
                    // or zero.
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
                    // The container always holds exactly the one pair, so the combo count rises by
                    // 1 for each matched item. postValue is used because this code runs off the
                    // main thread.
                    if (typeContainer.eventOddsList.isNotEmpty()) {
                        comboBetCountLiveData.postValue(
                            getComboBetCount() + typeContainer.eventOddsList.size
                        )
                    }
                }
            }
            // The raw item list is passed on as is, which can be null after a success without
            // data. It is followed by the untouched picks, a money object, an empty object, and
            // the callbacks in their fixed positional order.
            BetInfo(itemList,
                eventOddsInfoList,
                JsonObject().apply {
                    // The money amount and both jackpot bounds start at 0.0 in the quote.
                    addProperty("money", 0.0)
                    addProperty("minJackbot", 0.0)
                    addProperty("maxJackbot", 0.0)
                },
                JsonObject(),
                { betInfo: String, amount: String, token: String, loginName: String, callback: (Boolean, String) -> Unit ->
                    coroutineContextHolder.launch(context = ioDispatcher) {
                        // Placing the bet runs in its own coroutine on ioDispatcher. The outcome
                        // therefore reaches the caller only through callback, and only after
                        // getBetInfo has already returned.
                        val goSaveBetResponse =
                            goRemoteSource.postSaveBet(
                                betInfo.toJsonObject().apply {
                                    addProperty("launchUrl", "https://sportsbook.example/")
                                    addProperty("client", "mobile")
                                },
                                null
                            )
                        // The message starts as the text that getSaveBetMessage derives, and
                        // success starts as true. Any status that does not change these reports
                        // success with that derived text.
                        var message = getSaveBetMessage(goSaveBetResponse)
                        var isSuccess = true
                        when (goSaveBetResponse.status) {
                            // An error clears the success flag but keeps the derived message for
                            // the caller to show.
                            Resource.Status.ERROR -> {
                                isSuccess = false
                            }

                            Resource.Status.SUCCESS -> {
                                // A success with data replaces the message with a fixed success
                                // text. A success with no data keeps isSuccess true and the
                                // derived message.
                                goSaveBetResponse.data?.let {
                                    isSuccess = true
                                    message = "投注成功"
                                }
                            }

                            // A loading status leaves both defaults in place, so the caller is
                            // told the bet succeeded.
                            Resource.Status.LOADING -> {
                            }
                        }
                        // The callback runs on the ioDispatcher coroutine, so a caller that
                        // touches the UI must switch threads itself.
                        callback(isSuccess, message)
                    }
                },
                { pairs -> },
                { allCount: Int, callback: (Int, Int, String, String) -> Unit ->

                },
                { selectItem, eventOddsInfo, betTypeContainer, betWay ->
                    when (betWay) {
                        // A single bet shows each pick's offer unchanged.
                        BetWay.SINGLE -> {
                            selectItem.betOffer
                        }

                        // Combo and set modes show the offer as it stands.
                        BetWay.SET_BETTING,
                        BetWay.COMBINED_BETTING -> {
                            selectItem.betOffer
                        }
                    }
                },
                { combineBetList, betTypeContainers, betWay, isGoodSocket ->
                    when (betWay) {
                        // A single bet flattens every container's odds. A pick counts as
                        // accessible only when its selection is enabled and accessible and its bet
                        // option is enabled.
                        BetWay.SINGLE -> {
                            val list = betTypeContainers.flatMap { it.eventOddsList }
                            val accessibleEventOddsList = list.filter {
                                it.selection.isEnable && it.selection.isAccessible && it.selection.betOption.isEnable
                            }
                            // There is an error only when nothing is picked or no pick is
                            // accessible. If at least one pick is accessible, the error flag stays
                            // false.
                            val hasError = list.isEmpty() || accessibleEventOddsList.isEmpty()
                            // The alert is "" for an empty list and null when every pick passed
                            // the filter; otherwise it is the odds-changed message. For example,
                            // with three picks and one disabled, hasError is false and the alert
                            // reads odds changed.
                            val alertErrorMessage =
                                if (list.isEmpty()) "" else accessibleEventOddsList.let { accessibleEventOdds ->
                                    if ((list != accessibleEventOdds)) GOPlatformStatus.ODDS_CHANGED.getMassage() else null
                                }
                            // The odds list holds one offer per entry of combineBetList, in that
                            // list's order.
                            val odds = combineBetList.map { it.betOffer }
                            BetStatusData(
                                hasError,
                                alertErrorMessage,
                                null,
                                betWay,
                                MoneyOrOddsInfo(charArrayOf(), odds)
                            )
                        }

                        // Containers with no odds are dropped first, and each kept container stays
                        // paired with its odds list.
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
                            // The accessible odds are counted against the number of non-empty
                            // containers. For example, two containers holding one odds each, with
                            // one of them disabled, gives 1 < 2 and so an error.
                            val hasError =
                                list.isEmpty() || accessibleEventOddsList.size < list.size
                            // The alert follows the same rule as for a single bet, but compares
                            // the flattened odds of the kept containers with the filtered ones.
                            val alertErrorMessage =
                                if (list.isEmpty()) "" else accessibleEventOddsList.let {
                                    if ((list.flatMap { pair -> pair.second } != it)) GOPlatformStatus.ODDS_CHANGED.getMassage() else null
                                }
                            // The odds list is built as in the single case, one offer per combined
                            // entry.
                            val odds = combineBetList.map { it.betOffer }
                            BetStatusData(
                                hasError,
                                alertErrorMessage,
                                null,
                                betWay,
                                MoneyOrOddsInfo(charArrayOf(), odds)
                            )
                        }

                        // A combined bet filters on the event being enabled where the other two
                        // ways check the bet option; the rest of the checks match set betting.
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
                                    if ((list.flatMap { pair -> pair.second } != it)) GOPlatformStatus.ODDS_CHANGED.getMassage() else null
                                }
                            // The combined odds are the product of all offers. For example, 1.8
                            // and 2.0 give 3.6, and an empty list gives 1.0.
                            val odds = listOf(combineBetList.fold(1.0) { result, double ->
                                result * double.betOffer
                            })
                            // Unlike the single and set cases, the product goes in the third slot,
                            // and the second slot is an empty list.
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
}
