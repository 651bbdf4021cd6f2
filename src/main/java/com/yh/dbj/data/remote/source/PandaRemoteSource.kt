/*
 * Wraps the Panda sports API for the data layer, returning each request's outcome to callers as a
 * Resource. Most public calls run a request through checkExpire and then getResultPanda.
 * checkExpire watches for the expired-token code, asks the games service for fresh Panda sport
 * parameters, saves them with the preferences manager and, except for bet placement, repeats the
 * request once. The stored token is read from shared preferences by getSpPandaToken, and
 * live-score lookups are passed straight to GamesRemoteSource. getStatistical skips the expiry
 * check entirely.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.AppBootstrap
import java.util.concurrent.CancellationException
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.request.panda.Balance
import com.yh.dbj.bean.request.panda.BetRequest
import com.yh.dbj.bean.request.panda.MenuInitResponse
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.request.panda.QueryLatestMarketInfoRequest
import com.yh.dbj.bean.request.panda.QueryMarketMaxMinBetMoneyRequest
import com.yh.dbj.bean.request.panda.matches.ChampionResponse
import com.yh.dbj.bean.request.panda.matches.FavResponse
import com.yh.dbj.bean.request.panda.matches.GetPandaLeagueListResponse
import com.yh.dbj.bean.request.panda.matches.LeagueFilterMatchesPageRequest
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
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
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.constant.panda.PandaSortType
import com.yh.dbj.data.remote.PandaRemoteDataSource
import com.yh.dbj.data.remote.api.service.panda.PandaApiService
import retrofit2.converter.gson.GsonConverterFactory
import app.common.OddsDomainInterceptor
import app.common.SharedPreferencesManager
import app.common.platformId
import app.common.Resource
import app.common.saveObSportParams
import app.di.RetrofitFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The Retrofit service and the language code are fixed when an instance is built; the same
 * preferences manager serves both the service's interceptor and token storage.
 */
