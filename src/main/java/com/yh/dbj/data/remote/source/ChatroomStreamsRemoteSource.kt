/*
 * Wraps the chatroom and streaming HTTP API in suspend calls that each switch to the injected IO
 * dispatcher, run one service call inside getResult from BaseRemoteDataSource, and return that
 * Resource unchanged. Most calls send a bearer header built from the token stored in shared
 * preferences, plus the locale's server language. The two stream calls send no header and pass the
 * site code and a coin type instead. The share order list is exposed as a paging flow backed by
 * ShareOrderListDataSource.
 */
package com.yh.dbj.data.remote.source

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.common.SharedPreferencesManager
import app.common.Resource
import app.di.RetrofitFactory
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.request.ChatRoomCodeRequest
import com.yh.dbj.bean.request.SendDonateRequest
import com.yh.dbj.bean.request.ShareOrderBestPlanRequest
import com.yh.dbj.bean.request.ShareOrderBetRequest
import com.yh.dbj.bean.request.ShareOrderRankRequest
import com.yh.dbj.bean.request.ShareOrderShareRequest
import com.yh.dbj.bean.request.ShareOrderUpdateRequest
import com.yh.dbj.bean.request.RawAnchorStreamInfoRequest
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import com.yh.dbj.bean.response.DonateDataResponse
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.response.ShareOrderBestPlanDataResult
import com.yh.dbj.bean.response.ShareOrderItem
import com.yh.dbj.bean.response.ShareOrderRankDataResult
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.bean.sport.RawAnchorStreamData
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.ChatroomStreamsApiService
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ChatroomStreamsRemoteSource constructor(
    private val converterFactory: retrofit2.converter.gson.GsonConverterFactory,
    private val baseSetting: BaseSetting,
    private val ioDispatcher: CoroutineDispatcher,
    private val sharedPreferencesManager: SharedPreferencesManager
): BaseRemoteDataSource() {

    /**
     * Built once, when the object is constructed; the constructor properties it reads are already
     * assigned by then.
     */
    private val chatroomStreamsApiService: ChatroomStreamsApiService = provideChatRoomApiService()

    /**
     * Read from preferences on every access, so a token saved or cleared between calls is picked
     * up; a missing value becomes empty rather than null.
     */
    private val token: String
        get() = sharedPreferencesManager.getString("key_token").orEmpty()
    /**
     * Re-read on each access and null when no user is stored, which sends the coin type lookups to
     * the locale fallback.
     */
    private val userInfo: UserInfo?
        get() = sharedPreferencesManager.getUserInfo()

    private fun provideChatRoomApiService(): ChatroomStreamsApiService {
        // Despite its name, this variable holds the built client, tagged "ChatRoom" for logging,
        // which is then handed to the chat service factory.
        val clientBuilder = RetrofitFactory.createLoggingClientBuilder("ChatRoom").build()
        return RetrofitFactory.createChatService(clientBuilder, sharedPreferencesManager, converterFactory, baseSetting,
            ChatroomStreamsApiService::class.java)
    }

    /**
     * Sends the bet share on ioDispatcher; any Resource that getResult produces, success or error,
     * is returned as is.
     */
    suspend fun addShareOrderBet(shareOrderBetRequest: ShareOrderBetRequest): Resource<String> {
        val responses = withContext(ioDispatcher) {
            getResult {
                // A local cannot be seen in its own initializer, so the right side reads the token
                // property, and the new local then shadows it for the call below.
                val token = "Bearer ${token}"
                chatroomStreamsApiService.addShareOrderBet(token, AppBootstrap.locale.serverLang, shareOrderBetRequest)
            }
        }

        return responses
    }

    /**
     * Same token, language and dispatching pattern as addShareOrderBet, for the chatroom code
     * lookup.
     */
    suspend fun chatroomCode(chatRoomCodeRequest: ChatRoomCodeRequest): Resource<ChatroomCodeDataResponses> {
        val responses = withContext(ioDispatcher) {
            getResult {
                val token = "Bearer ${token}"
                chatroomStreamsApiService.chatroomCode(token, AppBootstrap.locale.serverLang, chatRoomCodeRequest)
            }
        }

        return responses
    }

    /**
     * Carries no auth header, so the list can be fetched without a stored token.
     */
    suspend fun getAnchorStreamList(sportType: SportType): Resource<List<RawAnchorStreamData>> {
        val responses = withContext(ioDispatcher) {
            getResult {
                // The request is built inside getResult, on the IO dispatcher; coinType falls back
                // to the locale's value when there is no user info or its coin type is null.
                val rawAnchorStreamInfoRequest = RawAnchorStreamInfoRequest(
                    sportType = sportType.sportId,
                    merchantCode = AppBootstrap.context.getString(ResourceIds2.site_code),
                    coinType = userInfo?.coinType?.value?: AppBootstrap.locale.coinType,
                )
                chatroomStreamsApiService.getAnchorStreamList(AppBootstrap.locale.serverLang, rawAnchorStreamInfoRequest)
            }
        }

        return responses
    }

    /**
     * Takes no arguments; the site code from resources is passed as the third argument alongside
     * the token and language.
     */
    suspend fun getDonateList(): Resource<List<DonateDataResponse>> {
        val responses = withContext(ioDispatcher) {
            getResult {
                val token = "Bearer ${token}"
                chatroomStreamsApiService.getDonateList(token,
                    AppBootstrap.locale.serverLang,
                    AppBootstrap.context.getString(ResourceIds2.site_code))
            }
        }

        return responses
    }

    /**
     * Like getAnchorStreamList, it sends no token; eventId and sourceNumber are passed through
     * unchanged, with the same coin type fallback.
     */
    suspend fun getGameLiveUrlStream(eventId: String, sourceNumber: Int): Resource<GameLiveUrl> {
        val responses = withContext(ioDispatcher) {
            getResult {
                chatroomStreamsApiService.getGameLiveUrlStream(
                    AppBootstrap.locale.serverLang,
                    eventId,
                    sourceNumber,
                    userInfo?.coinType?.value?: AppBootstrap.locale.coinType,
                    AppBootstrap.context.getString(ResourceIds2.site_code)
                )
            }
        }

        return responses
    }

    /**
     * Nothing runs until the returned flow is collected; the Pager then loads pages on demand.
     */
    fun getShareOrderListPaging(sourceFrom: Int, chatroomCode: String): Flow<PagingData<ShareOrderItem>> {
        // Asks for 30 items per page, the first load too, so that each page number starts where
        // the last one ended.
        return Pager(PagingConfig(pageSize = 30, initialLoadSize = 30)) {
            // Pager calls this factory for every new paging source, so each refresh gets a fresh
            // data source built with the same sourceFrom and chatroomCode.
            ShareOrderListDataSource(chatroomStreamsApiService, sharedPreferencesManager, sourceFrom, chatroomCode)
        }.flow
    }

    /**
     * Returns the server's Boolean result wrapped in a Resource, using the same bearer and
     * language pattern.
     */
    suspend fun sendDonate(sendDonateRequest: SendDonateRequest): Resource<Boolean> {
        val responses = withContext(ioDispatcher) {
            getResult {
                val token = "Bearer ${token}"
                chatroomStreamsApiService.sendDonate(token, AppBootstrap.locale.serverLang, sendDonateRequest)
            }
        }

        return responses
    }

    /**
     * Same bearer and language pattern; yields a single best plan result.
     */
    suspend fun shareOrderBestPlan(shareOrderBestPlanRequest: ShareOrderBestPlanRequest): Resource<ShareOrderBestPlanDataResult> {
        val responses = withContext(ioDispatcher) {
            getResult {
                val token = "Bearer ${token}"
                chatroomStreamsApiService.shareOrderBestPlan(token, AppBootstrap.locale.serverLang, shareOrderBestPlanRequest)
            }
        }

        return responses
    }

    /**
     * Same pattern; the rank list comes back as one Resource rather than being paged.
     */
    suspend fun shareOrderRank(shareOrderRankRequest: ShareOrderRankRequest): Resource<List<ShareOrderRankDataResult>> {
        val responses = withContext(ioDispatcher) {
            getResult {
                val token = "Bearer ${token}"
                chatroomStreamsApiService.shareOrderRank(token, AppBootstrap.locale.serverLang, shareOrderRankRequest)
            }
        }

        return responses
    }

    /**
     * Same pattern; the share result is a String inside the Resource.
     */
    suspend fun shareOrderShare(shareOrderShareRequest: ShareOrderShareRequest): Resource<String> {
        val responses = withContext(ioDispatcher) {
            getResult {
                val token = "Bearer ${token}"
                chatroomStreamsApiService.shareOrderShare(token, AppBootstrap.locale.serverLang, shareOrderShareRequest)
            }
        }

        return responses
    }

    /**
     * Same pattern as shareOrderShare, sending the update request body unchanged.
     */
    suspend fun shareOrderUpdate(shareOrderUpdateRequest: ShareOrderUpdateRequest): Resource<String> {
        val responses = withContext(ioDispatcher) {
            getResult {
                val token = "Bearer ${token}"
                chatroomStreamsApiService.shareOrderUpdate(token, AppBootstrap.locale.serverLang, shareOrderUpdateRequest)
            }
        }

        return responses
    }
}
