/*
 * Wraps the GO sport HTTP API in suspend functions. Each one builds a request, mostly switches to
 * the injected IO dispatcher, and passes the service call through getResult from the base class. A
 * single GoApiService is built when the object is created. It uses a logging OkHttp client
 * carrying a TokenInterceptor over the shared SharedPreferencesManager. When a call gets a 401,
 * checkExpire fetches a fresh GO token from GamesRemoteSource, saves the GO params through that
 * same manager and repeats the call. Only the two live-score methods go through checkExpire.
 */
package com.yh.dbj.data.remote.source

import android.content.SharedPreferences
import com.yh.dbj.bean.BaseSetting
import java.util.concurrent.CancellationException
import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.request.go.GetOnSaleLeaguesRequest
import com.yh.dbj.bean.request.go.MatchResultsRequest
import com.yh.dbj.bean.request.go.MatchesRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.BetPreloadResponse
import com.yh.dbj.bean.response.go.GoEventListResponse
import com.yh.dbj.bean.response.go.leagues.GetOnSaleLeaguesResponse
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.remote.api.service.go.GoApiService
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.common.SharedPreferencesManager
import app.common.platformId
import app.common.Resource
import app.common.TokenInterceptor
import app.common.saveGoSportParams
import app.di.RetrofitFactory