class PandaRemoteSource(
    private val converterFactory: retrofit2.converter.gson.GsonConverterFactory,
    private val baseSetting: BaseSetting,
    private val gamesRemoteSource: GamesRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager
) : PandaRemoteDataSource() {

    /**
     * Created during construction from the constructor parameters, so the service and its
     * interceptor exist before any request method runs.
     */
    internal val pandaApiService = providePandaApiService()

    /**
     * Worked out once at construction from AppBootstrap.locale: VI gives "vi", BR gives "en", any
     * other locale gives "zh". A later locale change is not picked up by this instance.
     */
    internal val languageType = when (AppBootstrap.locale) {
        SupportedLocale.VI -> "vi"
        SupportedLocale.BR -> "en"
        else -> "zh"
    }

    /**
     * Runs [call]; when the response reports an expired token, fetches a new Panda token
     * and, if [recall] is set, runs [call] once more.
     */
    private suspend fun <T> checkExpire(
        call: suspend () -> BaseResponse<T>,
        recall: Boolean = true
    ): BaseResponse<T> {
        // The first call sits outside the try, so an exception from it reaches the caller
        // unchanged; only the refresh and the repeat are guarded.
        val response = call.invoke()
        try {
            if (response.code == "0401013") {
                //token过期了
                val platformIds = arrayListOf(SportPlatform.PANDA.platformId)
                // Asks the games service for a new sport token for the Panda platform alone; any
                // status other than SUCCESS leaves the stored parameters as they were, and the
                // steps below still run.
                val resource = gamesRemoteSource.getGameSportTokenV2(platformIds)
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        resource.data?.forEach {
                            it.gamePlatform?.sportPlatform?.let {  platform ->
                                if (platform == SportPlatform.PANDA) {
                                    // Entries with no platform, a non-Panda platform or no gameUrl
                                    // are skipped; a Panda gameUrl is handed with the preferences
                                    // manager to saveObSportParams.
                                    it.gameUrl?.let { it1 -> it1.saveObSportParams(sharedPreferencesManager) }
                                }
                            }
                        }
                    }

                    else -> {}
                }
                // With recall off, the refresh still happens, but the caller gets the
                // expired-token response itself.
                if (!recall) {
                    return response
                }
                // The second response is returned whatever its code, so a request runs at most
                // twice per checkExpire call.
                return call.invoke()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops; any other exception from
            // the refresh or the repeat is dropped, and the first, expired-token response is
            // returned.
            if (e is CancellationException) throw e
        }
        return response
    }

    internal fun getSpPandaToken(): String? {
        // Read fresh from the preferences manager on every call and never cached here, so a value
        // saved after a refresh is seen by the next read.
        return sharedPreferencesManager.getString("KEY_OB_SPORT_TOKEN")
    }

    private fun providePandaApiService(): PandaApiService {
        // The HTTP client logs under the PANDA tag and gets an OddsDomainInterceptor built on the
        // same preferences manager before the Retrofit service is created from it.
        val client = RetrofitFactory.createLoggingClientBuilder("PANDA").addInterceptor(OddsDomainInterceptor(sharedPreferencesManager)).build()
        return RetrofitFactory.createObApi(
            client, converterFactory,
            baseSetting, PandaApiService::class.java
        )
    }

    suspend fun cashOut(
        id: String, cashOutStake: Double, unitCashOutPayoutStake: Double
    ): Resource<Any> {
        // The three amounts go unchanged to fetchCashOut; after a token refresh, the same cash-out
        // request may be sent a second time.
        return getResultPanda { checkExpire({ fetchCashOut(id, cashOutStake, unitCashOutPayoutStake) }) }
    }
    suspend fun cashOutStatus(): Resource<List<CashOutStatusResponse>> {
        return getResultPanda { checkExpire({ fetchCashOutStatus() }) }
    }

    suspend fun getBalance(): Resource<Balance> {
        return getResultPanda { checkExpire({ fetchBalance() }) }
    }

    /**
     * The Panda wallet amount for the balance LiveData: one value per collection, nothing when the
     * request fails or carries no data.
     */
    fun getPandaBalance(): Flow<Double> = flow {
        getBalance().data?.let { emit(it.amount) }
    }

    // Live scores come from the games service, which serves every platform by source number.
    suspend fun getGameLiveScoreFootball(gameId: Long, sourceNumber: Int) =
        gamesRemoteSource.getGameLiveScoreFootball(gameId, sourceNumber)

    suspend fun getBetList(
        page: Int, size: Int, timeType: Int?, orderStatus: Int
    ): Resource<GetOrderListResponse> {
        // Time filtering applies only when orderStatus is not 0: orderStatus 0 with timeType 3
        // sends null, while orderStatus 1 with timeType 3 sends 3.
        val tempTime = if (orderStatus == 0) null else timeType
        return getResultPanda { checkExpire({ fetchBetList(page, size, tempTime, orderStatus) }) }
    }

    suspend fun getBulletinAnnouncement(): Resource<PandaBulletinResponse> {
        return getResultPanda { checkExpire({ fetchBulletinAnnouncement() }) }
    }

    suspend fun getCategoryList(
        sportId: String, mid: String
    ): Resource<List<GetCategoryListResponse>> {
        return getResultPanda { checkExpire({ fetchCategoryList(sportId, mid) }) }
    }


    suspend fun getEventListByFilterLeagueId(
        sportId: Int,
        type: Int,
        leagueId: String,
        current: Int,
        pageSize: Int
    ): Resource<MatchesPageResponse> {
        // Lists one league sorted by PandaSortType.NAME with no begin time. The token is read
        // twice: once for the private overload and once inside the request object.
        return getEventListNoLive(
            getSpPandaToken(),
            LeagueFilterMatchesPageRequest(
                current, pageSize, sportId.toString(), getSpPandaToken(),
                PandaSortType.NAME.id, type, leagueId
            )
        )
    }

    suspend fun getEventListLive(
        sportId: Int, type: Int, orderBy: Int
    ): Resource<List<PandaEvent>>? {
        val spPandaToken = getSpPandaToken()
        // Unlike the other list calls, this one makes no request and returns null, not a failed
        // Resource, when no token is stored or the token is empty; callers must handle null.
        if (spPandaToken.isNullOrEmpty()) return null
        return getResultPanda { checkExpire({ fetchEventListLive(sportId, orderBy, type) }) }
    }

    suspend fun getEventListLiveChampion(
        sportId: Int, type: Int, orderBy: Int
    ): Resource<ChampionResponse> {
        return getResultPanda { checkExpire({ fetchEventListLiveChampion(sportId, orderBy, type) }) }
    }

    suspend fun getEventListNoLive(
        sportId: Int,
        type: Int,
        orderBy: Int,
        current: Int?,
        pageSize: Int
    ): Resource<MatchesPageResponse> {
        // This overload passes plain ids to fetchEventListNoLive with no league id or begin time,
        // whereas the league-filter overloads go through the private one that takes a request
        // object.
        return getResultPanda { checkExpire({ fetchEventListNoLive(current, pageSize, sportId, orderBy, type) }) }
    }

    suspend fun getHotList(): Resource<List<HotMenuListResponse>> {
        return getResultPanda { checkExpire({ fetchHotList() }) }
    }

    suspend fun getMatchDetail(
        matchId: Long
    ): Resource<PandaEvent> {
        return getResultPanda {checkExpire({ fetchMatchDetail(matchId) }) }
    }

    /**
     * One event's detail as a one-item Event list, for the event-info page; the status, message
     * and code of the detail call are kept, and no data gives no list.
     */
    suspend fun getEventInfo(
        eventId: String, sportType: SportType, matchGroup: MatchGroup
    ): Resource<List<Event>> {
        // toLong throws NumberFormatException for a non-numeric id before any request is made.
        val resource = getMatchDetail(eventId.toLong())
        val events = resource.data?.let { listOf(EventUtil.translateEvent(sportType, matchGroup, it)) }
        // The Resource is rebuilt rather than returned as is because its data type changes from
        // PandaEvent to a list of Event.
        return Resource(resource.status, events, resource.message, resource.code)
    }

    suspend fun getMatchListFav(
        matchIdList: String
    ): Resource<FavResponse> {
        return getResultPanda { checkExpire({ fetchMatchListFav(matchIdList) }) }
    }

    suspend fun getMatchOddsInfo(
        mcid: String, matchId: Long
    ): Resource<List<GetMatchOddsInfoResponse>> {
        // Arguments go in the order matchId then mcid, the reverse of this method's parameter
        // order.
        return getResultPanda { checkExpire({ fetchMatchOddsInfo(matchId, mcid) }) }
    }

    suspend fun getMatchesPageEventList(
        sportId: Int, type: Int, tid: String, orderBy: Int, current: Int?, pageSize: Int
    ): Resource<MatchesPageResponse> {
        return getResultPanda {checkExpire({ fetchMatchesPageEventList(current, pageSize, sportId, orderBy, type, tid) }) }
    }

    suspend fun getOnSaleLeagues2(
        sportId: Int, type: Int, timesTamp: String
    ): Resource<List<GetPandaLeagueListResponse>> {
        // fetchOnSaleLeagues2 takes type before sportId, the reverse of this method's parameter
        // order.
        return getResultPanda { checkExpire({ fetchOnSaleLeagues2(type, sportId, timesTamp) }) }
    }

    suspend fun getPlaceBet(
        acceptOdds: Int, seriesOrders: List<BetRequest.SeriesOrdersInfo>
    ): Resource<BetResponse> {
        // recall is false here, so on an expired token the token is refreshed but the bet is not
        // sent again. One getPlaceBet call therefore sends at most one bet request, and the caller
        // sees the expired response.
        return getResultPanda { checkExpire({ fetchPlaceBet(acceptOdds, seriesOrders) },false)}
    }

    suspend fun getPreSettleOrderDetail(id: String): Resource<List<CashOutDetailResponse>> {
        return getResultPanda { checkExpire({ fetchPreSettleOrderDetail(id) }) }
    }
    suspend fun getQueryLatestMarketInfo(queryLatestMarketInfoRequest: QueryLatestMarketInfoRequest?): Resource<List<QueryLatestMarketInfoResponse>> {
        return getResultPanda { checkExpire({ fetchQueryLatestMarketInfo(queryLatestMarketInfoRequest) }) }
    }
    suspend fun getQueryMarketMaxMinBetMoney(queryMarketMaxMinBetMoneyRequest: QueryMarketMaxMinBetMoneyRequest): Resource<List<QueryMarketMaxMinBetMoneyResponse>> {
        return getResultPanda { checkExpire({ fetchQueryMarketMaxMinBetMoney(queryMarketMaxMinBetMoneyRequest) }) }
    }

    suspend fun getQueryOrderStatus(orderNos: String): Resource<List<QueryOrderStatusResponse>> {
        return getResultPanda { checkExpire({ fetchQueryOrderStatus(orderNos) }) }
    }

    suspend fun getStatistical(): Resource<MenuInitResponse> {
        return getResultPanda {
            // Called straight on the service without checkExpire, so an expired token is not
            // refreshed here; the current token and the language code go with the request.
            pandaApiService.getStatistical(getSpPandaToken(), languageType)
        }
    }

    suspend fun getEventListNoLive(
        sportId: Int,
        type: Int,
        tid: String,
        orderBy: Int,
        current: Int?,
        pageSize: Int,
        beginTime: String?
    ): Resource<MatchesPageResponse> {
        // A null beginTime becomes an empty string, while a null current is passed on as is.
        return getEventListNoLive(
            getSpPandaToken(),
            LeagueFilterMatchesPageRequest(
                current,
                pageSize,
                sportId.toString(),
                getSpPandaToken(),
                orderBy,
                type,
                tid,
                beginTime ?: ""
            )
        )
    }

    private suspend fun getEventListNoLive(
        spPandaToken: String?,
        getEventListRequest: LeagueFilterMatchesPageRequest
    ): Resource<MatchesPageResponse> {
        // The token is read again inside the lambda, so a retry after a token refresh sends the
        // refreshed value; the request still holds the token read before the call.
        return getResultPanda {checkExpire({ fetchEventListNoLive(getSpPandaToken(), getEventListRequest) }) }
    }
}
