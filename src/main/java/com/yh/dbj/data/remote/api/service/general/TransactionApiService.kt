/*
 * Covers wallet transaction queries and enterprise withdrawal, split across two route prefixes.
 * The transaction side pages records, loads one transaction's detail, moves balances back with
 * RecyclingHasMoney, and runs two digital-withdraw rule checks. The withdrawal side reads
 * cumulative withdrawal data and the available ways, then creates and confirms withdrawal orders
 * through separate calls, each with its own request body. Most write or check calls return
 * HttpResult<Any>, so only the envelope, not a typed payload, is read from them.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.CheckMerchantDigitalWithdrawRuleV2Request
import com.yh.dbj.bean.request.EnterpriseConfirmOrderRequest
import com.yh.dbj.bean.request.EnterpriseCreateWithdrawRequest
import com.yh.dbj.bean.request.GetTransactionDetailRequest
import com.yh.dbj.bean.request.GetTransactionPageListRequest
import com.yh.dbj.bean.response.CumulativeOrder
import com.yh.dbj.bean.response.EnterpriseWithdrawWayItemList
import com.yh.dbj.bean.response.TransactionDetail
import com.yh.dbj.bean.response.TransactionRecordPageList
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 交易/提现接口
 * 
 * 提供钱包交易记录查询、企业提现功能
 */
interface TransactionApiService {
    
    companion object {
        /**
         * Prefix for the transaction record, detail, balance recycling and digital-withdraw rule
         * calls.
         */
        const val API_REC_TRANSACTION = "api/Rec/Transaction"
        /**
         * Prefix for the enterprise withdrawal calls: CumulativeOrder, GetWay, CreateWithdraw and
         * ConfirmOrder.
         */
        const val API_REC_ENTERPRISE_WITHDRAW = "api/Rec/EnterPrise/Withdraw"
    }
    
    // ========== 交易记录 ==========
    
    /**
     * 交易记录列表查询
     * 
     * @param getTransactionPageListRequest 请求
     * @return 交易记录分页列表
     */
    @POST("$API_REC_TRANSACTION/GetPageList")
    suspend fun getTransactionPageList(@Body getTransactionPageListRequest: GetTransactionPageListRequest): HttpResult<TransactionRecordPageList>
    
    /**
     * 交易详情
     * 
     * @param getTransactionDetailRequest 请求
     * @return 交易详情
     */
    @POST("$API_REC_TRANSACTION/TransactionDetail2")
    suspend fun getTransactionDetail(@Body getTransactionDetailRequest: GetTransactionDetailRequest): HttpResult<TransactionDetail>
    
    /**
     * 自动转出余额
     */
    @POST("$API_REC_TRANSACTION/RecyclingHasMoney")
    suspend fun recyclingHasMoney(): HttpResult<Any>
    
    /**
     * Rule check variant that posts a CheckMerchantDigitalWithdrawRuleV2Request body; the result
     * payload is untyped.
     */
    @POST("$API_REC_TRANSACTION/CheckMerchantDigitalWithdrawRuleV2")
    suspend fun checkMerchantDigitalWithdrawRuleV2(@Body checkMerchantDigitalWithdrawRuleV2Request: CheckMerchantDigitalWithdrawRuleV2Request): HttpResult<Any>
    
    /**
     * Earlier rule check route with no request body; both variants share the transaction prefix
     * and return HttpResult<Any>.
     */
    @POST("$API_REC_TRANSACTION/CheckMerchantDigitalWithdrawRule")
    suspend fun checkMerchantDigitalWithdrawRule(): HttpResult<Any>
    
    // ========== 企业提现 ==========
    
    /**
     * 获取累提信息
     * 
     * @return 累提信息
     */
    @POST("$API_REC_ENTERPRISE_WITHDRAW/CumulativeOrder")
    suspend fun getCumulativeOrder(): HttpResult<CumulativeOrder>
    
    /**
     * 获取提款方式列表
     * 
     * @return 提款方式列表
     */
    @POST("$API_REC_ENTERPRISE_WITHDRAW/GetWay")
    suspend fun getEnterpriseWithdrawWay(): HttpResult<EnterpriseWithdrawWayItemList>
    
    /**
     * 创建订单
     * 
     * @param enterpriseCreateWithdrawRequest 请求
     */
    @POST("$API_REC_ENTERPRISE_WITHDRAW/CreateWithdraw")
    suspend fun createWithdraw(@Body enterpriseCreateWithdrawRequest: EnterpriseCreateWithdrawRequest): HttpResult<Any>
    
    /**
     * 确定订单
     * 
     * @param enterpriseConfirmOrderRequest 请求
     */
    @POST("$API_REC_ENTERPRISE_WITHDRAW/ConfirmOrder")
    suspend fun enterpriseConfirmOrder(@Body enterpriseConfirmOrderRequest: EnterpriseConfirmOrderRequest): HttpResult<Any>
}
