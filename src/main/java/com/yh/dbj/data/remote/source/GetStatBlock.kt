package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.StatResponse

/**
 * Direct service call with no checkExpire wrapping; getStatFetch adds that.
 */
suspend fun GoRemoteSource.getStatBlock(): BaseResponse<List<StatResponse>> {
    return goApiService.getStat()
}
