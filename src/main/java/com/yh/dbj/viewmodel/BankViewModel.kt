/*
 * Exposes bank-card, QR-code and Pix operations to the UI as LiveData. Each method starts a
 * liveData builder bound to viewModelScope and emits the Resource returned by BankRepository. Some
 * calls switch to Dispatchers.IO with withContext, while others call the repository directly on
 * the builder's context. Only getBankCards touches SharedPreferencesManager: it reads cached cards
 * before the repository call and writes them back after a successful one. Every call returns a
 * fresh LiveData, whose block runs once it gets an active observer.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.common.SharedPreferencesManager
import app.common.Resource
import com.yh.dbj.bean.BindBankCard
import com.yh.dbj.bean.response.Bank
import com.yh.dbj.bean.response.BankCards
import com.yh.dbj.bean.response.UploadQrCodeResponse
import com.yh.dbj.data.repository.BankRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * Keeps no per-request state of its own, so its methods may be called in any order; results live
 * only in the LiveData each call returns.
 */
class BankViewModel(
    private val repository: BankRepository,
    private val sharedPreferencesManager: SharedPreferencesManager
) : ViewModel() {
    /**
     * With withCache true and a non-empty cache, an observer gets two emissions: the cached
     * success first, then the repository result. With withCache false, or a null or empty cache,
     * it gets only the repository result.
     */
    fun getBankCards(withCache: Boolean = true) = liveData(viewModelScope.coroutineContext) {
        // Serve cached cards first, then refresh them from the repository.
        if (withCache) {
            sharedPreferencesManager.getBankCards()?.let {
                // An object whose card list and QR list are both empty is not emitted, so an empty
                // cache never shows as a successful empty result before the repository answers.
                if (it.bankCardInfoList.isNotEmpty() || it.qrCodeInfoList.isNotEmpty()) {
                    emit(Resource.success(data = it))
                }
            }

        }
        val response = withContext(Dispatchers.IO) {
            repository.getBankCards()
        }
        // The cache is overwritten only on SUCCESS with non-null data; any other status keeps the
        // old cache, and the response is still emitted below.
        if (response.status == Resource.Status.SUCCESS) {
            response.data?.let {
                sharedPreferencesManager.setBankCards(it)
            }
        }
        emit(response)
    }

    /**
     * The repository call runs on the builder's context, with no switch to Dispatchers.IO here.
     */
    fun getBanks() = liveData(viewModelScope.coroutineContext) { emit(repository.getBanks()) }

    fun checkBankCard(bankCardNum: String) = liveData(viewModelScope.coroutineContext) {
        val response = withContext(Dispatchers.IO) {
            repository.checkBankCard(bankCardNum)
        }
        emit(response)
    }

    fun uploadQrCode(image: MultipartBody.Part) = liveData(viewModelScope.coroutineContext) { emit(repository.uploadQrCode(image)) }

    fun bindBankCard(
        code: String,
        cardNum: String,
        cardType: Int,
        provinceCode: String,
        cityCode: String,
        realName: String,
        regionCode: String,
        mobile: String
    ) = liveData(viewModelScope.coroutineContext) {
        val response = withContext(Dispatchers.IO) {
            repository.bindBankCard(
                code,
                cardNum,
                cardType,
                provinceCode,
                cityCode,
                realName,
                regionCode,
                mobile
            )
        }
        emit(response)
    }

    fun bindQrCode(
        name: String,
        nickname: String,
        account: String,
        code: String,
        key: String,
        regionCode: String,
        mobile: String,
        currencyType: Int
    ) = liveData(viewModelScope.coroutineContext) {
        emit(
            repository.bindQrCode(
                name,
                nickname,
                account,
                code,
                key,
                regionCode,
                mobile,
                currencyType
            )
        )
    }

    fun bindPix(
        code: String,
        mobile: String,
        pixAccount: String,
        regionCode: String,
        currencyType: Int,
        userName: String
    ) = liveData(viewModelScope.coroutineContext) {
        emit(
            repository.bindPix(
                code, mobile, pixAccount, regionCode, currencyType, userName
            )
        )
    }

    fun deleteQrCode(id: Long) = liveData(viewModelScope.coroutineContext) {
        val response = withContext(Dispatchers.IO) {
            repository.deleteQrCode(id)
        }
        emit(response)
    }

    fun deletePix(id: Long) = liveData(viewModelScope.coroutineContext) { emit(repository.deletePix(id)) }

    fun unbindBankCard(id: Long) = liveData(viewModelScope.coroutineContext) {
        val response = withContext(Dispatchers.IO) {
            repository.unbindBankCard(id)
        }
        emit(response)
    }
}
