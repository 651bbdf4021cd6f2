/*
 * Drives a combo bet slip. Once a platform view model is bound, fetchBetInfo polls combo bet info
 * every eight seconds, carries the entered stakes over by setting id, and publishes each result
 * through betInfoLiveData. placeBet picks a bet way, submits the stakes and posts the total and
 * the order result. It also records confirming orders in the shared pending cache and logs an
 * analytics event. cancelJob and restartFetchIfCancelled stop and resume the polling job.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.CurrencyFormatter
import app.common.Resource
import app.common.SportCacheManager
import app.odds.SportPlatformViewModel
import com.yh.dbj.AppBootstrap
import com.yh.dbj.api.manager.ga.GoogleAnalyzeHelper
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetPendingOrder
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetStatus
import com.yh.dbj.constant.sport.BetWay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PlaceBetComboViewModel : ViewModel() {
    /**
     * Must be set through bindSportViewModel before fetchBetInfo or placeBet runs, or the lateinit
     * access throws.
     */
    private lateinit var sportViewModel: SportPlatformViewModel
    /**
     * Holds only the polling coroutine from fetchBetInfo; the coroutine launched by placeBet is
     * not kept here.
     */
    private var job: Job? = null
    /**
     * Last bet info fetched by the poll loop; its settings supply the stake amounts carried into
     * the next fetch.
     */
    private var betInfo: BetInfo? = null
    val betInfoLiveData = MutableLiveData<BetInfo>()
    val totalBetLiveData = MutableLiveData<Double>()
    val pendingOrdersLiveData = MutableLiveData<Resource<List<BetPendingOrder>>>()

    fun cancelJob() {
        job?.cancel()
    }

    fun fetchBetInfo() {
        // Cancelling first means repeated calls replace the referenced loop instead of leaving the
        // old one polling.
        job?.cancel()
        this.job = CoroutineScope(Dispatchers.Default).launch {
            if (!isActive) return@launch

            var newBetInfo = sportViewModel.getBetInfo(sportViewModel.allCombo, BetWay.COMBO)
            while (true) {
                // Read the previous settings before betInfo is overwritten; on the first pass this
                // is empty, so every stake starts at 0.0.
                val tmp = betInfo?.betSettings ?: listOf()
                betInfo = newBetInfo

                for (newsetting in newBetInfo.betSettings) {
                    // Example: if old setting id 3 had betValue 20.0 and the new fetch also has id
                    // 3, it keeps 20.0; a new id with no match gets 0.0.
                    val oldsetting = tmp.firstOrNull { newsetting.id == it.id }
                    newsetting.betValue = oldsetting?.betValue ?: 0.0;
                }

                sportViewModel.copyBetValue(newBetInfo.betSettings, tmp)

                val eventOddsInfoList = sportViewModel.getEventOddInfoListWithBetSelectionInfo(newBetInfo.selectionInfoList)
                for (eventOddsInfo in eventOddsInfoList) {
                    // A single selection that cannot combo, is closed or cannot be parlayed
                    // empties all settings, so no combo stake is offered.
                    if (!eventOddsInfo.marketLine.canCombo || eventOddsInfo.betSelectionInfo?.status == BetInfo.SelectionInfo.Status.CLOSE || eventOddsInfo.betSelectionInfo?.status == BetInfo.SelectionInfo.Status.CANNOT_PARLAY) {
                        newBetInfo.betSettings.clear()
                    }
                }

                betInfoLiveData.postValue(newBetInfo)

                // A cancellation during this delay ends the loop, and the check below also stops
                // it before another fetch.
                delay(8000L)
                if (!isActive) return@launch
                newBetInfo = sportViewModel.getBetInfo(sportViewModel.allCombo, BetWay.COMBO)
            }
        }
    }

    fun placeBet(betInfo: BetInfo, eventOddsInfoList: List<EventOddsInfo>) {
        CoroutineScope(Dispatchers.Default).launch {
            val sportPlatform = sportViewModel.sportPlatform
            // Example on GO: stakes 10.0, 0.0 and 5.0 give two positive entries, so COMBO; only
            // 10.0 gives SINGLE.
            val prefer = when (sportPlatform) {
                SportPlatform.GO -> {
                    //GO平台：多个注项有下注金额时使用COMBO，否则使用SINGLE
                    val single = betInfo.betSettings.filter { it.betValue > 0 }
                    if (single.size > 1) {
                        BetWay.COMBO
                    } else {
                        BetWay.SINGLE
                    }
                }
                else -> BetWay.COMBO
            }
            val result = sportViewModel.placeBet(eventOddsInfoList, betInfo.betSettings, prefer)
            if (result.status == Resource.Status.SUCCESS) {
                // Total of all stakes, posted only on success.
                val totalBet = betInfo.betSettings.sumOf { it.betValue }
                totalBetLiveData.postValue(totalBet)
            }

            // Confirming orders go into the shared cache keyed by platform as pairs with a null
            // value; the set ignores an equal pair added twice.
            val orders = result.data?.filter { it.status == BetStatus.CONFIRMING }
            if (!orders.isNullOrEmpty()) {
                for (order in orders) {
                    SportCacheManager.pendingOrderSets.getOrPut(sportPlatform){ mutableSetOf() }
                        .add(order to null) // key=order，value=null
                }
            }

            // Posted on success and failure alike, so observers see either outcome.
            pendingOrdersLiveData.postValue(result)

            var betAmount = 0.0
            for (bet in betInfo.betSettings) {
                betAmount += bet.betValue
            }
            // Analytics gets a range instead of the exact amount; the flag tells the formatter
            // whether the currency is CNY.
            val betAmountFirebase = CurrencyFormatter.getAmountRange(betAmount, CurrencyFormatter.getCurrencyCode() == "CNY")
            val result1 = if(result.status == Resource.Status.SUCCESS) "success" else "failed"


            val bundle = mapOf(
                "place_bet" to result1,
                "bet_type" to "combo",
                "bet_amount" to betAmountFirebase,
                "currency" to CurrencyFormatter.getCurrencyCode()
            )

            // The exact amount is sent separately as the numeric value parameter.
            val params = mapOf("value" to betAmount)

            GoogleAnalyzeHelper.logEventBet(
                AppBootstrap.context,
                sportPlatform,
                bundle,
                params
            )

        }
    }

    fun bindSportViewModel(sportViewModel: SportPlatformViewModel) {
        this.sportViewModel = sportViewModel
    }

    fun restartFetchIfCancelled() {
        // Restarts only a cancelled job; if polling was never started (job is null) or is still
        // running, nothing happens.
        if (job?.isCancelled == true) {
            fetchBetInfo()
        }
    }

}
