/*
 * Declares the Retrofit endpoint contract for the betting backend. It covers placing single,
 * same-match and multiple bets, quoting amounts, cashing out, reserved bets, match and league
 * listings, statistics, bulletins and the wallet balance. Retrofit builds the implementation of
 * FbApiService at runtime. Each suspend method sends one POST whose relative path is built from
 * the private prefixes in the companion object. Callers pass the authorization token on every call
 * except getMatchDetail. Every result comes wrapped in BaseResponse, so the caller must unwrap it
 * before reading the payload type.
 */
package com.yh.dbj.data.remote.api.service.fb

import com.yh.dbj.bean.request.fb.AskAmountDataRequest
import com.yh.dbj.bean.request.fb.BatchBetMatchMarketRequest
import com.yh.dbj.bean.request.fb.BetListRequest
import com.yh.dbj.bean.request.fb.BetMultipleRequest
import com.yh.dbj.bean.request.fb.BulletinRequest
import com.yh.dbj.bean.request.fb.CancelReserveBetRequest
import com.yh.dbj.bean.request.fb.CashOutRequest
import com.yh.dbj.bean.request.fb.CashOutStatusRequest
import com.yh.dbj.bean.request.fb.GetEventListByFilterLeagueIdRequest
import com.yh.dbj.bean.request.fb.GetEventListRequest
import com.yh.dbj.bean.request.fb.GetMatchDetailRequest
import com.yh.dbj.bean.request.fb.GetOnSaleLeaguesRequest
import com.yh.dbj.bean.request.fb.GetReserveBetParameterRequest
import com.yh.dbj.bean.request.fb.GetStakeOrderStatusRequest
import com.yh.dbj.bean.request.fb.LangRequest
import com.yh.dbj.bean.request.fb.ReserveBetListRequest
import com.yh.dbj.bean.request.fb.ReserveBetRequest
import com.yh.dbj.bean.request.fb.SinglePassRequest
import com.yh.dbj.bean.request.fb.UpdateReserveBetRequest
import com.yh.dbj.bean.response.fb.AskAmountDataResponse
import com.yh.dbj.bean.response.fb.BalanceResponse
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.BatchBetMatchMarketResponse
import com.yh.dbj.bean.response.fb.BetListResponse
import com.yh.dbj.bean.response.fb.BetResponse
import com.yh.dbj.bean.response.fb.BulletinResponse
import com.yh.dbj.bean.response.fb.CashOutResponse
import com.yh.dbj.bean.response.fb.CashOutStatusResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.fb.GetEventListResponse
import com.yh.dbj.bean.response.fb.GetOnSaleLeaguesResponse
import com.yh.dbj.bean.response.fb.GetReserveBetParameterResponse
import com.yh.dbj.bean.response.fb.GetStakeOrderStatusResponse
import com.yh.dbj.bean.response.fb.ReserveBetListResponse
import com.yh.dbj.bean.response.fb.ReserveBetResponse
import com.yh.dbj.bean.response.fb.StatisticalResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Every method is a suspend POST returning BaseResponse<T>, so it has to be called from a
 * coroutine, and the request does not block the caller. The nullable authorization string is sent
 * as the Authorization header; Retrofit leaves out a header whose value is null, so passing null
 * sends the request without one. getMatchDetail declares no header and getBalance declares no
 * body. getEventList and getEventListByFilterLeagueId post to the same v1/match/getList path and
 * differ only in their request body type, so a change to that endpoint affects both.
 */
interface FbApiService {
    // 结算订单
    @POST(V1_ORDER + "/cashOut/bet")
    suspend fun cashOut(
        @Header("Authorization") authorization: String?,
        @Body cashOutRequest: CashOutRequest
    ): BaseResponse<CashOutResponse>

    // 同场过关
    @POST(V1_ORDER + "/bet/singlePass")
    suspend fun singlePass(
        @Header("Authorization") authorization: String?,
        @Body singlePassRequest: SinglePassRequest
    ): BaseResponse<BetResponse>

    // 串关
    @POST(V1_ORDER + "/batchBetMatchMarketOfJumpLine")
    suspend fun getBatchBetMatchMarket(
        @Header("Authorization") authorization: String?,
        @Body batchBetMatchMarketRequest: BatchBetMatchMarketRequest?,
    ): BaseResponse<BatchBetMatchMarketResponse>


    // 提交下注
    @POST(V1_ORDER + "/betMultiple")
    suspend fun betMultiple(
        @Header("Authorization") authorization: String?,
        @Body betMultipleRequest: BetMultipleRequest
    ): BaseResponse<BetResponse>


    // 询问赔率确认
    @POST(V1_ORDER + "/askAmountData")
    suspend fun askAmountData(
        @Header("Authorization") authorization: String?,
        @Body askAmountDataRequest: AskAmountDataRequest
    ): BaseResponse<AskAmountDataResponse>

    // 获取赛事列表
    @POST(V1_MATCH + "/getList")
    suspend fun getEventList(
        @Header("Authorization") authorization: String?,
        @Body getEventListRequest: GetEventListRequest
    ): BaseResponse<GetEventListResponse>

