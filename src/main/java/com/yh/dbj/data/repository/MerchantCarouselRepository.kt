/*
 * Fetches the merchant carousel list through the remote source's alert call and returns the
 * Resource unchanged. It keeps no state.
 */
package com.yh.dbj.data.repository

import app.common.Resource
import com.yh.dbj.bean.response.MerchantCarousel
import com.yh.dbj.data.remote.source.MerchantCarouselRemoteSource

class MerchantCarouselRepository(private val merchantCarouselRemoteSource: MerchantCarouselRemoteSource) {
    suspend fun alert(): Resource<List<MerchantCarousel>> {
        return merchantCarouselRemoteSource.alert()
    }
}
