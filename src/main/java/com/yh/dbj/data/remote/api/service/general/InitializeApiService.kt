/*
 * Wraps the start-up calls: reporting a download tally, fetching initialization URLs, fetching
 * customer service details, and fetching platform maintenance. Each is a POST with a small request
 * body, and every payload type is nullable, so callers must handle a missing data field.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.InitializeUrlRequest
import com.yh.dbj.bean.request.MerchantCodeRequest
import com.yh.dbj.bean.response.CustomerService
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.bean.response.PlatformMaintenanceResponse
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.Body
import retrofit2.http.POST

interface InitializeApiService {

    companion object {
        const val API_REC_INITIALIZE = "api/Rec/Initialize"
    }

    /**
     * Returns Any?, so nothing typed comes back and only the wrapper carries the outcome.
     */
    @POST("${API_REC_INITIALIZE}/DownloadTally")
    suspend fun downloadTally(@Body initializeUrlRequest: InitializeUrlRequest): HttpResult<Any?>

    @POST("${API_REC_INITIALIZE}/GetInitializeUrl")
    suspend fun getInitializeUrl(@Body initializeUrlRequest: InitializeUrlRequest): HttpResult<InitializeUrl?>

    @POST("${API_REC_INITIALIZE}/CustomerService")
    suspend fun getCustomerService(@Body merchantCodeRequest: MerchantCodeRequest): HttpResult<CustomerService?>

    /**
     * The method name differs from its target: it calls GetPlatformMaintenance and returns a
     * PlatformMaintenanceResponse for the merchant code in the body.
     */
    @POST("${API_REC_INITIALIZE}/GetPlatformMaintenance")
    suspend fun getDefaultSportSetting(@Body merchantCodeRequest: MerchantCodeRequest): HttpResult<PlatformMaintenanceResponse?>

}
