/*
 * Declares the Retrofit endpoints for a second betting backend as suspend functions. They cover
 * balance, event and league lists, live and champion lists, menus and notices, match detail and
 * odds, the bet flow, order history and early cash-out. Every method sends a lang header and a
 * requestId header, the latter filled from its nullable authorization argument; Retrofit leaves
 * out any header whose value is null. Paths are relative and built from the private prefixes in
 * the companion object. Betting spans queryLatestMarketInfo, queryMarketMaxMinBetMoney, bet and
 * queryOrderStatus, and cash-out spans queryOrderPreSettleConfirm, getPreSettleOrderDetail and
 * orderPreSettle, but nothing here enforces an order between these calls.
 */
package com.yh.dbj.data.remote.api.service.panda

import com.yh.dbj.bean.request.panda.Balance
import com.yh.dbj.bean.request.panda.BetRequest
import com.yh.dbj.bean.request.panda.GetOrderListRequest
import com.yh.dbj.bean.request.panda.MenuInitResponse
import com.yh.dbj.bean.request.panda.PandaCashOutRequest
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.request.panda.QueryLatestMarketInfoRequest
import com.yh.dbj.bean.request.panda.QueryMarketMaxMinBetMoneyRequest
import com.yh.dbj.bean.request.panda.matches.ChampionResponse
import com.yh.dbj.bean.request.panda.matches.FavRequest
import com.yh.dbj.bean.request.panda.matches.FavResponse
import com.yh.dbj.bean.request.panda.matches.GetPandaLeagueListResponse
import com.yh.dbj.bean.request.panda.matches.LeagueFilterMatchesPageRequest
import com.yh.dbj.bean.request.panda.matches.MatchesPageRequest
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import com.yh.dbj.bean.request.panda.matches.MatchesRequest
import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.BetResponse
import com.yh.dbj.bean.response.panda.CashOutDetailResponse
import com.yh.dbj.bean.response.panda.CashOutStatusResponse
import com.yh.dbj.bean.response.panda.GetCategoryListResponse
import com.yh.dbj.bean.response.panda.GetMatchOddsInfoResponse
import com.yh.dbj.bean.response.panda.GetOrderListResponse
import com.yh.dbj.bean.response.panda.HotMenuListResponse
import com.yh.dbj.bean.response.panda.PandaBulletinResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.response.panda.QueryMarketMaxMinBetMoneyResponse
import com.yh.dbj.bean.response.panda.QueryOrderStatusResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Some paths back two methods that differ only in their declared types. noLiveMatchesPagePB is
 * sent either a MatchesPageRequest or a LeagueFilterMatchesPageRequest. liveMatchesPB is decoded
 * either as a List of PandaEvent or as ChampionResponse. The converter parses each reply into
 * whatever type the method declares, so the caller chooses the shape by choosing the method.
 */
interface PandaApiService {

    /**
     * 获取用户金额
     */
    @GET("$YEWU12_API_USER/amount")
    suspend fun getBalance(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
    ): BaseResponse<Balance>

    /**
     * 获取赛事列表
     */
    @POST("$YEWU11_V1_M/matchesPagePB")
    suspend fun getMatchesPageEventList(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Body getEventListRequest: LeagueFilterMatchesPageRequest
    ): BaseResponse<MatchesPageResponse>

    /**
     * Pages non-live events with a MatchesPageRequest body. It shares its path and its
     * MatchesPageResponse result with getLeagueFilterAppEventList, which sends a
     * LeagueFilterMatchesPageRequest instead.
     */
    @POST("$YEWU11_V1_M/noLiveMatchesPagePB")
    suspend fun getAppEventList(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Body getEventListRequest: MatchesPageRequest
    ): BaseResponse<MatchesPageResponse>

    /**
     * 获取联赛赛事列表
     */
    @POST("$YEWU11_V1_M/noLiveMatchesPagePB")
    suspend fun getLeagueFilterAppEventList(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Body getEventListRequest: LeagueFilterMatchesPageRequest
    ): BaseResponse<MatchesPageResponse>

    /**
     * 获取公告列表
     */
    @Headers("Content-Type: application/json")
    @POST("$YEWU11_V2/notice/frontListPB")
    suspend fun getBulletinAnnouncement(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
    ): BaseResponse<PandaBulletinResponse>

    /**
     * 获取菜单
     */
    @GET("$YEWU11_PUB_V1_M/menu/initPB")
    suspend fun getStatistical(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
    ): BaseResponse<MenuInitResponse>

    /**
     * 获取热门菜单
     */
    @GET("$YEWU11_V2/w/menu/hotList")
    suspend fun getHotList(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Query("menuType") menuType: Int,
        @Query("disabled") disabled: Int,
    ): BaseResponse<List<HotMenuListResponse>>


    /**
     * 获取联赛列表
     */
    @GET("$YEWU11_V1_M/getFilterMatchListPB")
    suspend fun getOnSaleLeagues2(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Query("type") type: Int,
        @Query("euid") euid: String,
        @Query("inputText") inputText: String,
        @Query("md") md: String
    ): BaseResponse<List<GetPandaLeagueListResponse>>

    /**
     * 获取赛事列表 实时数据
     */
    @POST("$YEWU11_V1_M/liveMatchesPB")
    suspend fun getAppLiveEventList(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Body getEventListRequest: MatchesRequest
    ): BaseResponse<List<PandaEvent>>

