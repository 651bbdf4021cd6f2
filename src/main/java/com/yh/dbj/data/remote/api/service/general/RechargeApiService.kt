/*
 * Groups recharge calls under two route prefixes: the general one serves manual-fund data, digital
 * recharge, the way check and digital recommend confirmation, and the enterprise one serves
 * enterprise orders. Enterprise order creation and unpaid-order lookup both post a request body
 * and return UniversalUnpaid. Pay check, undo and image upload return a plain String result, and
 * two of them carry the order number in the URL path rather than in a body. The upload is sent as
 * multipart, with the image as a raw MultipartBody.Part.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.DigitalRechargeRequest
import com.yh.dbj.bean.request.EnterpriseRechargeRequest
import com.yh.dbj.bean.request.GetUnpaidRechargeOrderRequest
import com.yh.dbj.bean.request.UndoOrderAsyncRequest
import com.yh.dbj.bean.response.DigitalRechargeResponse
import com.yh.dbj.bean.response.EnterpriseRechargeWayItemList
import com.yh.dbj.bean.response.ManualFundData
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.data.remote.api.HttpResult
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * 普通充值接口
 * 
 * 提供充值方式获取、数字充值、人工入款资料查询等功能
 */
interface RechargeApiService {
    
    companion object {
        /**
         * Prefix for getManualFundData, digitalRecharge, checkRechargeWay and digitalConfirm.
         * digitalConfirm and enterpriseConfirm build the same tail and differ only in which of the
         * two prefixes they sit under.
         */
        const val API_REC_RECHARGE = "api/Rec/Recharge"
        const val API_REC_ENTERPRISE_RECHARGE = "api/Rec/EnterPrise/Recharge"
    }

    /**
     * 获取人工入款资料
     * 
     * @return 人工入款资料
     */
    @POST("$API_REC_RECHARGE/GetManulFundData")
    suspend fun getManualFundData(): HttpResult<ManualFundData>

    /**
     * 创建数字充值
     *
     * @param digitalRechargeRequest 请求
     * @return 充值信息
     */
    @POST("$API_REC_RECHARGE/AccountDigitalRecharge")
    suspend fun digitalRecharge(@Body digitalRechargeRequest: DigitalRechargeRequest): HttpResult<DigitalRechargeResponse>

    /**
     * 检查充值方式
     */
    @POST("$API_REC_RECHARGE/WayCheck")
    suspend fun checkRechargeWay(): HttpResult<String>

    /**
     * 新建企业支付订单
     */
    @POST("$API_REC_ENTERPRISE_RECHARGE/AccountRecharge")
    suspend fun enterpriseRecharge(@Body enterpriseRechargeRequest: EnterpriseRechargeRequest): HttpResult<UniversalUnpaid>

    /**
     * 获取未支付充值订单
     */
    @POST("$API_REC_ENTERPRISE_RECHARGE/UnpaidRechargeOrder")
    suspend fun getUnpaidRechargeOrder(@Body getUnpaidRechargeOrderRequest: GetUnpaidRechargeOrderRequest): HttpResult<UniversalUnpaid>

    /**
     * 获取企业充值方式
     */
    @POST("$API_REC_ENTERPRISE_RECHARGE/GetWay")
    suspend fun getEnterPriseRechargeWay(): HttpResult<EnterpriseRechargeWayItemList>

    /**
     * 查询订单是否完成
     */
    @POST("$API_REC_ENTERPRISE_RECHARGE/PayCheck/{orderNo}")
    suspend fun enterprisePayCheck(@Path("orderNo") orderNo: String?): HttpResult<String>

    /**
     * 撤消订单
     */
    @POST("$API_REC_ENTERPRISE_RECHARGE/UndoOrderAsync")
    suspend fun enterpriseUndoOrder(@Body undoOrderAsyncRequest: UndoOrderAsyncRequest): HttpResult<String>

    /**
     * 上传支付凭证
     */
    @Multipart
    @POST("$API_REC_ENTERPRISE_RECHARGE/UploadImage/{orderNo}")
    suspend fun enterpriseUploadImage(@Path("orderNo") orderNo: String?, @Part image: MultipartBody.Part?): HttpResult<String>

    /**
     * 推荐金额确认 (status 1 accept, 2 decline). The path is not in the source; written from the
     * callers.
     */
    @POST("$API_REC_ENTERPRISE_RECHARGE/RecommendConfirm/{recommendId}/{status}")
    suspend fun enterpriseConfirm(@Path("recommendId") recommendId: String, @Path("status") status: Int): HttpResult<String>

    /**
     * 数字货币推荐金额确认; as enterpriseConfirm, for the digital-currency way.
     */
    @POST("$API_REC_RECHARGE/RecommendConfirm/{recommendId}/{status}")
    suspend fun digitalConfirm(@Path("recommendId") recommendId: String, @Path("status") status: Int): HttpResult<String>
}
