/*
 * Wraps each FB sports request in an expired-token check and a result wrapper before handing it to
 * callers. A Retrofit service is built once, at construction, from the injected converter, the
 * settings and a logging client whose interceptor reads shared preferences. Public methods turn
 * null arguments into empty values, pass a request lambda to checkExpire, and hand its
 * BaseResponse to getResult from the base class. On code 14010, checkExpire refreshes the stored
 * FB token through GamesRemoteSource and, for most calls, repeats the request once. betMultiple,
 * cancelReserveBet and singlePass do not repeat it, and getStatistical skips the check.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.request.fb.AskAmountDataRequest
import com.yh.dbj.bean.request.fb.BatchBetMatchMarketRequest
import com.yh.dbj.bean.request.fb.BetListRequest
import com.yh.dbj.bean.request.fb.BetMultipleRequest
import com.yh.dbj.bean.request.fb.BulletinRequest
import com.yh.dbj.bean.request.fb.CancelReserveBetRequest
import com.yh.dbj.bean.request.fb.CashOutRequest
import com.yh.dbj.bean.request.fb.CashOutStatusRequest
import com.yh.dbj.bean.request.fb.FbBetOption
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
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.GetEventListResponse
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FBLeagueType
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.FbRemoteDataSource
import com.yh.dbj.data.remote.api.service.fb.FbApiService
import app.common.FootballDomainInterceptor
import app.common.SharedPreferencesManager
import app.common.platformId
import app.common.Resource
import app.common.saveFbSportParams
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.coroutines.cancellation.CancellationException
import app.di.RetrofitFactory

/**
 * gamesRemoteSource supplies fresh sport tokens and sharedPreferencesManager stores them. The same
 * preferences instance feeds the interceptor, checkExpire and getSpFbToken.
 */
