/*
 * Runs the calls the app makes while starting up, one service method per call, with no shared
 * state and no required order. Three of the calls pass their result through orNullData, which
 * keeps the status, data, message and code but narrows the declared payload type from nullable to
 * non-null. downloadTally is left as Resource<*>, with no payload type.
 */
package com.yh.dbj.data.remote.source

import app.common.Resource
import com.yh.dbj.bean.request.InitializeUrlRequest
import com.yh.dbj.bean.request.MerchantCodeRequest
import com.yh.dbj.bean.response.CustomerService
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.bean.response.PlatformMaintenanceResponse
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.InitializeApiService

/**
 * Start-up calls (initialize URLs, customer service, platform maintenance, download tally), each
 * wrapped through getResult into a Resource; a null payload stays null in Resource.data.
 */
class InitializeRemoteSource(private val initializeApiService: InitializeApiService) : BaseRemoteDataSource() {

    /**
     * getResult yields Resource<InitializeUrl?>; orNullData rebuilds it as Resource<InitializeUrl>
     * with the same four fields.
     */
    suspend fun getInitializeUrl(initializeUrlRequest: InitializeUrlRequest): Resource<InitializeUrl> =
        getResult { initializeApiService.getInitializeUrl(initializeUrlRequest) }.orNullData()

    suspend fun downloadTally(initializeUrlRequest: InitializeUrlRequest): Resource<*> =
        getResult { initializeApiService.downloadTally(initializeUrlRequest) }

    suspend fun getCustomerService(merchantCodeRequest: MerchantCodeRequest): Resource<CustomerService> =
        getResult { initializeApiService.getCustomerService(merchantCodeRequest) }.orNullData()

    suspend fun getDefaultSportSetting(merchantCodeRequest: MerchantCodeRequest): Resource<PlatformMaintenanceResponse> =
        getResult { initializeApiService.getDefaultSportSetting(merchantCodeRequest) }.orNullData()

    /**
     * Builds a new Resource from the receiver's status, data, message and code. Only the type
     * parameter changes, so an error result stays an error and keeps its message and code.
     */
    private fun <T : Any> Resource<T?>.orNullData(): Resource<T> = Resource(status, data, message, code)
}
