/*
 * Exposes the transaction endpoints of TransactionApiService as suspend functions, each of which
 * hands the service call to getResult, inherited from BaseRemoteDataSource, and returns the
 * Resource it produces. The class keeps no state beyond the injected service, so its methods can
 * be called in any order. The rule checks, withdraw creation, order confirmation and
 * recyclingHasMoney return Resource<Any>, while the lookups carry typed payloads such as
 * CumulativeOrder or TransactionDetail.
 */
package com.yh.dbj.data.remote.source

import app.common.Resource
import com.yh.dbj.bean.request.CheckMerchantDigitalWithdrawRuleV2Request
import com.yh.dbj.bean.request.EnterpriseConfirmOrderRequest
import com.yh.dbj.bean.request.EnterpriseCreateWithdrawRequest
import com.yh.dbj.bean.request.GetTransactionDetailRequest
import com.yh.dbj.bean.request.GetTransactionPageListRequest
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.EnterpriseWithdrawWayItemList
import com.yh.dbj.bean.response.TransactionDetail
import com.yh.dbj.bean.response.TransactionRecordPageList
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.TransactionApiService

class TransactionRemoteSource(
    private val transactionApiService: TransactionApiService
) : BaseRemoteDataSource() {
    suspend fun checkMerchantDigitalWithdrawRule(): Resource<Any> {
        // The service call sits inside a lambda, so it runs only when getResult invokes it, and
        // turning its outcome into a Resource is left entirely to getResult.
        return  getResult {
            transactionApiService.checkMerchantDigitalWithdrawRule()
        }
    }

    /**
     * Unlike the parameterless check above, this variant forwards a request object to the service
     * exactly as received.
     */
    suspend fun checkMerchantDigitalWithdrawRuleV2 (checkMerchantDigitalWithdrawRuleV2Request: CheckMerchantDigitalWithdrawRuleV2Request): Resource<Any> {
        return  getResult {
            transactionApiService.checkMerchantDigitalWithdrawRuleV2(checkMerchantDigitalWithdrawRuleV2Request)
        }
    }

    suspend fun createWithdraw(enterpriseCreateWithdrawRequest: EnterpriseCreateWithdrawRequest):  Resource<Any>{
        return getResult {
            transactionApiService.createWithdraw(enterpriseCreateWithdrawRequest)
        }
    }

    suspend fun enterpriseConfirmOrder(enterpriseConfirmOrderRequest: EnterpriseConfirmOrderRequest): Resource<Any> {
        return  getResult {
            transactionApiService.enterpriseConfirmOrder(enterpriseConfirmOrderRequest)
        }
    }

    suspend fun getCumulativeOrder(): Resource<CumulativeOrder> {
        return getResult {
            transactionApiService.getCumulativeOrder()
        }
    }

    suspend fun getEnterpriseWithdrawWay(): Resource<EnterpriseWithdrawWayItemList> {
        return getResult {
            transactionApiService.getEnterpriseWithdrawWay()
        }
    }

    suspend fun getTransactionDetail(getTransactionDetailRequest: GetTransactionDetailRequest): Resource<TransactionDetail> {
        return getResult {
            transactionApiService.getTransactionDetail(getTransactionDetailRequest)
        }
    }

    /**
     * Nothing is added to or checked in the request here; the caller's request goes straight to
     * the service, and the result comes back typed as TransactionRecordPageList.
     */
    suspend fun getTransactionPageList(getTransactionPageListRequest: GetTransactionPageListRequest): Resource<TransactionRecordPageList> {
        return getResult {
            transactionApiService.getTransactionPageList(getTransactionPageListRequest)
        }
    }

    suspend fun recyclingHasMoney(): Resource<Any> {
        return getResult {
            transactionApiService.recyclingHasMoney()
        }
    }
}
