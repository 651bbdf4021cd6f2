/*
 * Exposes the recharge endpoints of RechargeApiService as suspend functions. Each function wraps
 * exactly one service call in the inherited getResult, so every recharge request goes through the
 * same base-class wrapper. The class keeps no state beyond the injected service and enforces no
 * order between calls. Arguments are forwarded unchanged, so callers must build the request
 * objects, order numbers and image parts themselves.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.DigitalRechargeRequest
import com.yh.dbj.bean.request.EnterpriseRechargeRequest
import com.yh.dbj.bean.request.GetUnpaidRechargeOrderRequest
import com.yh.dbj.bean.request.UndoOrderAsyncRequest
import com.yh.dbj.bean.response.DigitalRechargeResponse
import com.yh.dbj.bean.response.EnterpriseRechargeWayItemList
import com.yh.dbj.bean.response.ManualFundData
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.RechargeApiService
import okhttp3.MultipartBody

/**
 * 充值相关remote
 */
class RechargeRemoteSource(private val rechargeApiService: RechargeApiService) : BaseRemoteDataSource() {

    /**
     * The service call is passed to getResult as a lambda rather than invoked directly, so the
     * request runs inside the base-class wrapper.
     */
    suspend fun checkRechargeWay() = getResult { rechargeApiService.checkRechargeWay() }

    suspend fun digitalRecharge(digitalRechargeRequest: DigitalRechargeRequest) = getResult {
        rechargeApiService.digitalRecharge(
            digitalRechargeRequest
        )
    }

    /**
     * orderNo may be null and is forwarded as is, with no check made here before the service call.
     */
    suspend fun enterprisePayCheck(orderNo: String?) = getResult {
        rechargeApiService.enterprisePayCheck(orderNo)
    }

    suspend fun enterpriseRecharge(enterpriseRechargeRequest: EnterpriseRechargeRequest) = getResult {
        rechargeApiService.enterpriseRecharge(
            enterpriseRechargeRequest
        )
    }

    suspend fun enterpriseUndoOrder(undoOrderAsyncRequest: UndoOrderAsyncRequest) = getResult {
        rechargeApiService.enterpriseUndoOrder(
            undoOrderAsyncRequest
        )
    }

    /**
     * Both the order number and the multipart image part may be null and go straight to the
     * service, so building the MultipartBody.Part falls to the caller.
     */
    suspend fun enterpriseUploadImage(orderNo: String?, image: MultipartBody.Part?) = getResult {
        rechargeApiService.enterpriseUploadImage(
            orderNo, image
        )
    }

    suspend fun getEnterPriseRechargeWay() = getResult { rechargeApiService.getEnterPriseRechargeWay() }

    suspend fun getManualFundData() = getResult { rechargeApiService.getManualFundData() }

    suspend fun getUnpaidRechargeOrder(getUnpaidRechargeOrderRequest: GetUnpaidRechargeOrderRequest) = getResult {
        rechargeApiService.getUnpaidRechargeOrder(getUnpaidRechargeOrderRequest)
    }

    /**
     * No range check on status is made here; recommendId and status reach the service unchanged.
     */
    suspend fun enterpriseConfirm(recommendId: String, status: Int) = getResult {
        rechargeApiService.enterpriseConfirm(recommendId, status)
    }

    suspend fun digitalConfirm(recommendId: String, status: Int) = getResult {
        rechargeApiService.digitalConfirm(recommendId, status)
    }
}
