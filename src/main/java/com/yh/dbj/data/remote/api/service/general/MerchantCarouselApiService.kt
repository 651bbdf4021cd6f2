/*
 * Declares one Retrofit suspend call that posts a CarouselSaleListRequest as the request body to
 * the AlertV route and returns the parsed list inside HttpResult.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.CarouselSaleListRequest
import com.yh.dbj.bean.response.MerchantCarousel
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 优惠/公告接口
 */
interface MerchantCarouselApiService {
    
    companion object {
        /**
         * Relative path with no leading slash, so Retrofit resolves it under the base URL's own
         * path; the alert method appends the AlertV segment to it.
         */
        const val API_REC_MERCHANTCAROUSEL = "api/Rec/MerchantCarousel"
    }
    
    /**
     * 获取提示信息
     * 
     * @param carouselSaleListRequest 轮播图请求
     * @return 提示信息列表
     */
    @POST("$API_REC_MERCHANTCAROUSEL/AlertV")
    suspend fun alert(@Body carouselSaleListRequest: CarouselSaleListRequest): HttpResult<List<MerchantCarousel>>
}
