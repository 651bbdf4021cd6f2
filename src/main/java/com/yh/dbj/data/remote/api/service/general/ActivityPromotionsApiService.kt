/*
 * Declares the Retrofit contract for red-envelope-rain promotions: fetching the current and next
 * rain for members or guests, joining a rain and receiving from it. Each suspend method posts one
 * request body to a path under API_REC_ACTIVITYPROMOTIONS and returns HttpResult<T>.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.ReceiveRedEnvelopeRequest
import com.yh.dbj.bean.request.RedEnvelopeRainRequest
import com.yh.dbj.bean.response.ReceiveRedEnvelopeResponse
import com.yh.dbj.bean.response.RedEnvelopeRainStartAndNext
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The member and guest info calls share RedEnvelopeRainRequest and RedEnvelopeRainStartAndNext and
 * differ only in path. Likewise, join and receive share ReceiveRedEnvelopeRequest and
 * ReceiveRedEnvelopeResponse and differ only in path.
 */
interface ActivityPromotionsApiService {

    // 会员取得领取红包雨资讯
    @POST("$API_REC_ACTIVITYPROMOTIONS/RedEnvelopeRainStartAndNext")
    suspend fun getRedEnvelopeRainStartAndNext(
        @Body redEnvelopeRainRequest: RedEnvelopeRainRequest,
    ): HttpResult<RedEnvelopeRainStartAndNext>

    // 访客取得领取红包雨资讯
    @POST("$API_REC_ACTIVITYPROMOTIONS/AccountActivityByReceivetRedEnvelopeRainVGuest")
    suspend fun getRedEnvelopeRainStartAndNextGuest(
        @Body redEnvelopeRainRequest: RedEnvelopeRainRequest,
    ): HttpResult<RedEnvelopeRainStartAndNext>

    // 参与开启红包雨
    @POST("$API_REC_ACTIVITYPROMOTIONS/JoinRedEnvelopeRainAction")
    suspend fun joinRedEnvelopeRainAction(
        @Body receiveRedEnvelopeRequest: ReceiveRedEnvelopeRequest,
    ): HttpResult<ReceiveRedEnvelopeResponse>

    // 领取红包雨
    @POST("$API_REC_ACTIVITYPROMOTIONS/ReceivetRedEnvelopeRainAction")
    suspend fun receiveRedEnvelopeRainAction(
        @Body receiveRedEnvelopeRequest: ReceiveRedEnvelopeRequest,
    ): HttpResult<ReceiveRedEnvelopeResponse>


    companion object {
        // Public prefix; for example joinRedEnvelopeRainAction posts to
        // api/Rec/ActivityPromotions/JoinRedEnvelopeRainAction.
        const val API_REC_ACTIVITYPROMOTIONS = "api/Rec/ActivityPromotions"
    }
}