class FbRemoteSource(
    private val converterFactory: GsonConverterFactory,
    private val baseSetting: BaseSetting,
    private val gamesRemoteSource: GamesRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager,
) : FbRemoteDataSource() {

    /**
     * This is initialised during construction; the constructor-parameter properties it reads are
     * already set, because they are initialised before body properties.
     */
    internal val fbApiService: FbApiService = provideFbApiService()

    private fun provideFbApiService(): FbApiService {
        // The interceptor is added to the FB-tagged logging builder before build(), so every
        // request from this service passes through it.
        return RetrofitFactory.createFakeApi(
            RetrofitFactory.createLoggingClientBuilder("FB")
                .addInterceptor(FootballDomainInterceptor(sharedPreferencesManager))
                .build(),
            converterFactory = converterFactory,
            baseSetting,
            FbApiService::class.java
        )
    }


    // On an expired token (code 14010) refreshes the FB sport token and, if reCall, repeats the call
    private suspend fun <T> checkExpire(call: suspend () -> BaseResponse<T>, reCall: Boolean = true): BaseResponse<T> {
        // The first call always runs, and its response is the fallback returned whenever the
        // repeat is skipped or the refresh path throws.
        val response = call()
        // Example: success=false with code 14010 takes the refresh branch. success=true returns at
        // once whatever the code, and so does a failure with any other code.
        return if (response.success || response.code != 14010) {
            response
        } else {
            try {
                // Only the FB platform id is requested. A non-SUCCESS status saves nothing but
                // does not stop the repeat below.
                val result = gamesRemoteSource.getGameSportTokenV2(arrayListOf(SportPlatform.FB.platformId))
                when (result.status) {
                    Resource.ResultStatus.SUCCESS -> {
                        result.data?.forEach {
                            // Entries whose platform is missing or is not FB are skipped, and an
                            // FB entry without a gameUrl saves nothing.
                            if (it.gamePlatform?.sportPlatform?.let { sportPlatform -> sportPlatform == SportPlatform.FB } == true) {
                                it.gameUrl?.let { url -> url.saveFbSportParams(sharedPreferencesManager) }
                            }
                        }
                    }

                    else -> {}
                }
                // With reCall false, the stored parameters are refreshed for later calls, but the
                // caller still gets the expired response.
                if (!reCall) return response
                // The call is repeated only once, and its response is returned as it is, even if
                // it again carries 14010.
                call()
            } catch (e: Exception) {
                // Cancellation is rethrown so coroutine cancellation still propagates. Any other
                // exception from the refresh or the repeat yields the original response.
                if (e is CancellationException) throw e
                response
            }
        }
    }

    /**
     * The token is read from preferences on each call rather than cached, so getStatistical uses
     * whatever value is stored at that moment.
     */
    internal fun getSpFbToken(): String? {
        return sharedPreferencesManager.getString("KEY_FB_SPORT_TOKEN")
    }

    /**
     * Null ids are sent as an empty list.
     */
    suspend fun askAmountData(ids: List<String>?) = getResult { checkExpire({ requestAskAmountData(ids.orEmpty()) }) }

    suspend fun betMultiple(
        betMultipleData: List<BetMultipleRequest.BetMultipleItem>?,
        betOptionList: List<FbBetOption>?
    ) = getResult {
        checkExpire(
            {
                // Null lists become empty. checkExpire is told not to repeat, so this request is
                // sent at most once per call.
                requestBetMultiple(betMultipleData.orEmpty(), betOptionList.orEmpty())
            }, false)
    }

    suspend fun cancelReserveBet(reserveId: String?) = getResult {
        checkExpire(
            {
                // A null reserveId is sent as an empty string, and the request is not resent after
                // a token refresh.
                requestCancelReserveBet(reserveId.orEmpty())
            }, false
        )
    }

    suspend fun cashOut(id: String?, cashOutStake: Double, unitCashOutPayoutStake: Double) =
        getResult {
            checkExpire(
                {
                    // The arguments are reordered here: the stake comes first and the id second.
                    requestCashOut(cashOutStake, id.orEmpty(), unitCashOutPayoutStake)
                }
            )
        }

    suspend fun getBalance() = getResult {
        checkExpire(
            {
                requestBalance()
            }
        )
    }

    suspend fun getBatchBetMatchMarket(batchBetMatchMarketRequest: BatchBetMatchMarketRequest?) =
        getResult {
            checkExpire(
                {
                    requestBatchBetMatchMarket(batchBetMatchMarketRequest)
                }
            )
        }

    /**
     * Null startTime and endTime are passed through unchanged.
     */
    suspend fun getBetList(isSettled: Boolean, startTime: Long?=null, endTime: Long?=null) = getResult {
        checkExpire(
            {
                requestBetList(isSettled, startTime, endTime)
            }
        )
    }

    // 获取全局公告
    // current当前页，size每页条数
    suspend fun getBulletinAnnouncement(current: Int, size: Int) = getResult {
        checkExpire(
            {
                requestBulletinAnnouncement(current, size)
            }
        )
    }

    suspend fun getCashOutStatus(id: String?) = getResult {
        checkExpire(
            {
                // A null id is sent as an empty string.
                requestCashOutStatus(id.orEmpty())
            }
        )
    }

    suspend fun getEventList(
        sportType: SportType?,
        matchType: Int?,
        leagueType: LeagueType?,
        leagueIds: List<Long>?,
        orderBy: Int?,
        current: Int?,
        size: Int?,
        matchIds: List<Long>? = null,
        beginTime: Long? = null,
        endTime: Long? = null,
    ): Resource<GetEventListResponse> {
        // sportIds is filled only for LeagueType.ALL. A mapped sport type gives a one-element list
        // of its FB id, while a null sportType or a null lookup gives [-1]. Any other league type
        // sends an empty list.
        val sportIds = if (leagueType == LeagueType.ALL) listOf(sportType?.let { FbSportType.fromSportType(it) }?.id ?: -1) else emptyList()
        // For any other leagueType, including null, the first FBLeagueType entry with the
        // identical leagueType supplies the league id as an Int. If none matches, first throws
        // NoSuchElementException here, before getResult runs.
        val fbLeagueType = if (leagueType == LeagueType.ALL) null else FBLeagueType.entries.first { it.leagueType === leagueType }.leagueId.toInt()
        return getResult {
            checkExpire(
                {
                    // A null size is sent as 0; the other nullable filters are passed through as
                    // given.
                    fetchEventList(
                        sportIds,
                        matchType,
                        leagueIds,
                        fbLeagueType,
                        orderBy,
                        current,
                        size ?: 0,
                        matchIds,
                        beginTime,
                        endTime
                    )
                }
            )
        }
    }

    suspend fun getEventListByFilterLeagueId(
        type: Int,
        leagueIds: List<Long>?,
        current: Int,
        size: Int
    ) = getResult {
        checkExpire(
            {
                // leagueIds may be null and is passed through without being turned into an empty
                // list.
                fetchEventListByFilterLeagueId(type, leagueIds, current, size)
            }
        )
    }

    suspend fun getMatchDetail(matchId: Long) = getResult {
        checkExpire(
            {
                fetchMatchDetail(matchId)
            }
        )
    }

    suspend fun getMatchEventList(
        sportIds: List<Int>?,
        matchType: Int?,
        leagueIds: List<Long>?,
        orderBy: Int?,
        current: Int?,
        size: Int?,
        matchIds: List<Long>? = null,
        beginTime: Long? = null,
        endTime: Long? = null
    ) = getResult {
        checkExpire(
            {
                // Unlike getEventList, sport ids are passed as given and no league type is sent; a
                // null size becomes 0.
                fetchMatchEventList(
                    sportIds,
                    matchType,
                    leagueIds,
                    orderBy,
                    current,
                    size ?: 0,
                    matchIds,
                    beginTime,
                    endTime
                )
            }
        )
    }

    suspend fun getOnSaleLeagues(
        sportId: Int?,
        type: Int?,
        beginTime: String?,
        endTime: String?
    ) = getResult {
        checkExpire(
            {
                fetchOnSaleLeagues(sportId, type, beginTime.toString(), endTime.toString())
            }
        )
    }

    suspend fun getReserveBetList(isFailed: Boolean, startTime: String?, endTime: String?) = getResult {
        checkExpire(
            {
                // Null times pass through unchanged.
                fetchReserveBetList(isFailed, startTime, endTime)
            }
        )
    }

    suspend fun getReserveBetParameter(matchId: Long, marketId: Int) = getResult {
        checkExpire(
            {
                fetchReserveBetParameter(matchId, marketId)
            }
        )
    }

    suspend fun getStakeOrderStatus(ids: List<String>?) = getResult {
        checkExpire(
            {
                // Null ids are sent as an empty list.
                fetchStakeOrderStatus(ids.orEmpty())
            }
        )
    }

    suspend fun getStatistical() = getResult {
        // There is no checkExpire here, so an expired-token response reaches getResult without a
        // refresh or repeat. The token comes straight from getSpFbToken, together with a default
        // LangRequest.
        fbApiService.getStatistical(getSpFbToken(), LangRequest())
    }

    suspend fun reserveBet(betAmount: Double, marketId: Int, optionType: Long, odds: Double, oddsFormat: Int) = getResult {
        checkExpire(
            {
                // Unlike the immediate bet calls, this request is repeated after a token refresh.
                reserveBetRequest(betAmount, marketId, optionType, odds, oddsFormat)
            }
        )
    }

    suspend fun singlePass(
        fbBetOption: FbBetOption?,
        betValue: Double,
        acceptOdds: Int
    ) = getResult {
        checkExpire(
            {
                // acceptOdds is passed before betValue, and after a 14010 refresh the bet is not
                // resent.
                singlePassRequest(fbBetOption, acceptOdds, betValue)
            }, false
        )
    }

    suspend fun updateReserveBet(
        reserveId: String?,
        unitStake: Double,
        odds: Double
    ) = getResult {
        checkExpire(
            {
                // A null reserveId becomes an empty string. Unlike cancelReserveBet, this call is
                // repeated after a token refresh.
                updateReserveBetRequest(reserveId.orEmpty(), unitStake, odds)
            }
        )
    }
}
