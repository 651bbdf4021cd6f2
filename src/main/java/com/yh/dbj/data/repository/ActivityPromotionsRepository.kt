/*
 * Forwards red-envelope-rain calls to ActivityPromotionsRemoteSource and returns the results
 * unchanged. The two start-and-next reads each build a fresh default RedEnvelopeRainRequest.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.bean.request.ReceiveRedEnvelopeRequest
import com.yh.dbj.bean.request.RedEnvelopeRainRequest
import com.yh.dbj.data.remote.source.ActivityPromotionsRemoteSource

class ActivityPromotionsRepository(
    private val activityPromotionsRemoteSource: ActivityPromotionsRemoteSource
) {
    suspend fun getRedEnvelopeRainStartAndNext() =
        activityPromotionsRemoteSource.getRedEnvelopeRainStartAndNext(RedEnvelopeRainRequest())

    suspend fun getRedEnvelopeRainStartAndNextGuest() =
        activityPromotionsRemoteSource.getRedEnvelopeRainStartAndNextGuest(RedEnvelopeRainRequest())

    /**
     * Joining and receiving both send a ReceiveRedEnvelopeRequest holding only the id; only the
     * remote call tells them apart.
     */
    suspend fun joinRedEnvelopeRainAction(id: Int) =
        activityPromotionsRemoteSource.joinRedEnvelopeRainAction(ReceiveRedEnvelopeRequest(id))

    suspend fun receiveRedEnvelopeRainAction(id: Int) =
        activityPromotionsRemoteSource.receiveRedEnvelopeRainAction(ReceiveRedEnvelopeRequest(id))
}
