/*
 * Exposes binding, deleting and fetching wallet addresses as LiveData, each running one repository
 * call on the IO dispatcher and emitting its result once.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.data.repository.DigitalCurrencyWalletAddressRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DigitalCurrencyWalletAddressViewModel(private val digitalCurrencyWalletAddressRepository: DigitalCurrencyWalletAddressRepository) :
    ViewModel() {

    /**
     * Each call builds a new LiveData, so every call sends a fresh request; the block starts only
     * once an observer is active and stops with viewModelScope.
     */
    fun bindDigitalCurrencyWalletAddress(
        walletName: String,
        walletAddress: String,
        currencyTypeCode: String,
        protocol: String,
        code: String,
        regionCode: String,
        mobile: String,
        digitalCurrencyId: Int
    ) = liveData(viewModelScope.coroutineContext) {
        // The repository call runs on the IO thread pool, and emit happens after it returns.
        emit(withContext(Dispatchers.IO) {
            digitalCurrencyWalletAddressRepository.bindDigitalCurrencyWalletAddress(
                walletName,
                walletAddress,
                currencyTypeCode,
                protocol,
                code,
                regionCode,
                mobile,
                digitalCurrencyId
            )
        })
    }

    /**
     * Passes the id to deleteDigitalCurrencyWalletAddress and emits its result once.
     */
    fun deleteBankAccount(id: Long) =
        liveData(viewModelScope.coroutineContext) {
            emit(withContext(Dispatchers.IO) {
                digitalCurrencyWalletAddressRepository.deleteDigitalCurrencyWalletAddress(
                    id
                )
            })
        }

    /**
     * Takes no arguments.
     */
    fun getDigitalCurrencyWalletAddress() =
        liveData(viewModelScope.coroutineContext) {
            emit(withContext(Dispatchers.IO) {
                digitalCurrencyWalletAddressRepository.getDigitalCurrencyWalletAddress()
            })
        }

}
