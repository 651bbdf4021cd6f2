package com.yh.dbj.data.remote.source

import app.common.Resource
import app.common.SharedPreferencesManager
import app.di.RetrofitFactory
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.request.GameInfoListRequest
import com.yh.dbj.bean.request.GetLeagueLogoRequest
import com.yh.dbj.bean.response.SupportInfoListBasketball
import com.yh.dbj.bean.response.SupportInfoListFootball
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.SportsSupportInfoApiService
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Match support info (Nami logos, stream, time, status and score) and league logos, from the
 * chat/stream API like ChatroomStreamsRemoteSource; every call carries the stored token as
 * "Bearer ..." and the locale's server language.
 */
class SportsSupportInfoRemoteSource(
    private val converterFactory: GsonConverterFactory,
    private val baseSetting: BaseSetting,
    private val sharedPreferencesManager: SharedPreferencesManager
) : BaseRemoteDataSource() {

    private val sportsSupportInfoApiService: SportsSupportInfoApiService by lazy {
        RetrofitFactory.createChatService(
            RetrofitFactory.createLoggingClientBuilder("SportsSupportInfo").build(),
            sharedPreferencesManager, converterFactory, baseSetting,
            SportsSupportInfoApiService::class.java
        )
    }

    private val authorization: String
        get() = "Bearer ${sharedPreferencesManager.getString("key_token") ?: ""}"

    private val coinType: Int
        get() = sharedPreferencesManager.getUserInfo()?.coinType?.value ?: AppBootstrap.locale.coinType

    suspend fun getSupportInfoFootball(gameIdList: List<String>, source: Int): Resource<SupportInfoListFootball> =
        getResult {
            sportsSupportInfoApiService.getFootballSupportInfo(
                authorization, AppBootstrap.locale.serverLang,
                GameInfoListRequest(gameId = gameIdList, source = source, coinType = coinType)
            )
        }

    suspend fun getSupportInfoBasketball(gameIdList: List<String>, source: Int): Resource<SupportInfoListBasketball> =
        getResult {
            sportsSupportInfoApiService.getBasketballSupportInfo(
                authorization, AppBootstrap.locale.serverLang,
                GameInfoListRequest(gameId = gameIdList, source = source, coinType = coinType)
            )
        }

    suspend fun getLeagueLogo(sportType: Int, leagueId: List<String>, source: Int): Resource<List<LeagueLogo>> =
        getResult {
            sportsSupportInfoApiService.getNewLeagueLogo(
                authorization, AppBootstrap.locale.serverLang,
                GetLeagueLogoRequest(sportType = sportType, leagueId = leagueId, source = source)
            )
        }
}
