/*
 * Wraps the two VipsApiService calls, passing each to the inherited getResult and returning its
 * Resource typed as MyVip or RebateList, with no state kept besides the injected service.
 */
package com.yh.dbj.data.remote.source

import app.common.Resource
import com.yh.dbj.bean.response.MyVip
import com.yh.dbj.bean.response.RebateList
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.VipsApiService

class VipsRemoteSource(
    private val vipsApiService: VipsApiService
) : BaseRemoteDataSource() {
    suspend fun getMyVip(): Resource<MyVip> {
        return getResult {
            vipsApiService.getMyVip()
        }
    }

    suspend fun getRebateList(): Resource<RebateList> {
        return getResult {
            vipsApiService.getRebateList()
        }
    }
}
