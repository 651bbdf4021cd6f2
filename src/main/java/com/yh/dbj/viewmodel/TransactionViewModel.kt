/*
 * Exposes transaction, withdrawal and order-confirmation requests to the UI as LiveData. Each
 * method forwards its arguments unchanged to TransactionRepository and runs that call on
 * Dispatchers.IO. It emits the single result on a LiveData tied to viewModelScope's coroutine
 * context. The ViewModel holds no state of its own beyond the repository.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.data.repository.TransactionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransactionViewModel(private val transactionRepository: TransactionRepository) : ViewModel() {
    /**
     * Each call builds a new LiveData, and its block runs only once that LiveData gets an active
     * observer. So two calls to this method give two separate repository requests. Nothing here
     * catches an exception from the repository, so no value is emitted if it throws.
     */
    fun checkMerchantDigitalWithdrawRule() = liveData(viewModelScope.coroutineContext) {
        emit(
            withContext(Dispatchers.IO) {
                transactionRepository.checkMerchantDigitalWithdrawRule()
            }

        )
    }

    /**
     * The type value goes to the repository as given, with no range check here.
     */
    fun checkMerchantDigitalWithdrawRuleV2(type:Int) = liveData(viewModelScope.coroutineContext) {
        emit(
            withContext(Dispatchers.IO) {
                transactionRepository.checkMerchantDigitalWithdrawRuleV2(type)
            }

        )
    }

    /**
     * couponReceiveId may be null and is passed on as null.
     */
    fun digitalWithdrawal(
        payTypeCode: String,
        card: Long,
        payPwd: String,
        amount: Double,
        couponReceiveId: Long?
    ) = liveData(viewModelScope.coroutineContext) {
        emit(
            withContext(Dispatchers.IO) {
                transactionRepository.digitalWithdrawal(payTypeCode, card, payPwd, amount, couponReceiveId)
            }
        )
    }

    fun getTransactionDetail(id: Int, type: Int, isSpare: Boolean) = liveData(viewModelScope.coroutineContext) {
        emit(
            withContext(Dispatchers.IO) {
                transactionRepository.getTransactionDetail(id, type, isSpare)
            }

        )
    }

    /**
     * No paging position is kept here, so the caller must supply pageNum and pageSize for each
     * page it wants.
     */
    fun getTransactionPageList(
        type: Int,
        typeTrans: Int,
        pageNum: Int,
        pageSize: Int
    ) = liveData(viewModelScope.coroutineContext) {
        emit(
            withContext(Dispatchers.IO) {
                transactionRepository.getTransactionPageList(type, typeTrans, pageNum, pageSize)
            }
        )
    }

    fun getUniversalWithdrawUnpaid() = liveData(viewModelScope.coroutineContext) {
        emit(
            withContext(Dispatchers.IO) {
                transactionRepository.getUniversalWithdrawUnpaid()
            }
        )
    }

    fun getUniversalWithdrawWay() = liveData(viewModelScope.coroutineContext) {
        emit(
            withContext(Dispatchers.IO) {
                transactionRepository.getUniversalWithdrawWay()
            }
        )
    }

    fun recyclingHasMoney() = liveData(viewModelScope.coroutineContext) {
        emit(
            withContext(Dispatchers.IO) {
                transactionRepository.recyclingHasMoney()
            }
        )
    }

    /**
     * id and matchNumber are forwarded in this order, with no validation.
     */
    fun universalConfirmOrder(id: Long, matchNumber: String) = liveData(viewModelScope.coroutineContext) {
        emit(
            withContext(Dispatchers.IO) {
                transactionRepository.universalConfirmOrder(id, matchNumber)
            }
        )
    }

    /**
     * Both cycle and couponReceiveId are nullable and reach the repository unchanged, with no
     * default supplied.
     */
    fun universalFastCardWithdrawalV2(
        card: Long,
        cycle: Int?,
        amount: Double,
        payTypeCode: String,
        couponReceiveId: Long?
    ) = liveData(viewModelScope.coroutineContext) {
        emit(
            withContext(Dispatchers.IO) {
                transactionRepository.universalFastCardWithdrawalV2(
                    card,
                    cycle,
                    amount,
                    payTypeCode,
                    couponReceiveId
                )
            }
        )
    }


}
