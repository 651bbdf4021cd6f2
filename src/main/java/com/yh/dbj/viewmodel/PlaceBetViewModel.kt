/*
 * Runs a single-selection bet dialog. It polls bet info and reserve odds every 8 seconds on the
 * main dispatcher, places or reserves bets through the shared SportPlatformViewModel, and
 * publishes results through LiveData that the dialog observes. setSportViewModel and setFragment
 * must be called before any fetch or bet, because both fields are lateinit and reading them
 * earlier throws. A bet still confirming that carries hazard-ball items is stored in
 * SportCacheManager.pendingOrderSets for a second confirmation.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import account.select.BetDialogFragment
import app.common.CurrencyFormatter
import app.common.NetworkMonitor
import app.common.Resource
import app.common.SportCacheManager
import app.common.getReserveOdds
import app.odds.SportPlatformViewModel
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.api.manager.ga.GoogleAnalyzeHelper
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlaceBetViewModel : ViewModel() {
    private lateinit var fragment: BetDialogFragment
    /**
     * Holds the bet-info polling loop; getBetInfo replaces it on each call and
     * retryBetInfoIfCancelled checks it.
     */
    private var betInfoJob: Job? = null
    private var reverseBetInfoJob: Job? = null
    private lateinit var sportViewModel: SportPlatformViewModel

    // 使用 MutableLiveData 来管理注单信息(MutableLiveData:外部可以获取，也可以修改)
    private val betInfoLiveData = MutableLiveData<BetInfo>()
    private val totalAmountLiveData: MutableLiveData<Double> = MutableLiveData<Double>()
    private val orderStatusLiveData = MutableLiveData<Resource<List<BetPendingOrder>>>()
    private val orderIdLiveData = MutableLiveData<String>()
    private val errorMessageLiveData = MutableLiveData<String>()

    // 取消事件定时器
    fun cancelBetInfoFetch() {
        // Cancelling keeps the reference with isCancelled true, which retryBetInfoIfCancelled
        // needs before it will restart polling.
        betInfoJob?.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        // Only the reserve-odds loop is stopped here; the bet-info loop is stopped through
        // cancelBetInfoFetch or a new getBetInfo call.
        reverseBetInfoJob?.cancel()
    }

    fun getBetInfoLiveData(): MutableLiveData<BetInfo> {
        return betInfoLiveData
    }

    fun getOrderStatusLiveData(): MutableLiveData<Resource<List<BetPendingOrder>>> {
        return orderStatusLiveData
    }

    fun getOrderIdLiveData(): MutableLiveData<String> {
        return orderIdLiveData
    }

    fun getErrorMessageLiveData(): MutableLiveData<String> {
        return errorMessageLiveData
    }

    fun getTotalAmountLiveData(): MutableLiveData<Double> {
        return totalAmountLiveData
    }

    fun getBetInfo(placeEventOddsInfo: EventOddsInfo) {
        // Both earlier loops are cancelled first, so only one poll posts to the LiveData after
        // this call.
        reverseBetInfoJob?.cancel()
        betInfoJob?.cancel()
        betInfoJob = CoroutineScope(Dispatchers.Main).launch {
            // 使用 isActive 来判断协程是否处于活跃状态是否已被取消，isActive = true || false
            while (isActive) {
                val selectedEvents = arrayListOf<EventOddsInfo>(placeEventOddsInfo)
                val betInfo = sportViewModel.getBetInfo(selectedEvents, BetWay.SINGLE) // 获取注单信息
                val selectionInfo = betInfo.selectionInfoList
                // A null or empty selection list counts as ERROR, so the dialog gets an error
                // message instead of bet info.
                val status =
                    if (selectionInfo.isNullOrEmpty()) BetInfo.SelectionInfo.Status.ERROR else selectionInfo[0].status
                if (status == BetInfo.SelectionInfo.Status.SUCCESS) {
                    betInfoLiveData.postValue(betInfo)
                } else {
                    // When offline, the network-unavailable text is posted in place of the status
                    // description.
                    val error = if (NetworkMonitor.isConnected()) status.getDesc() else AppBootstrap.context.getString(ResourceIds2.networkUnavailable)
                   errorMessageLiveData.postValue(error)
                }
                // The loop repeats every 8 seconds until cancelled; delay is also where a cancel
                // takes effect.
                delay(8000)
            }
        }
    }

    /**
     * 定时获取赔率变化 保留赔率
     */
    fun getReverseBetInfoFlow(eventOddsInfo: EventOddsInfo) {
        reverseBetInfoJob?.cancel()
        reverseBetInfoJob = CoroutineScope(Dispatchers.Main).launch {
            // 使用 isActive 来判断协程是否处于活跃状态是否已被取消，isActive = true || false
            while (isActive) {
                sportViewModel.getReserveBetInfo(
                    eventOddsInfo.event.id,
                    eventOddsInfo.marketLine.id,
                    BetWay.SINGLE
                )
                delay(8000)
            }
        }
    }


    fun placeBet(betInfo: BetInfo, placeEventOddsInfo: EventOddsInfo, launchedByPage: String) {
        CoroutineScope(Dispatchers.Main).launch {
            // Sums every setting's stake. For example, stakes of 10.0 and 25.5 give 35.5. This
            // total goes to analytics on every outcome but is posted to totalAmountLiveData only
            // on success.
            var totalAmount = 0.0
            betInfo.betSettings.forEach {
                totalAmount += it.betValue
            }
            val betSettings = betInfo.betSettings
            val result = sportViewModel.placeBet(
                listOf<EventOddsInfo>(placeEventOddsInfo),
                betSettings,
                BetWay.SINGLE
            )
            if (result.status == Resource.Status.SUCCESS) {
                totalAmountLiveData.postValue(totalAmount)
                // Only the first returned order is read, since a single bet way sends one event.
                val orderId = result.data?.get(0)?.id
                val orderStatus = result.data?.get(0)?.status
                // With a null or empty id, no order id is posted and nothing is recorded for
                // confirmation, but orderStatusLiveData still receives the result below.
                if(!orderId.isNullOrEmpty()) {
                    when (orderStatus) {
                        BetStatus.CONFIRMED -> { // 正常投注成功返回
                            orderIdLiveData.postValue(orderId)
                        }

                        BetStatus.CONFIRMING -> { // 确认中，记录需要二次确认的注单
                            // result.data cannot be null here, because orderId was read from it.
                            buildHazardShareRequests(orderId, result.data!!)
                        }
                        else -> {

                        }
                    }
                }
            }
            // The second argument is true only when the currency code is CNY.
            val amount = CurrencyFormatter.getAmountRange(
                totalAmount,
                CurrencyFormatter.getCurrencyCode() == "CNY"
            )
            GoogleAnalyzeHelper.logEventBet(
                AppBootstrap.context,
                sportViewModel.sportPlatform,
                mapOf(
                    "place_bet" to if (result.status == Resource.Status.SUCCESS) "success" else "failed",
                    "bet_type" to "single",
                    "bet_sport" to placeEventOddsInfo.event.sportType.getSportName(AppBootstrap.context),
                    "bet_amount" to amount,
                    "purchase_page" to launchedByPage,
                    "currency" to CurrencyFormatter.getCurrencyCode(),
                ),
                mapOf("value" to totalAmount)
            )
            // Posted last, after analytics, for success and failure alike.
            this@PlaceBetViewModel.orderStatusLiveData.postValue(result)
        }
    }

    // 以保留赔率投注，回调中更新赔率并发布注单状态
    fun reserveBet(betInfo: BetInfo, eventOddsInfo: EventOddsInfo, odds: Double) {
        // Inside the callback, the odds are written into betInfo before the status is posted, so
        // observers reading betInfo see the reserved odds.
        sportViewModel.reserveBet(
            listOf<EventOddsInfo>(eventOddsInfo),
            betInfo.betSettings,
            BetWay.SINGLE,
            odds
        ) { orderStatusResource: Resource<List<BetPendingOrder>> ->
            updateOdds(betInfo, odds)
            orderStatusLiveData.postValue(orderStatusResource)
        }
    }

    //二次确认过程中投注
    fun buildHazardShareRequests(
        orderId: String,
        orderStatus: List<BetPendingOrder>?
    ) {
        // Returns silently when the dialog has no current bet info. The amount is summed from the
        // dialog's current settings, not from the settings that were placed.
        val betInfo = fragment.getCurrentBetInfo() ?: return
        var amount = 0.0
        betInfo.betSettings.forEach {
            amount += it.betValue
        }
        // Only CONFIRMING orders are kept, and of those only items flagged isAddHazardBall get an
        // entry below.
        val preBuIds = orderStatus?.filter { it.status == BetStatus.CONFIRMING }
        if (preBuIds.isNullOrEmpty()) return
        for (item in preBuIds) {
            if (!item.isAddHazardBall) continue
            // The set for the current sport platform is created on first use. Each entry pairs the
            // order item with a request built from the same orderId and amount, and a null request
            // adds nothing.
            val set = SportCacheManager.pendingOrderSets.getOrPut(sportViewModel.sportPlatform) { mutableSetOf() }
            val request = fragment.buildShareOrderBetRequest(orderId, amount, betInfo)
            if (request != null) {
                set += item to request
            }
        }
    }

    fun setFragment(fragment: BetDialogFragment) {
        this.fragment = fragment
    }


    //单关 - 设置赔率
    fun updateOdds(betInfo: BetInfo, odds: Double) {
        // Mutates betInfo in place and posts nothing, so a caller must publish the change itself.
        betInfo.selectionInfoList.forEach {
            it.odds = odds
        }
        betInfo.betSettings.forEach {
            // Every setting gets the same payout, derived only from odds and not from its own
            // stake.
            val estimatedPayoutAmount = sportViewModel.getReserveOdds(odds)
            it.estimatedPayoutAmount = estimatedPayoutAmount
        }
    }

    fun setSportViewModel(sportViewModel: SportPlatformViewModel) {
        this.sportViewModel = sportViewModel
    }

    fun retryBetInfoIfCancelled(placeEventOddsInfo: EventOddsInfo) {
        // Restarts only when a job exists and was cancelled; a never-started (null) job or a
        // running one is left alone.
        if (betInfoJob?.isCancelled == true) getBetInfo(placeEventOddsInfo)
    }
}
