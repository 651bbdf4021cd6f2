/*
 * Loads the carousel sale list, passing the server language of the stored user's coin type along
 * with an empty default request.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.bean.request.CarouselSaleListRequest
import com.yh.dbj.data.remote.source.CarouselRemoteSource
import app.common.SharedPreferencesManager

class CarouselRepository(
    private val carouselRemoteSource: CarouselRemoteSource,
    private val sharedPreferencesManager: SharedPreferencesManager
) {
    suspend fun getCarouselSaleList() =
        carouselRemoteSource.getCarouselSaleList(
            sharedPreferencesManager.getUserInfo()?.coinType?.serverLang,
            CarouselSaleListRequest()
        )
}
