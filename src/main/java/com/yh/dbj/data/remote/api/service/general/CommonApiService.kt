/*
 * Fetches the list of areas with a single GET that takes no parameters.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.response.Area
import com.yh.dbj.data.remote.api.HttpResult
import retrofit2.http.GET

interface CommonApiService {

    companion object {
        const val API_REC_COMMON = "api/Rec/Common"
    }

    @GET("${API_REC_COMMON}/GetAreas")
    suspend fun getAreas(): HttpResult<List<Area>>
}