class GoRemoteSource(
    private val converterFactory: retrofit2.converter.gson.GsonConverterFactory,
    private val baseSetting: BaseSetting,
    private val gamesRemoteSource: GamesRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager,
    internal val sportSettingSharedPreferences: SharedPreferences,
    internal val ioDispatcher: CoroutineDispatcher
) : GoRemoteDataSource() {
    /**
     * Built once per instance in the property initializer, after the constructor parameters are
     * assigned, so converterFactory, baseSetting and sharedPreferencesManager are already
     * available.
     */
    internal val goApiService = provideGoApiService()

    // When the GO session has expired (401), fetches a fresh GO token, stores it
    // and, if reCall is set, repeats the call once.
    internal suspend fun <T> checkExpire(
        call: suspend () -> BaseResponse<T>,
        reCall: Boolean = true
    ): BaseResponse<T> {
        // The first call runs outside the try, so an exception thrown here reaches the caller. Its
        // response is what comes back for any non-401 code, when reCall is false, or when the
        // token refresh throws.
        val response = call()
        try {
            if (response.code == 401) {
                // Asks for tokens for a list holding only GO's platform id.
                val result = gamesRemoteSource.getGameSportTokenV2(
                    arrayListOf(
                        SportPlatform.GO.platformId
                    )
                )
                // If the token request fails, nothing is saved, but the call below is still
                // repeated when reCall is true.
                if (result.status == Resource.Status.SUCCESS) {
                    // Only entries whose sportPlatform is GO and whose gameUrl is non-null are
                    // saved. Each matching entry is saved in turn.
                    result.data?.forEach {
                        val sportPlatform = it.gamePlatform?.sportPlatform
                        if (sportPlatform != null) {
                            if (sportPlatform == SportPlatform.GO) {
                                val params = it.gameUrl
                                if (params != null) {
                                    params.saveGoSportParams(sharedPreferencesManager)
                                }
                            }
                        }
                    }
                }
                // The repeated call's response is returned without being checked, so a second 401
                // goes back to the caller.
                return if (reCall) {
                    call()
                } else {
                    response
                }
            } else {
                return response
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates. Any other
            // exception, from the refresh or the repeated call, is swallowed and the first 401
            // response is returned.
            if (e is CancellationException) throw e
            return response
        }
    }

    /**
     * The client is tagged "GO" for logging. TokenInterceptor gets the same
     * SharedPreferencesManager that checkExpire saves refreshed params through.
     */
    private fun provideGoApiService(): GoApiService =
        RetrofitFactory.createGoApi(
            okHttpClient = RetrofitFactory.createLoggingClientBuilder("GO")
                .addInterceptor(TokenInterceptor(sharedPreferencesManager))
                .build(),
            converterFactory = converterFactory,
            clazz = GoApiService::class.java,
            baseSetting = baseSetting
        )

    suspend fun addFavorite(midList: List<Long>, goMatchGroupId: Int) = withContext(ioDispatcher) {
        getResult {
            addFavoriteRequest(midList, goMatchGroupId)
        }
    }

    suspend fun getAnnouncements(page: Int, size: Int) = withContext(ioDispatcher) {
        getResult {
            goApiService.getAnnouncements(page, size)
        }
    }

    suspend fun getBalance() = withContext(ioDispatcher) {
        getResult {
            goApiService.getBalance()
        }
    }

    suspend fun getBetPreload(
        betAmt: Double,
        parlay: Boolean,
        goOddTypeId: Int,
        items: List<BetPreloadRequest.Item>
    ) = withContext(ioDispatcher) {
        getResult {
            getBetPreloadRequest(betAmt, parlay, items, goOddTypeId)
        }
    }

    suspend fun getChampionEventList(
        goSportId: Int,
        goOrder: Int,
        size: Int
    ) = withContext(ioDispatcher) {
        getResult {
            getChampionEventListRequest(
                goSportId,
                goOrder,
                size
            )
        }
    }

    /**
     * Public overload without a page: MatchesRequest keeps its default page. The group id goes to
     * mt, the sport to sid and the league ids to lids.
     */
    suspend fun getEventList(
        sportId: Int,
        goMatchGroupId: Int,
        orderBy: Int,
        leagueIds: List<Long>,
        size: Int
    ) = this.getEventList(
        MatchesRequest(
            mt = goMatchGroupId,
            sid = sportId,
            order = orderBy,
            lids = leagueIds,
            size = size
        )
    )

    /**
     * Same as the overload above, except the current page number is set on the request.
     */
    suspend fun getEventListByFilterLeagueId(
        goMatchGroupId: Int,
        sportId: Int,
        orderBy: Int,
        leagueIds: List<Long>,
        current: Int,
        size: Int
    ) = this.getEventList(
        MatchesRequest(
            mt = goMatchGroupId,
            sid = sportId,
            order = orderBy,
            lids = leagueIds,
            page = current,
            size = size
        )
    )

    /**
     * Shared path for every event-list variant. It runs the prepared MatchesRequest on the IO
     * dispatcher.
     */
    private suspend fun getEventList(getEventListRequest: MatchesRequest) =
        withContext(ioDispatcher) {
            getResult {
                goApiService.getEventList(getEventListRequest)
            }
        }

    suspend fun getFavoriteList() = withContext(ioDispatcher) {
        getResult {
            goApiService.getFavoriteList()
        }
    }

    /**
     * Unlike most methods here, this does not switch to ioDispatcher, so it runs on the caller's
     * dispatcher. checkExpire sits inside getResult, so getResult sees the response after any
     * token refresh and repeat.
     */
    suspend fun getGameLiveScoreBasketball(mid: String, type: Int) = getResult {
        checkExpire({
            goApiService.getGameLiveScoreBasketball(mid = mid, type = type)
        })
    }

    /**
     * Same flow as the basketball variant, with the football endpoint.
     */
    suspend fun getGameLiveScoreFootball(mid: String, type: Int) = getResult {
        checkExpire({
            goApiService.getGameLiveScoreFootball(mid = mid, type = type)
        })
    }

    /**
     * The argument order differs from the service call: the service takes the sport id first, then
     * the event id, then the group id.
     */
    suspend fun getMatchDetail(goEventId: Long, goMatchGroupId: Int, goSportId: Int) =
        withContext(ioDispatcher) {
            getResult {
                goApiService.getMatchDetail(goSportId, goEventId, goMatchGroupId)
            }
        }

    suspend fun getMatchResultsList(matchResultsRequest: MatchResultsRequest) =
        withContext(ioDispatcher) { getResult { goApiService.getMatchResultsList(matchResultsRequest) } }

    suspend fun getMatchesPageEventList(
        goMatchGroupId: Int,
        sportId: Int,
        orderBy: Int,
        leagueIds: List<Long>,
        current: Int?,
        pageSize: Int?,
        beginTime: Long?,
        endTime: Long?
    ): Resource<GoEventListResponse> {
        // toInt keeps only the low 32 bits of a Long, so beginTime and endTime must fit in an Int
        // (at most 2147483647) to reach the server unchanged. A null is passed as null.
        val request = MatchesRequest(
            mt = goMatchGroupId,
            sid = sportId,
            order = orderBy,
            lids = leagueIds,
            page = current,
            size = pageSize,
            start = beginTime?.toInt(),
            end = endTime?.toInt()
        )
        return getEventList(request)
    }

    /**
     * start and end are sent as given. Nulls are passed through inside GetOnSaleLeaguesRequest.
     */
    suspend fun getOnSaleLeagues(
        mt: Int,
        sid: Int,
        start: Int?,
        end: Int?
    ): Resource<GetOnSaleLeaguesResponse> =
        withContext(ioDispatcher) { getResult { goApiService.getOnSaleLeagues(GetOnSaleLeaguesRequest(mt, sid, start, end)) } }

    /**
     * range is sent as a list of strings unchanged, together with state, page and size.
     */
    suspend fun getSettledBetRecordList(
        state: Int,
        range: List<String>,
        page: Int,
        size: Int
    ) = withContext(ioDispatcher) {
        getResult {
            goApiService.getSettledBetRecordList(state, range, page, size)
        }
    }

    suspend fun getStakeOrderStatus(ids: List<String>) = withContext(ioDispatcher) {
        getResult {
            goApiService.getStakeOrderStatus(ids)
        }
    }

    suspend fun getStat() = withContext(ioDispatcher) {
        getResult {
            goApiService.getStat()
        }
    }

    suspend fun getStatWithLeague(leagueId: Int) = withContext(ioDispatcher) {
        getResult {
            goApiService.getStatWithLeague(leagueId)
        }
    }

    /**
     * Goes through getUnSettledBetRecordListBlock from the base class rather than calling
     * goApiService directly.
     */
    suspend fun getUnSettledBetRecordList(
        state: Int,
        range: List<String>,
        page: Int,
        size: Int
    ) = withContext(ioDispatcher) {
        getResult {
            getUnSettledBetRecordListBlock(state, range, page, size)
        }
    }

    suspend fun listSave(betPreloadRequest: List<BetPreloadRequest>) = withContext(ioDispatcher) {
        getResult {
            listSaveBlock(betPreloadRequest)
        }
    }

    /**
     * Mirrors addFavorite, with the removal block from the base class.
     */
    suspend fun removeFavorite(midList: List<Long>, goMatchGroupId: Int) =
        withContext(ioDispatcher) {
            getResult { removeFavoriteBlock(midList, goMatchGroupId) }
        }

    /**
     * With parTypes null, this is a single bet: betAmt is sent as is, parlay is false, and parType
     * and parAmt are null. With parTypes, betAmt 10 and parTotal 3, it sends betAmt 30, parAmt 10
     * and parlay true.
     */
    suspend fun saveBet(
        betAmt: Double,
        goOddTypeId: Int,
        items: List<BetPreloadRequest.Item>,
        parTypes: BetPreloadResponse.ParTypes? = null
    ) = withContext(ioDispatcher) {
        getResult {
            // oddsAcceptMode is read on every call from the "GOacceptOdds" key in the sport
            // settings preferences, defaulting to 1 when the key is missing.
            goApiService.saveBet(
                BetPreloadRequest(
                    betAmt = betAmt * (parTypes?.parTotal ?: 1),
                    parlay = parTypes != null,
                    items = items,
                    oddsAcceptMode = sportSettingSharedPreferences.getInt("GOacceptOdds", 1),
                    otype = goOddTypeId,
                    parType = parTypes?.parType,
                    parAmt = if (parTypes != null) betAmt else null
                )
            )
        }
    }
}
