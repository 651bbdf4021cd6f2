/*
 * Fetches football scores, basketball scores and league logos from a sports match route, each by a
 * POST with a GameInfoListRequest or GetLeagueLogoRequest body. Unlike the api/Rec services, each
 * method takes the Authorization and culture header values as arguments. Callers must therefore
 * supply both strings on every call, and Retrofit writes them into the request headers. Logos come
 * back as a list of LeagueLogo inside HttpResult.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.GameInfoListRequest
import com.yh.dbj.bean.request.GetLeagueLogoRequest
import com.yh.dbj.bean.response.SupportInfoListBasketball
import com.yh.dbj.bean.response.SupportInfoListFootball
import com.yh.dbj.data.remote.api.HttpResult
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * 赛事支持信息接口
 * 
 * 提供比分支持信息与联赛图标查询功能
 */
interface SportsSupportInfoApiService {

    companion object {
        /**
         * Versioned match route outside the api/Rec tree. The sport name and then score, or
         * league-logo, are appended to it, giving for example
         * api/sports/v2/matches/basketball/score.
         */
        const val MATCH_INFO_CONTROLLER = "api/sports/v2/matches"
    }

    /**
     * 获取足球支持信息
     * @param authorization 授权头
     * @param culture 文化
     * @param gameInfoListRequest 游戏信息列表请求
     */
    @POST("$MATCH_INFO_CONTROLLER/football/score")
    suspend fun getFootballSupportInfo(
        @Header("Authorization") authorization: String, 
        @Header("culture") culture: String, 
        @Body gameInfoListRequest: GameInfoListRequest
    ): HttpResult<SupportInfoListFootball>

    /**
     * 获取篮球支持信息
     * @param authorization 授权头
     * @param culture 文化
     * @param gameInfoListRequest 游戏信息列表请求
     */
    @POST("$MATCH_INFO_CONTROLLER/basketball/score")
    suspend fun getBasketballSupportInfo(
        @Header("Authorization") authorization: String, 
        @Header("culture") culture: String, 
        @Body gameInfoListRequest: GameInfoListRequest
    ): HttpResult<SupportInfoListBasketball>

    /**
     * 获取新的联赛图标
     * @param authorization 授权头
     * @param culture 文化
     * @param leagueLogoRequest 获取联赛图标请求
     */
    @POST("$MATCH_INFO_CONTROLLER/league-logo")
    suspend fun getNewLeagueLogo(
        @Header("Authorization") authorization: String,
        @Header("culture") culture: String,
        @Body leagueLogoRequest: GetLeagueLogoRequest
    ): HttpResult<List<LeagueLogo>>

}
