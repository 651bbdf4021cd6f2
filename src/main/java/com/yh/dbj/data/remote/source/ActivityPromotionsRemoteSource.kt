/*
 * Wraps the red envelope rain endpoints of ActivityPromotionsApiService as suspend functions that
 * return Resource values. Each method forwards its request unchanged to the service method of the
 * same name through the inherited getResult. No state is kept besides the injected service.
 */
package com.yh.dbj.data.remote.source

import app.common.Resource
import com.yh.dbj.bean.request.ReceiveRedEnvelopeRequest
import com.yh.dbj.bean.request.RedEnvelopeRainRequest
import com.yh.dbj.bean.response.ReceiveRedEnvelopeResponse
import com.yh.dbj.bean.response.RedEnvelopeRainStartAndNext
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.ActivityPromotionsApiService

/**
 * description：活动推广Source
 */

class ActivityPromotionsRemoteSource(private val activityPromotionsApiService: ActivityPromotionsApiService) :
    BaseRemoteDataSource() {


    /**红包雨启动和下期资讯*/
    suspend fun getRedEnvelopeRainStartAndNext(redEnvelopeRainRequest: RedEnvelopeRainRequest):Resource<RedEnvelopeRainStartAndNext> {
        return getResult {activityPromotionsApiService.getRedEnvelopeRainStartAndNext(redEnvelopeRainRequest)}
    }

    /**游客红包雨启动和下期资讯*/
    suspend fun getRedEnvelopeRainStartAndNextGuest(redEnvelopeRainRequest:RedEnvelopeRainRequest):Resource<RedEnvelopeRainStartAndNext> {
        // Sends the same RedEnvelopeRainRequest as the method above, but to the guest endpoint,
        // and returns the same result type; the caller chooses which of the two to use.
        return getResult {activityPromotionsApiService.getRedEnvelopeRainStartAndNextGuest(redEnvelopeRainRequest)}
    }

    /**参与红包雨活动接口*/
    suspend fun joinRedEnvelopeRainAction(receiveRedEnvelopeRequest: ReceiveRedEnvelopeRequest):Resource<ReceiveRedEnvelopeResponse> {
        return getResult {activityPromotionsApiService.joinRedEnvelopeRainAction(receiveRedEnvelopeRequest)}
    }

    /**接收红包雨金额*/
    suspend fun receiveRedEnvelopeRainAction(receiveRedEnvelopeRequest: ReceiveRedEnvelopeRequest):Resource<ReceiveRedEnvelopeResponse> {
        // Takes the same ReceiveRedEnvelopeRequest and returns the same ReceiveRedEnvelopeResponse
        // as the join call; the two differ only in the service method they invoke.
        return getResult {activityPromotionsApiService.receiveRedEnvelopeRainAction(receiveRedEnvelopeRequest)}
    }

}
