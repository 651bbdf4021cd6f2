/*
 * Gets the stat list by running getStatBlock inside checkExpire and returning the result
 * unchanged.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.StatResponse

suspend fun GoRemoteSource.getStatFetch(): BaseResponse<List<StatResponse>> {
    return checkExpire({
        getStatBlock()
    })
}
