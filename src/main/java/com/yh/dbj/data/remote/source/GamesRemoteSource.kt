/*
 * Wraps a Retrofit games service so callers get each endpoint's outcome as a Resource, produced by
 * the inherited getResult helper. The service is built once, at construction, from the injected
 * Gson converter, the base setting and an HTTP client whose auth interceptor reads the shared
 * preferences store. Each public suspend method maps its arguments onto one service call and
 * passes that call to getResult. Several methods first pack a game id and source number into a
 * SimpleGetLiveDetailRequest. The same preferences store also supplies the language that
 * getMenuList sends, so both depend on its current contents.
 */
package com.yh.dbj.data.remote.source

import app.common.AuthInterceptor
import app.common.SharedPreferencesManager
import app.common.Resource
import app.di.RetrofitFactory
import com.yh.dbj.bean.BaseSetting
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
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.GamesApiService
import com.yh.dbj.fragment.eventinfo.bean.BGameLiveDetail
import com.yh.dbj.fragment.eventinfo.bean.GameIds
import com.yh.dbj.fragment.eventinfo.bean.GameLiveDetail
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreBasketball
import com.yh.dbj.fragment.eventinfo.moredata.api.GameLiveScoreFootball
import com.yh.dbj.fragment.eventinfo.moredata.basketball.realtime.bean.BLiveTextStream
import com.yh.dbj.fragment.eventinfo.moredata.football.realtime.bean.FLiveTextStream
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import retrofit2.converter.gson.GsonConverterFactory

/**
 * All three constructor values are stored as properties because provideGamesApiService reads them
 * during initialization.
 */
class GamesRemoteSource(
    private val converterFactory: GsonConverterFactory,
    private val baseSetting: BaseSetting,
    private val sharedPreferencesManager: SharedPreferencesManager
) : BaseRemoteDataSource() {
    /**
     * Initialized when the object is constructed, so the constructor properties it needs are
     * already assigned; every method below reuses this one instance.
     */
    private val gamesApiService: GamesApiService = provideGamesApiService()

    /**
     * The client is built once per source instance. AuthInterceptor gets the same SharedPreferencesManager
     * used elsewhere here, so every call on this service carries whatever auth state that store
     * holds when the request is sent.
     */
    private fun provideGamesApiService() = RetrofitFactory.createFakeApiAlt(
        RetrofitFactory.createLoggingClientBuilder("GN")
            .addInterceptor(AuthInterceptor(sharedPreferencesManager))
            .build(),
        converterFactory,
        baseSetting,
        GamesApiService::class.java
    )

    /**
     * The three ids go to the service in the same order as received, and forwardGameTrialPlay and
     * transferAmountToPlatform follow the same pattern.
     */
    suspend fun forwardGame(
        gamePlatform: Int,
        gameId : Int,
        playId: Int
    ) = getResult { gamesApiService.forwardGame(gamePlatform,gameId,playId) }

    suspend fun forwardGameTrialPlay(
        gamePlatform: Int,
        gameId : Int,
        playId: Int
    ) = getResult { gamesApiService.forwardGameTrialPlay(gamePlatform,gameId,playId) }

    /**
     * The caller's source value becomes the second field of the request body sent to the
     * basketball data-stream endpoint.
     */
    suspend fun getBasketballGameLiveTextStream(
        gameId: Long,
        source :Int,
    ) = getResult { gamesApiService.getBasketballGameLiveDataStream(SimpleGetLiveDetailRequest(gameId,source)) }

    suspend fun getFootballGameLiveTextStream(
        gameId : Long,
        sourceNumber : Int,
    ) = getResult { gamesApiService.getFootballGameLiveTextStream(SimpleGetLiveDetailRequest(gameId,sourceNumber)) }

    /**
     * Unlike the sport-specific detail calls, the match id and source are passed as separate
     * service arguments rather than wrapped in a request body.
     */
    suspend fun getGameLiveDetail(
        matchId : Long,
        source : Int,
    ) = getResult { gamesApiService.getGameLiveDetail(matchId,source) }


    suspend fun getGameLiveDetailBasketball(
        gameId : Long,
        source : Int
    ) = getResult { gamesApiService.getGameLiveDetailBasketball(SimpleGetLiveDetailRequest(gameId,source)) }


    suspend fun getGameLiveDetailFootball(
        gameId : Long,
        source : Int,
    ) = getResult { gamesApiService.getGameLiveDetailFootball(SimpleGetLiveDetailRequest(gameId,source)) }


    suspend fun getGameLiveScoreBasketball(
        gameId: Long,
        sourceNumber: Int
    ) = getResult { gamesApiService.getGameLiveScoreBasketball(SimpleGetLiveDetailRequest(gameId,sourceNumber)) }

    suspend fun getGameLiveScoreFootball(
        gameId: Long,
        sourceNumber: Int,
    ) = getResult { gamesApiService.getGameLiveScoreFootball(SimpleGetLiveDetailRequest(gameId,sourceNumber)) }

    /**
     * The two ids are combined into a GamePlayListRequest in the order gameId, then gameTypeId.
     */
    suspend fun getGamePlayList(
        gameId: Int,
        gameTypeId : Int,
    ) = getResult { gamesApiService.getGamePlayList(GamePlayListRequest(gameId, gameTypeId)) }

    /**
     * The caller builds the whole request, and it is forwarded unchanged; the football variant
     * below does the same.
     */
    suspend fun getGameScheduleBasketball(
        matchResultRequest: MatchResultRequest
    ) = getResult { gamesApiService.getGameScheduleBasketball(matchResultRequest) }

    suspend fun getGameScheduleFootball(
        matchResultRequest: MatchResultRequest
    ) = getResult { gamesApiService.getGameScheduleFootball(matchResultRequest) }

    suspend fun getGameSportToken() = getResult {
        gamesApiService.getGameSportToken()
    }

    /**
     * The explicit return type fixes getResult's output to a list of token responses, one element
     * type for the whole platform list.
     */
    suspend fun getGameSportTokenV2(platformID: ArrayList<Int>) : Resource<List<ReturnGameTokenResponse>> {
        return getResult { gamesApiService.getGameSportTokenV2(GameSportTokenV2Request(platformID)) }
    }

    suspend fun getHiddenGame2() = getResult { gamesApiService.getHiddenGame2() }

    /**
     * With no argument, a default MenuListRequest is built on each call.
     */
    suspend fun getMenuList(
        menuListRequest: MenuListRequest = MenuListRequest()
    ): Resource<MenuList> {
        // The culture is resolved once, before the request is issued
        val culture = sharedPreferencesManager.getUserInfo()?.coinType?.serverLang
        // The culture is null when there is no stored user info, coin type or server language, and
        // it is passed to the service as is.
        return getResult { gamesApiService.getMenuList(culture, menuListRequest) }
    }
    /**
     * A new default request object is created for every call, here and in getSportMaintainInfo.
     */
    suspend fun getSportLiveStreamButton() = getResult { gamesApiService.getSportLiveStreamButton(SportLiveStreamButtonRequest()) }
    suspend fun getSportMaintainInfo() = getResult { gamesApiService.getSportMaintainInfo(SportMaintainRequest()) }
    suspend fun getXjGameLiveList(
        sportType: Int,
        sourceNumber: Int
    ) = getResult { gamesApiService.getXjGameLiveList(sportType,sourceNumber) }


    /**
     * The ids are forwarded in the same order that forwardGame uses.
     */
    suspend fun transferAmountToPlatform(
        gamePlatform: Int,
        gameId: Int,
        playId: Int
    ) = getResult { gamesApiService.transferAmountToPlatform(gamePlatform, gameId, playId) }
}
