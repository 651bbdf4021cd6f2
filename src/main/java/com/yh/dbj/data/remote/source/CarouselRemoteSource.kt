/*
 * Wraps the carousel list call for suspend callers, passing its result through the inherited
 * getResult.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.CarouselSaleListRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.CarouselApiService

/**
 * The nullable culture is handed to the service as is, alongside the request.
 */
class CarouselRemoteSource(private val carouselApiService: CarouselApiService) : BaseRemoteDataSource() {

    /**
     * 获取轮播图列表
     */
    suspend fun getCarouselSaleList(
        culture: String?,
        carouselSaleListRequest: CarouselSaleListRequest
    ) = getResult { carouselApiService.getCarouselSaleList(culture, carouselSaleListRequest) }
}
