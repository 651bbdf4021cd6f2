/*
 * Declares Retrofit endpoints for anchor stream lists, chat room codes, shared bet orders and
 * donations, grouped under three path prefixes. Every call sends the culture as a per-call HTTP
 * header. All chatroom and donate calls also take an Authorization value that the caller must pass
 * each time, because the interface holds no state. The two calls under the games prefix send no
 * Authorization header.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.ChatRoomCodeRequest
import com.yh.dbj.bean.request.RawAnchorStreamInfoRequest
import com.yh.dbj.bean.request.SendDonateRequest
import com.yh.dbj.bean.request.ShareOrderBestPlanRequest
import com.yh.dbj.bean.request.ShareOrderBetRequest
import com.yh.dbj.bean.request.ShareOrderRankRequest
import com.yh.dbj.bean.request.ShareOrderRequest
import com.yh.dbj.bean.request.ShareOrderShareRequest
import com.yh.dbj.bean.request.ShareOrderUpdateRequest
import com.yh.dbj.bean.response.ChatroomCodeDataResponses
import com.yh.dbj.bean.response.DonateDataResponse
import com.yh.dbj.bean.response.GameLiveUrl
import com.yh.dbj.bean.response.ShareOrderBestPlanDataResult
import com.yh.dbj.bean.response.ShareOrderDataResult
import com.yh.dbj.bean.response.ShareOrderRankDataResult
import com.yh.dbj.bean.sport.RawAnchorStreamData
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatroomStreamsApiService {

    companion object {
        /**
         * These prefixes use a versioned, lower-case path, unlike the "api/Rec/..." prefixes in
         * the sibling services. All of them resolve against whatever base URL the Retrofit
         * instance uses.
         */
        const val MATCH_INFO_CONTROLLER = "api/v1/rec/games"
        const val CHATROOM_CONTROLLER = "api/v1/rec/chatroom"
        const val DONATE_CONTROLLER = "api/v1/rec/donate"
    }

    @POST("${MATCH_INFO_CONTROLLER}/streams")
    suspend fun getAnchorStreamList(
        @Header("culture") culture: String,
        @Body rawAnchorStreamInfoRequest: RawAnchorStreamInfoRequest
    ): HttpResult<List<RawAnchorStreamData>>

    /**
     * The Authorization value is sent exactly as passed, so any scheme prefix the server expects
     * must already be part of the string.
     */
    @POST("${CHATROOM_CONTROLLER}/code")
    suspend fun chatroomCode(
        @Header("Authorization") authorization: String,
        @Header("culture") culture: String,
        @Body chatRoomCodeRequest: ChatRoomCodeRequest
    ): HttpResult<ChatroomCodeDataResponses>

    /**
     * The bet, share and update calls return only a String payload. The list, best-plan and rank
     * calls return structured results.
     */
    @POST("${CHATROOM_CONTROLLER}/share-order/bet")
    suspend fun addShareOrderBet(
        @Header("Authorization") authorization: String,
        @Header("culture") culture: String,
        @Body shareOrderBetRequest: ShareOrderBetRequest
    ): HttpResult<String>

    /**
     * The list call posts to the bare share-order path, while its sibling actions post to
     * sub-paths beneath it.
     */
    @POST("${CHATROOM_CONTROLLER}/share-order")
    suspend fun shareOrderList(
        @Header("Authorization") authorization: String,
        @Header("culture") culture: String,
        @Body shareOrderRequest: ShareOrderRequest
    ): HttpResult<ShareOrderDataResult>

    @POST("${CHATROOM_CONTROLLER}/share-order/share")
    suspend fun shareOrderShare(
        @Header("Authorization") authorization: String,
        @Header("culture") culture: String,
        @Body shareOrderShareRequest: ShareOrderShareRequest
    ): HttpResult<String>

    @POST("${CHATROOM_CONTROLLER}/share-order/best-plan")
    suspend fun shareOrderBestPlan(
        @Header("Authorization") authorization: String,
        @Header("culture") culture: String,
        @Body shareOrderBestPlanRequest: ShareOrderBestPlanRequest
    ): HttpResult<ShareOrderBestPlanDataResult>

    @POST("${CHATROOM_CONTROLLER}/share-order/update")
    suspend fun shareOrderUpdate(
        @Header("Authorization") authorization: String,
        @Header("culture") culture: String,
        @Body shareOrderUpdateRequest: ShareOrderUpdateRequest
    ): HttpResult<String>

    @POST("${CHATROOM_CONTROLLER}/share-order/rank")
    suspend fun shareOrderRank(
        @Header("Authorization") authorization: String,
        @Header("culture") culture: String,
        @Body shareOrderRankRequest: ShareOrderRankRequest
    ): HttpResult<List<ShareOrderRankDataResult>>

    /**
     * The query key is spelled MerchantCode with a capital M here but merchantCode in
     * getGameLiveUrlStream. Retrofit sends each key exactly as written.
     */
    @GET("$DONATE_CONTROLLER/items" )
    suspend fun getDonateList(
        @Header("Authorization") authorization: String,
        @Header("culture") culture: String,
        @Query("MerchantCode") merchantCode: String,
    ): HttpResult<List<DonateDataResponse>>

    /**
     * Retrofit URL-encodes eventId into the path and writes the Int source as plain digits. For
     * example, eventId "123" with source 2 gives ".../live/stream/123/2", followed by the coinType
     * and merchantCode query parameters.
     */
    @GET("$MATCH_INFO_CONTROLLER/live/stream/{eventId}/{source}")
    suspend fun getGameLiveUrlStream(
        @Header("culture") culture: String,
        @Path("eventId") eventId: String,
        @Path("source") gameLiveSourceId: Int,
        @Query("coinType") coinType: Int,
        @Query("merchantCode") merchantCode: String,
    ): HttpResult<GameLiveUrl>

    /**
     * Posts to the donate prefix itself with no sub-path. This is the same segment under which
     * getDonateList reads its items.
     */
    @POST("${DONATE_CONTROLLER}")
    suspend fun sendDonate(
        @Header("Authorization") authorization: String,
        @Header("culture") culture: String,
        @Body sendDonateRequest: SendDonateRequest
    ): HttpResult<Boolean>
}