    // 赛事查询
    @POST(V1_MATCH + "/getList")
    suspend fun getEventListByFilterLeagueId(
        @Header("Authorization") authorization: String?,
        @Body getEventListByFilterLeagueIdRequest: GetEventListByFilterLeagueIdRequest
    ): BaseResponse<GetEventListResponse>


    // 取得有赛事的联盟列表
    @POST("$V1_MATCH/getOnSaleLeagues")
    suspend fun getOnSaleLeagues(
        @Header("Authorization") authorization: String?,
        @Body getgetOnSaleLeaguesRequest: GetOnSaleLeaguesRequest
    ): BaseResponse<GetOnSaleLeaguesResponse>

    // 获取赛事详情
    @POST("$V1_MATCH/getMatchDetail")
    suspend fun getMatchDetail(
        @Body getMatchDetailRequest: GetMatchDetailRequest
    ): BaseResponse<FbEvent>

    // 获取系统公告
    @POST("$V1_BULLETIN/listPage")
    suspend fun getBulletinAnnouncement(
        @Header("Authorization") authorization: String?,
        @Body bulletinRequest: BulletinRequest,
    ): BaseResponse<BulletinResponse>

    // 获取订单状态
    @POST("$V1_ORDER/getStakeOrderStatus")
    suspend fun getStakeOrderStatus(
        @Header("Authorization") authorization: String?,
        @Body getStakeOrderStatusRequest: GetStakeOrderStatusRequest
    ): BaseResponse<GetStakeOrderStatusResponse>

    // 结算取得订单状态
    @POST("$V1_ORDER/getCashOutsByIds")
    suspend fun getCashOutStatus(
        @Header("Authorization") authorization: String?,
        @Body cashOutStatusRequest: CashOutStatusRequest
    ): BaseResponse<CashOutStatusResponse>

    // 取得下注统计
    @POST("$V1_MATCH/statistical")
    suspend fun getStatistical(
        @Header("Authorization") authorization: String?,
        @Body langRequest: LangRequest
    ): BaseResponse<StatisticalResponse>

    // 取得下注列表
    @POST("$V1_ORDER/bet/list")
    suspend fun getBetList(
        @Header("Authorization") authorization: String?,
        @Body betListRequest: BetListRequest
    ): BaseResponse<BetListResponse>

    // 预约下注信息栏位
    @POST("$V1_ORDER/reserve/getBetParameter")
    suspend fun getReserveBetParameter(
        @Header("Authorization") authorization: String?,
        @Body getReserveBetParameterRequest: GetReserveBetParameterRequest
    ): BaseResponse<GetReserveBetParameterResponse>

    // 预约下注列表
    @POST("$V1_ORDER/new/reserve/betList")
    suspend fun getReserveBetList(
        @Header("Authorization") authorization: String?,
        @Body reserveBetListRequest: ReserveBetListRequest
    ): BaseResponse<ReserveBetListResponse>

    // 建立预约下注
    @POST("$V1_ORDER/reserve/bet")
    suspend fun reserveBet(
        @Header("Authorization") authorization: String?,
        @Body reserveBetRequest: ReserveBetRequest
    ): BaseResponse<ReserveBetResponse>

    // 更新预约下注
    @POST("$V1_ORDER/reserve/update")
    suspend fun updateReserveBet(
        @Header("Authorization") authorization: String?,
        @Body updateReserveBetRequest: UpdateReserveBetRequest
    ): BaseResponse<Boolean>

    // 取消预约下注
    @POST("$V1_ORDER/reserve/cancel")
    suspend fun cancelReserveBet(
        @Header("Authorization") authorization: String?,
        @Body cancelReserveBetRequest: CancelReserveBetRequest
    ): BaseResponse<Boolean>

    // 取得余额
    @POST("$V1_USER/base")
    suspend fun getBalance(
        @Header("Authorization") authorization: String?,
    ): BaseResponse<BalanceResponse>

    /**
     * Path prefixes are joined to each endpoint suffix either with + or with a string template.
     * Both forms give compile-time constants, which annotation arguments require; for example
     * V1_ORDER + "/cashOut/bet" becomes "v1/order/cashOut/bet". With no leading slash, the paths
     * resolve against the path of the Retrofit base URL rather than the root of its host. Because
     * they are private, these prefixes cannot be referenced outside this interface.
     */
    companion object {
        // Used only by getBulletinAnnouncement, giving v1/bulletin/listPage.
        private const val V1_BULLETIN = "v1/bulletin"
        // Prefix for the five match endpoints: getList (used by two methods), getOnSaleLeagues,
        // getMatchDetail and statistical.
        private const val V1_MATCH = "v1/match"
        // Prefix for the thirteen order endpoints. The reserved-bet list sits under
        // v1/order/new/reserve/betList, while the other reserve calls use v1/order/reserve/..., so
        // the reserve calls cannot all share one longer prefix.
        private const val V1_ORDER = "v1/order"
        // Used only by getBalance, giving v1/user/base.
        private const val V1_USER = "v1/user"
    }
}
