/*
 * Sends startup requests to InitializeRemoteSource: the initialize URL, a tally download for an
 * agent, customer service details and the default sport setting. It adds no caching or checks.
 */
package com.yh.dbj.data.repository

import app.common.Resource
import com.yh.dbj.bean.request.InitializeUrlRequest
import com.yh.dbj.bean.request.MerchantCodeRequest
import com.yh.dbj.bean.response.CustomerService
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.bean.response.PlatformMaintenanceResponse
import com.yh.dbj.data.remote.source.InitializeRemoteSource

class InitializeRepository(private val initializeRemoteSource: InitializeRemoteSource) {
    suspend fun getInitializeUrl(): Resource<InitializeUrl> {
        // Uses the same InitializeUrlRequest type that downloadTally fills with agentCode, but
        // gives it no agent code.
        return initializeRemoteSource.getInitializeUrl(InitializeUrlRequest(""))
    }

    suspend fun downloadTally(agentCode: String): Resource<*> {
        return initializeRemoteSource.downloadTally(InitializeUrlRequest(agentCode))
    }

    suspend fun getCustomerService(): Resource<CustomerService> {
        // MerchantCodeRequest is built from its default arguments, here and in
        // getDefaultSportSetting.
        return initializeRemoteSource.getCustomerService(MerchantCodeRequest())
    }

    suspend fun getDefaultSportSetting(): Resource<PlatformMaintenanceResponse> {
        return initializeRemoteSource.getDefaultSportSetting(MerchantCodeRequest())
    }
}
