/*
 * Wraps the area list call in the inherited getResult for suspend callers.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.CommonApiService

/**
 * Holds no state beyond the injected service.
 */
class CommonRemoteSource(private val commonApiService: CommonApiService) : BaseRemoteDataSource() {


    /**
     * 获取区域列表
     */
    suspend fun getAreas() = getResult { commonApiService.getAreas() }


}