    /**
     * 获取赛事列表 实时数据 冠军
     */
    @POST("$YEWU11_V1_M/liveMatchesPB")
    suspend fun getAppLiveEventListChampion(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Body getEventListRequest: MatchesRequest
    ): BaseResponse<ChampionResponse>

    /**
     * 获取赛事详情
     */
    @GET("$YEWU11_V1_W/matchDetail/getMatchDetailPB")
    suspend fun getMatchDetail(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Query("mid") mid: String
    ): BaseResponse<PandaEvent>


    /**
     * 获取收藏赛事列表
     */
    @POST("$YEWU11_V1_W/structureMatchBaseInfoByMidsPB")
    suspend fun getMatchListFav(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Body favRequest: FavRequest
    ): BaseResponse<FavResponse>

    /**
     * 获取赛事赔率信息
     */
    @GET("$YEWU11_V1_W/matchDetail/getMatchOddsInfoPB")
    suspend fun getMatchOddsInfo(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Query("cuid") cuid: String?,
        @Query("mid") mid: String,
        @Query("mcid") mcid: String,
    ): BaseResponse<List<GetMatchOddsInfoResponse>>

    /**
     * 投注反查
     */
    @POST("$YEWU13_V1_BETORDER_CLIENT/queryLatestMarketInfo")
    suspend fun getQueryLatestMarketInfo(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Body queryLatestMarketInfoRequest: QueryLatestMarketInfoRequest?
    ): BaseResponse<List<QueryLatestMarketInfoResponse>>

    /**
     * 投注
     */
    @POST("$YEWU13_V1_BETORDER_CLIENT/bet")
    suspend fun getPlaceBet(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Body betRequest: BetRequest
    ): BaseResponse<BetResponse>

    /**
     * 投注反查 限额
     */
    @POST("$YEWU13_V1_BETORDER_CLIENT/queryMarketMaxMinBetMoney")
    suspend fun getQueryMarketMaxMinBetMoney(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Body queryMarketMaxMinBetMoneyRequest: QueryMarketMaxMinBetMoneyRequest
    ): BaseResponse<List<QueryMarketMaxMinBetMoneyResponse>>

    /**
     * 判断投注是否成功
     */
    @GET("$YEWU13_V1_BETORDER/queryOrderStatus")
    suspend fun getQueryOrderStatus(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Query("orderNos") orderNos: String
    ): BaseResponse<List<QueryOrderStatusResponse>>

    /**
     * 获取盘口
     */
    @GET("$YEWU11_V1_W/category/getCategoryList")
    suspend fun getCategoryList(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Query("sportId") sportId: String,
        @Query("mid") mid: String,
    ): BaseResponse<List<GetCategoryListResponse>>

    /**
     * 获取投注信息
     */
    @POST("$YEWU13_V1_BETORDER_CLIENT/getOrderListV4")
    suspend fun getBetList(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Body getOrderListRequest: GetOrderListRequest
    ): BaseResponse<GetOrderListResponse>


    /**
     *获取可以提前结算的注单
     */
    @GET("$YEWU13_V1_BETORDER/queryOrderPreSettleConfirm")
    suspend fun cashOutStatus(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
    ): BaseResponse<List<CashOutStatusResponse>>


    /**
     * 获取提前结算的注单详情
     */
    @GET("$YEWU13_V1_BETORDER_CLIENT/getPreSettleOrderDetail")
    suspend fun getPreSettleOrderDetail(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Query("orderNo") orderNo: String,
    ): BaseResponse<List<CashOutDetailResponse>>

    /**
     * 提前结算
     */
    @Headers("Content-Type: application/json")
    @POST("$YEWU13_V1_BETORDER/orderPreSettle")
    suspend fun obCashOut(
        @Header("requestId") authorization: String?,
        @Header("lang") langRequest: String,
        @Body pandaCashOutRequest: PandaCashOutRequest
    ): BaseResponse<Any>

    /**
     * The prefixes are private, so only this interface uses them, and const, so they can appear in
     * the annotation arguments above. Each path is a prefix plus a fixed tail: for example,
     * YEWU11_V1_M with "/liveMatchesPB" gives "yewu11/v1/m/liveMatchesPB". With no leading slash,
     * that path is appended to the base URL's path instead of replacing it.
     */
    companion object {
        // Used only by the menu init call, getStatistical.
        private const val YEWU11_PUB_V1_M = "yewu11/pub/v1/m"
        // Used by the event page, both non-live page calls, the league filter list and both live
        // list calls.
        private const val YEWU11_V1_M = "yewu11/v1/m"
        // Used by the match detail, favourite match info, match odds and category list calls.
        private const val YEWU11_V1_W = "yewu11/v1/w"
        // Used by the notice list and the hot menu list.
        private const val YEWU11_V2 = "yewu11/v2"
        // Used by the market recheck, bet placement, bet limit, order list and cash-out detail
        // calls. It is written out in full rather than built from YEWU13_V1_BETORDER, so changing
        // one does not move the other.
        private const val YEWU13_V1_BETORDER_CLIENT = "yewu13/v1/betOrder/client"
        // Used only by getBalance, through the "/amount" tail.
        private const val YEWU12_API_USER = "yewu12/api/user"
        // Used by order status, cash-out availability and the cash-out request itself, obCashOut.
        private const val YEWU13_V1_BETORDER = "yewu13/v1/betOrder"
    }
}
