/*
 * Serves a screen with LiveData results for its unpaid deposit and withdrawal orders. The deposit
 * lookup first checks the recharge way, then finds the open fast card v2 recharge way and fetches
 * that way's unpaid order by its pay id. The withdrawal lookup takes the data part of the
 * repository's withdraw-unpaid result. getAllUnpaidData can run both lookups at the same time and
 * emits a single combined pair once they have finished.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.Resource
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.data.repository.RechargeRepository
import com.yh.dbj.data.repository.TransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FastCardV2ShortcutViewModel(
    private val rechargeRepository: RechargeRepository,
    private val transactionRepository: TransactionRepository
): ViewModel() {

    // Ends with the screen's view model, as the two lookups below do: a closed screen's lookup would
    // otherwise go on with its old token, and after a new login its refresh would end the session.
    fun getAllUnpaidData(getDeposit: Boolean, getWithdraw: Boolean) = liveData(viewModelScope.coroutineContext) {
        var depositResponse: Pair<String?, UniversalUnpaid?>? = null
        var withdrawResponse: CumulativeOrder? = null

        // coroutineScope waits for every launched child before returning, so emit sees both
        // results; a skipped lookup leaves its slot null, e.g. getDeposit=true, getWithdraw=false
        // emits (depositPair, null).
        coroutineScope {
            if (getDeposit) {
                launch {
                    depositResponse = getDepositUnpaidProcess()
                }
            }
            if (getWithdraw) {
                launch {
                    withdrawResponse = getWithdrawalUnpaidProcess()
                }
            }
        }
        emit(Pair(depositResponse, withdrawResponse))
    }

    fun getDepositUnpaid() = liveData(viewModelScope.coroutineContext) {
        emit(getDepositUnpaidProcess())
    }

    // Looks up the open fast card v2 recharge way and returns its pay id with the unpaid order, if any.
    private suspend fun getDepositUnpaidProcess(): Pair<String?, UniversalUnpaid?> {
        val checkNewResponse = withContext(Dispatchers.IO) { rechargeRepository.checkRechargeWay() }
        // Goes on only when the check succeeds and its data is exactly "OK"; any other outcome
        // falls through to (null, null).
        if (checkNewResponse.status == Resource.Status.SUCCESS && checkNewResponse.data == "OK") {
            val rechargeWayResponse = rechargeRepository.getUniversalRechargeWay()
            if (rechargeWayResponse.status == Resource.Status.SUCCESS) {
                rechargeWayResponse.data?.let {
                    // Takes the first open fast card v2 entry; later matches are ignored.
                    it.firstOrNull { rechargeWay ->
                        rechargeWay.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V2.value &&
                                rechargeWay.isOpen
                    }?.let { rechargeWayItem ->
                        if (rechargeWayItem.payId.isNullOrEmpty().not()) {
                            // The non-empty check above ensures payId is not null here.
                            val unpaidResponse = rechargeRepository.getUniversalUnpaid(rechargeWayItem.payId!!)
                            if (unpaidResponse.status == Resource.Status.SUCCESS) {
                                return Pair(rechargeWayItem.payId, unpaidResponse.data)
                            }
                            // A failed unpaid lookup still returns the pay id, so a caller can
                            // tell "way found, no order data" apart from "no way".
                            return Pair(rechargeWayItem.payId, null)
                        } else {

                            return Pair(rechargeWayItem.payId, null)
                        }
                    }
                }
            }
        }

        // Reached when the check fails, the way list fails or is null, or no open fast card v2
        // entry exists.
        return Pair(null, null)
    }

    fun getWithdrawalUnpaid() = liveData(viewModelScope.coroutineContext) {
        emit(getWithdrawalUnpaidProcess())
    }

    /**
     * Drops the Resource status and returns only its data.
     */
    suspend fun getWithdrawalUnpaidProcess() = (withContext(Dispatchers.IO) { transactionRepository.getUniversalWithdrawUnpaid() }).data
}
