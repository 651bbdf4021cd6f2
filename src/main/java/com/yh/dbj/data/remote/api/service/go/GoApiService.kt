/*
 * Declares the Retrofit endpoints for one betting backend as suspend functions. They cover account
 * balance, notices, league filters and event lists, favourites, champion markets, match detail,
 * settled results, live match info, placing bets and reading order records. Each path is relative:
 * it is either built from the companion prefixes or written out, and it is resolved against the
 * base URL given to the Retrofit instance. Every call returns its payload wrapped in BaseResponse.
 * getBetPreload, saveBet and listSave all take BetPreloadRequest, the last as a list, and
 * getStakeOrderStatus then looks up saved orders by id.
 */
package com.yh.dbj.data.remote.api.service.go

import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.request.go.ChampionRequest
import com.yh.dbj.bean.request.go.FavoriteRequest
import com.yh.dbj.bean.request.go.GetOnSaleLeaguesRequest
import com.yh.dbj.bean.request.go.MatchResultsRequest
import com.yh.dbj.bean.request.go.MatchesRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.ChampionResponse
import com.yh.dbj.bean.response.go.DetailResponse
import com.yh.dbj.bean.response.go.GetStakeOrderStatusResponse
import com.yh.dbj.bean.response.go.GoAnnouncementResponse
import com.yh.dbj.bean.response.go.GoBalanceResponse
import com.yh.dbj.bean.response.go.GoEventListResponse
import com.yh.dbj.bean.response.go.GoListSaveBetResponse
import com.yh.dbj.bean.response.go.GoMatchResultsListResponse
import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.bean.response.go.GoSaveBetResponse
import com.yh.dbj.bean.response.go.StatResponse
import com.yh.dbj.bean.response.go.leagues.GetOnSaleLeaguesResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GoApiService {

    /**
     * The prefixes are const so they can appear inside annotation arguments. Not every path uses
     * them: the result, live-info, bet and order paths spell out "api/" literally and would not
     * follow a change to API.
     */
    companion object {
        /**
         * Root segment with no leading slash, so it is appended to the path of the base URL rather
         * than replacing it.
         */
        const val API = "api"

        /**
         * Expands to "api/match" and is used by the stat, favourite list, champion and detail
         * calls.
         */
        const val API_MATCH = "$API/match"

        /**
         * Expands to "api/match-special" and is used by the league filter data and event list
         * calls.
         */
        const val API_MATCH_SPECIAL = "$API/match-special"
    }

    /**
     * 获取账户余额
     */
    @GET("$API/finance/get-balance")
    suspend fun getBalance(
    ): BaseResponse<List<GoBalanceResponse>>

    /**
     * 服务公告
     */
    @GET("$API/notice/get-list")
    suspend fun getAnnouncements(
        @Query("page") page: Int = 1,
        @Query("size") size: Int,
    ): BaseResponse<GoAnnouncementResponse>

    /**
     * 获取正在售卖的联赛
     */
    @POST("$API_MATCH_SPECIAL/get-filter-data")
    suspend fun getOnSaleLeagues(
        @Body getOnSaleLeaguesRequest: GetOnSaleLeaguesRequest
    ): BaseResponse<GetOnSaleLeaguesResponse>

    /**
     * 获取赛事列表
     */
    @POST("$API_MATCH_SPECIAL/get-list")
    suspend fun getEventList(
        @Body getEventListRequest: MatchesRequest
    ): BaseResponse<GoEventListResponse>


    /**
     * 获取赛事列表 总共的赛事和冠军
     */
    @GET("$API_MATCH/stat")
    suspend fun getStat(
    ): BaseResponse<List<StatResponse>>

    /**
     * 获取联赛下的独赢和冠军赔率
     */
    @GET("$API_MATCH/stat")
    suspend fun getStatWithLeague(
        @Query("lid") lid: Int
    ): BaseResponse<List<StatResponse>>

    /**
     * 收藏赛事
     */
    @POST("$API/favorite/add")
    suspend fun addFavorite(
        @Body favoriteRequest: FavoriteRequest
    ): BaseResponse<Any>

    /**
     * 取消收藏
     */
    @POST("$API/favorite/del")
    suspend fun delFavorite(
        @Body favoriteRequest: FavoriteRequest
    ): BaseResponse<Any?>

    /**
     * 获取收藏列表
     */
    @GET("$API_MATCH/get-fav-list")
    suspend fun getFavoriteList(
    ): BaseResponse<GoEventListResponse>

    /**
     * 获取冠军玩法赛事列表
     */
    @POST("$API_MATCH/champion")
    suspend fun getChampionEventList(
        @Body championRequest: ChampionRequest
    ): BaseResponse<ChampionResponse>

    /**
     * 获取单场的详细数据
     */
    @GET("$API_MATCH/detail")
    suspend fun getMatchDetail(
        @Query("sid") sid: Int,
        @Query("mid") mid: Long,
        @Query("mt") mt: Int,
    ): BaseResponse<DetailResponse>

    /**
     * 获取已结算赛事列表
     */
    @POST("api/result/special-list")
    suspend fun getMatchResultsList(
        @Body matchResultsRequest: MatchResultsRequest
    ): BaseResponse<GoMatchResultsListResponse>

    /**
     * 获取实时能力值 足球
     */
    @GET("api/map-match-info/get-map-match-info-json")
    suspend fun getGameLiveScoreFootball(
        @Query("sid") sid: Int = 1,
        @Query("mid") mid: String,
        @Query("type") type: Int,
    ): BaseResponse<String>

    /**
     * 获取实时能力值 篮球
     */
    @GET("api/map-match-info/get-map-match-info-json")
    suspend fun getGameLiveScoreBasketball(
        @Query("sid") sid: Int = 2,
        @Query("mid") mid: String,
        @Query("type") type: Int,
    ): BaseResponse<String>

    /**
     * 投注反查
     */
    @POST("api/bet/preload")
    suspend fun getBetPreload(
        @Body betPreloadRequest: BetPreloadRequest
    ): BaseResponse<BetPreloadResponse>

    /**
     * 投注 单场
     */
    @POST("api/bet/save")
    suspend fun saveBet(
        @Body betPreloadRequest: BetPreloadRequest
    ): BaseResponse<GoSaveBetResponse>

    /**
     * 批量投注
     */
    @POST("api/bet/SpecialListSave")
    suspend fun listSave(
        @Body betPreloadRequest: List<BetPreloadRequest>
    ): BaseResponse<GoListSaveBetResponse>

    /**
     * 判断投注是否成功
     */
    @GET("api/order/get-state")
    suspend fun getStakeOrderStatus(
        @Query("ids") ids: List<String>
    ): BaseResponse<GetStakeOrderStatusResponse>

    /**
     * 获取未结注记录
     */
    @GET("api/order/get-unsettle")
    suspend fun getUnSettledBetRecordList(
        @Query("state") state: Int,
        @Query("range") range: List<String>,
        @Query("page") page: Int = 1,
        @Query("size") size: Int,
    ): BaseResponse<GoOrderResponse>

    /**
     * 获取已结注记录
     */
    @GET("api/order/get-settle")
    suspend fun getSettledBetRecordList(
        @Query("state") state: Int,
        @Query("range") range: List<String>,
        @Query("page") page: Int = 1,
        @Query("size") size: Int,
    ): BaseResponse<GoOrderResponse>
}
