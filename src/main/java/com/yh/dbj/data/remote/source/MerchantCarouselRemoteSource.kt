/*
 * Wraps the single alert call of MerchantCarouselApiService in getResult, which yields a Resource
 * holding a list of MerchantCarousel.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.CarouselSaleListRequest
import com.yh.dbj.bean.response.MerchantCarousel
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.MerchantCarouselApiService
import app.common.Resource

class MerchantCarouselRemoteSource(private val merchantCarouselApiService: MerchantCarouselApiService) :
    BaseRemoteDataSource() {

    /**
     * 获取预警信息
     */
    suspend fun alert(): Resource<List<MerchantCarousel>> {
        return getResult {
            // Sends a newly built CarouselSaleListRequest with its default values, so callers
            // cannot set any of its fields.
            merchantCarouselApiService.alert(
                CarouselSaleListRequest()
            )
        }
    }

}
