package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.Resource
import app.common.SharedPreferencesManager
import com.yh.dbj.bean.response.BankCards
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.WalletAddresses
import com.yh.dbj.data.repository.BankRepository
import com.yh.dbj.data.repository.DigitalCurrencyWalletAddressRepository
import com.yh.dbj.data.repository.TransactionRepository
import com.yh.dbj.viewmodel.GlobalViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 选择提现方式：读取收款账户（银行卡 / USDT 地址）、累计未完成订单与可提现金额。
 */
class SettingsPersonalViewModel(
    private val bankRepository: BankRepository,
    private val digitalCurrencyWalletAddressRepository: DigitalCurrencyWalletAddressRepository,
    private val transactionRepository: TransactionRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {

    /** Result of the phone and withdraw-password check that precedes a withdraw. */
    val phonePwdChecked = MutableLiveData<Resource<Any>>()

    /** The account balance last posted to the shared GlobalViewModel; 0 before any is known. */
    val availableAmount: Double
        get() = GlobalViewModel.getInstance().userBalanceLiveData.value?.balance ?: 0.0

    /** Loads the bound bank cards; a successful list is also stored for the withdraw page. */
    fun selectAccountBankCards(callback: (Resource<BankCards>) -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { bankRepository.getBankCards() }
            if (result.status == Resource.Status.SUCCESS) {
                result.data?.let { sharedPreferencesManager.setBankCards(it) }
            }
            callback(result)
        }
    }

    /** Loads the bound USDT wallet addresses. */
    fun selectUsdtList(callback: (Resource<WalletAddresses>) -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                digitalCurrencyWalletAddressRepository.getDigitalCurrencyWalletAddress()
            }
            callback(result)
        }
    }

    /** The withdraw orders still open for the account (EP/Withdraw/CumulativeOrder). */
    fun timesCumulativeOrder(): LiveData<Resource<CumulativeOrder>> =
        liveData(viewModelScope.coroutineContext) {
            emit(withContext(Dispatchers.IO) { transactionRepository.getUniversalWithdrawUnpaid() })
        }
}
