/*
 * Fetches the list of carousel sales with one POST that sends a request body and a culture query.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.CarouselSaleListRequest
import com.yh.dbj.bean.response.CarouselSale
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface CarouselApiService {

    companion object {
        const val API_REC_CAROUSEL = "api/Rec/Carousel"
    }

    /**
     * If culture is null, Retrofit leaves the query parameter out rather than sending an empty
     * value.
     */
    @POST("${API_REC_CAROUSEL}/CarouselSaleListV")
    suspend fun getCarouselSaleList(
        @Query("culture") culture: String?,
        @Body carouselSaleListRequest: CarouselSaleListRequest
    ): HttpResult<List<CarouselSale>>
}
