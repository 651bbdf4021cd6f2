package com.yh.dbj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yh.dbj.bean.response.UserBalance

/**
 * Balance shared between the wallet and sport screens; GlobalViewModelFactory hands every screen
 * the same instance.
 */
class BalanceViewModel : ViewModel() {

    val userBalanceLiveData = MutableLiveData<UserBalance>()

    val balance = MutableLiveData<Double?>()

    val balanceLiveData = MutableLiveData<Double?>()

    /** Subtracts a placed stake from the shown balance until the next refresh. */
    fun deductBalance(amount: Double?) {
        val current = balanceLiveData.value ?: return
        balanceLiveData.value = current - (amount ?: 0.0)
    }

    companion object {
        @Volatile
        private var instance: BalanceViewModel? = null

        @JvmStatic
        fun getInstance(): BalanceViewModel =
            instance ?: synchronized(this) {
                instance ?: BalanceViewModel().also { instance = it }
            }
    }
}
