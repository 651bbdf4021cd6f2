/*
 * Calls OnlineApiService.online through getResult with a fixed string argument. Callers pass
 * nothing and get an untyped Resource back.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.OnlineApiService
import app.common.Resource

class OnlineRemoteSource(private val onlineApiService: OnlineApiService) : BaseRemoteDataSource() {

    suspend fun online(): Resource<Any> {
        return getResult { onlineApiService.online("8") }
    }
}
