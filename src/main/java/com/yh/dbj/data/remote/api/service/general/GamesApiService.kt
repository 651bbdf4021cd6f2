/*
 * Declares Retrofit endpoints for sports games. They cover moving a balance to a game platform,
 * entering a game with a real or trial account, live details, text streams, scores and schedules
 * for football and basketball, menus and play lists, game tokens, hidden games, and maintenance
 * status. Football and basketball come as paired endpoints that share a request type but decode
 * into different result types, so callers must pick the method that matches the sport. Most calls
 * POST a body; a few take their inputs as path segments or query parameters instead.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.MenuList
import com.yh.dbj.bean.request.GamePlayListRequest
import com.yh.dbj.bean.request.GameSportTokenV2Request
import com.yh.dbj.bean.request.MatchResultRequest
import com.yh.dbj.bean.request.MenuListRequest
import com.yh.dbj.bean.request.SimpleGetLiveDetailRequest
import com.yh.dbj.bean.request.SportLiveStreamButtonRequest
import com.yh.dbj.bean.request.SportMaintainRequest
import com.yh.dbj.bean.response.ForwardGame
import com.yh.dbj.bean.response.GamePlayList
import com.yh.dbj.bean.response.HiddenGameResponse
import com.yh.dbj.bean.response.ReturnGameTokenResponse
import com.yh.dbj.bean.response.SportLiveStreamButtonResponse
import com.yh.dbj.bean.response.SportMaintainResponse
import com.yh.dbj.data.remote.api.HttpResult
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.bean.GameIds
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.bean.BLiveTextStream
import com.yh.dbj.fragment.eventinfo.moredata.football.realtime.bean.FLiveTextStream
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface GamesApiService {

    companion object {
        /**
         * Only getSportMaintainInfo uses this prefix. It is written in lower case, unlike the
         * other prefix, and the server receives the path exactly as written.
         */
        const val API_REC_GAMES = "api/Rec/Games"
        const val API_REC_PRODUCTCONFIG = "api/rec/productConfig"
    }

    /**
     * 体育根据平台网址金额余额切换
     */
    @POST("${API_REC_GAMES}/TransferAmountToPlatform")
    suspend fun transferAmountToPlatform(
        @Query("gamePlatform") gamePlatform: Int,
        @Query("gameId") gameId: Int,
        @Query("playId") playId: Int
    ): HttpResult<String>

    /**
     * 真实账号登录体育游戏
     */
    @POST("${API_REC_GAMES}/ForwardGame")
    suspend fun forwardGame(
        @Query("gamePlatform") gamePlatform: Int,
        @Query("gameId") gameId: Int,
        @Query("playId") playId: Int
    ): HttpResult<ForwardGame>

    /**
     * 试玩账号登录体育游戏
     */
    @POST("${API_REC_GAMES}/ForwardGameTrialPlay")
    suspend fun forwardGameTrialPlay(
        @Query("gamePlatform") gamePlatform: Int,
        @Query("gameId") gameId: Int,
        @Query("playId") playId: Int
    ): HttpResult<ForwardGame>

    /**
     * The football and basketball variants send the same SimpleGetLiveDetailRequest but decode
     * into GameLiveDetail and BGameLiveDetail respectively, so calling the wrong one for a match's
     * sport would mis-decode the reply.
     */
    @POST("${API_REC_GAMES}/GetGameLiveDetail/Football")
    suspend fun getGameLiveDetailFootball(@Body simpleGetLiveDetailRequest: SimpleGetLiveDetailRequest): HttpResult<GameLiveDetail>

    @POST("${API_REC_GAMES}/GetGameLiveDetail/Basketball")
    suspend fun getGameLiveDetailBasketball(@Body simpleGetLiveDetailRequest: SimpleGetLiveDetailRequest): HttpResult<BGameLiveDetail>

    /**
     * This GET variant puts matchId and source in the path instead of a body, and its payload may
     * be null. For example, matchId 987 and source 1 give ".../GetGameLiveDetail/987/1".
     */
    @GET("${API_REC_GAMES}/GetGameLiveDetail/{matchId}/{source}")
    suspend fun getGameLiveDetail(@Path("matchId") matchId: Long, @Path("source") source: Int): HttpResult<GameLiveDetail?>

    /**
     * Football text returns a list of entries, while the basketball counterpart returns a single
     * BLiveTextStream object. Both payloads are nullable.
     */
    @POST("${API_REC_GAMES}/GetGameLiveTextStreaming/Football")
    suspend fun getFootballGameLiveTextStream(@Body simpleGetLiveDetailRequest: SimpleGetLiveDetailRequest): HttpResult<List<FLiveTextStream>?>

    @POST("${API_REC_GAMES}/GetGameLiveTextStreaming/Basketball")
    suspend fun getBasketballGameLiveDataStream(@Body simpleGetLiveDetailRequest: SimpleGetLiveDetailRequest): HttpResult<BLiveTextStream?>

    /**
     * Both score calls return nullable lists, each of its own sport-specific type.
     */
    @POST("${API_REC_GAMES}/GetGameLiveScore/Football")
    suspend fun getGameLiveScoreFootball(@Body simpleGetLiveDetailRequest: SimpleGetLiveDetailRequest): HttpResult<List<GameLiveScoreFootball>?>

    @POST("${API_REC_GAMES}/GetGameLiveScore/Basketball")
    suspend fun getGameLiveScoreBasketball(@Body simpleGetLiveDetailRequest: SimpleGetLiveDetailRequest): HttpResult<List<GameLiveScoreBasketball>?>

    @POST("${API_REC_GAMES}/GamePlayListV")
    suspend fun getGamePlayList(@Body gamePlayListRequest: GamePlayListRequest): HttpResult<GamePlayList>

    /**
     * Unlike the live-detail pair, both schedule calls decode into the same MatchResult list type.
     */
    @POST("${API_REC_GAMES}/GetGameSchedule/Football")
    suspend fun getGameScheduleFootball(@Body matchResultRequest: MatchResultRequest): HttpResult<List<MatchResult>>

    @POST("${API_REC_GAMES}/GetGameSchedule/Basketball")
    suspend fun getGameScheduleBasketball(@Body matchResultRequest: MatchResultRequest): HttpResult<List<MatchResult>>

    /**
     * Both path values are Ints, so they are written as plain digits. For example, sportType 1
     * with source 3 gives ".../GetXjGameLiveList/1/3".
     */
    @GET("${API_REC_GAMES}/GetXjGameLiveList/{sportType}/{source}")
    suspend fun getXjGameLiveList(@Path("sportType") sportType: Int, @Path("source") gameLiveSourceId: Int): HttpResult<GameIds?>

    @POST("${API_REC_GAMES}/SportLiveStreamButtonV")
    suspend fun getSportLiveStreamButton(@Body sportLiveStreamButtonRequest: SportLiveStreamButtonRequest): HttpResult<SportLiveStreamButtonResponse?>

    /**
     * If culture is null, Retrofit leaves the query parameter out entirely.
     */
    @POST("${API_REC_GAMES}/MenuListV")
    suspend fun getMenuList(@Query("culture") culture: String?, @Body menuListRequest: MenuListRequest): HttpResult<MenuList?>

    /**
     * The annotation adds a fixed Culture header of zh-CN to every call, so callers cannot request
     * tokens in another language. HTTP header names are case-insensitive, so this header is the
     * same header as "culture".
     */
    @Headers("Culture: zh-CN")
    @POST("${API_REC_GAMES}/ReturnGameToken")
    suspend fun getGameSportToken(): HttpResult<List<ReturnGameTokenResponse>?>

    /**
     * The V2 call differs from the first token call only in its request body; the fixed header and
     * the nullable list type are the same.
     */
    @Headers("Culture: zh-CN")
    @POST("${API_REC_GAMES}/v2/ReturnGameToken")
    suspend fun getGameSportTokenV2(@Body gameSportTokenV2Request: GameSportTokenV2Request): HttpResult<List<ReturnGameTokenResponse>?>

    /**
     * Declares an ArrayList rather than a List, so the caller receives a mutable list it can edit
     * in place.
     */
    @POST("${API_REC_GAMES}/GetHiddenGameV2")
    suspend fun getHiddenGame2(): HttpResult<ArrayList<HiddenGameResponse>?>

    /**
     * Sits in this interface but uses the productConfig prefix rather than the games prefix. Its
     * payload is a nullable list.
     */
    @POST("${API_REC_PRODUCTCONFIG}/InMaintenances")
    suspend fun getSportMaintainInfo(@Body sportMaintainRequest: SportMaintainRequest): HttpResult<List<SportMaintainResponse>?>

}
