package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.response.IpResponse
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Fetches an IpResponse directly from the URL passed in, without the HttpResult wrapper.
 */
interface IpService {

    @GET
    suspend fun get(@Url url: String): IpResponse

}
