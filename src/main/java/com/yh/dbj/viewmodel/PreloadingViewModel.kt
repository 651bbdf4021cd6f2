/*
 * Builds the Bundle arguments for the deposit and withdraw screens. Each call returns a new
 * LiveData that emits one Resource: either an error carrying the failing step's message, or
 * success with the filled Bundle. Deposit steps run one after another, each only if the previous
 * one succeeded. Withdraw requests run concurrently and are checked only after all of them finish,
 * bank cards first, and successful cards are also saved to SharedPreferencesManager.
 */
package com.yh.dbj.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.common.SharedPreferencesManager
import app.common.Resource
import com.yh.dbj.bean.response.BankCards
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import com.yh.dbj.bean.response.UniversalWithdrawWayItem
import com.yh.dbj.bean.response.UniversalWithdrawWayItemList
import com.yh.dbj.data.repository.BankRepository
import com.yh.dbj.data.repository.DigitalCurrencyWalletAddressRepository
import com.yh.dbj.data.repository.RechargeRepository
import com.yh.dbj.data.repository.TransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreloadingViewModel(
    private val bankRepository: BankRepository,
    private val transactionRepository: TransactionRepository,
    private val rechargeRepository: RechargeRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val digitalCurrencyWalletAddressRepository: DigitalCurrencyWalletAddressRepository
) : ViewModel() {

    fun getDepositConfig(): LiveData<Resource<Bundle>> = liveData {
        val bundle = Bundle()
        val checkRechargeWayResult = withContext(Dispatchers.IO){
            rechargeRepository.checkRechargeWay()
        }
        // The flow continues only on a SUCCESS whose data equals "OK"; anything else emits an
        // error, with an empty message when none is given, and nothing more is emitted.
        if (checkRechargeWayResult.status != Resource.Status.SUCCESS || (checkRechargeWayResult.data != "OK")) {
            emit(Resource.error(checkRechargeWayResult.message ?: "", null, null))
            return@liveData
        } else {
            val result = rechargeRepository.getUniversalRechargeWay()
            if (result.status != Resource.Status.SUCCESS || result.data == null) {
                emit(Resource.error(result.message ?: "", null, null))
                return@liveData
            } else {
                // Only the first way is checked. When it is not digital (currencyType 2), its
                // unpaid value is set in place before the copy below, so the copied item carries
                // it; a null lookup result leaves it unchanged.
                if (result.data.size > 0 && result.data[0].currencyType != 2) {
                    val res = rechargeRepository.getUniversalUnpaid(result.data[0].payId)
                    if (res.data != null)
                        result.data[0].unpaid = res.data
                }
                // putParcelableArrayList needs an ArrayList, so the items are copied into one.
                val arr = ArrayList<UniversalRechargeWayItem>()
                result.data.forEach {
                    arr.add(it)
                }
                bundle.putParcelableArrayList("KEY_WAY", arr)
                // Every digital way is queried, but they all share one key, so with two such ways
                // a successful second result overwrites the first. Failed lookups are skipped and
                // the call still ends in success.
                for (item in result.data) {
                    if (item.currencyType == 2) {
                        withContext(Dispatchers.IO) {
                            // 在IO线程中执行耗时操作
                            rechargeRepository.getUniversalUnpaidDigital(item.payId)
                        }.also { res ->
                            if (res.status == Resource.Status.SUCCESS && res.data != null)
                                bundle.putParcelable("KEY_UNPAID_DIGITAL", res.data)
                        }
                    }
                }
            }
        }
        emit(Resource.success(bundle))
    }

    fun getWithdrawConfig(): LiveData<Resource<Bundle>> = liveData {
        val bundle = Bundle()
        // The loading placeholder is never read, because coroutineScope returns only after the
        // launch below has assigned the result.
        var bankCardsResult: Resource<BankCards> = Resource.loading("")
        val parcelableHashMap: HashMap<String, Resource<Parcelable?>> = HashMap()
        // Suspends until all three requests finish; if one throws, the others are cancelled and
        // the exception leaves the liveData block.
        coroutineScope {
            launch { //银行卡
                bankCardsResult = bankRepository.getBankCards()
            }
            launch { //提现配置
                val result = transactionRepository.getUniversalWithdrawWay()
                parcelableHashMap["KEY_WITHDRAW_CONFIG"] = result
            }
            launch { //虚拟币地址
                // Its return value is not kept.
                digitalCurrencyWalletAddressRepository.getDigitalCurrencyWalletAddress()
            }
        }
        // A bank card failure is reported before any withdraw config error.
        if (bankCardsResult.status != Resource.Status.SUCCESS) {
            emit(Resource.error(bankCardsResult.message ?: "", null, null))
            return@liveData
        }
        bankCardsResult.data?.let { bankCards ->
            sharedPreferencesManager.setBankCards(bankCards)
        }
        // Any entry that is not a success, or whose data is null, emits that entry's error and
        // stops.
        for ((key, value) in parcelableHashMap) {
            if (value.status != Resource.Status.SUCCESS) {
                emit(Resource.error(value.message ?: "", null, null))
                return@liveData
            }
            if (value.data == null) {
                emit(Resource.error(value.message ?: "", null, null))
                return@liveData
            }
            // A list result is stored as an ArrayList of its items under the same key; any other
            // value is stored as a single Parcelable.
            if (key == "KEY_WITHDRAW_CONFIG" && value.data is UniversalWithdrawWayItemList) {
                val arr = ArrayList<UniversalWithdrawWayItem>()
                value.data.forEach {
                    arr.add(it)
                }
                bundle.putParcelableArrayList("KEY_WITHDRAW_CONFIG", arr)
            } else {
                bundle.putParcelable(key, value.data)
            }
        }
        emit(Resource.success(bundle))
    }
}
