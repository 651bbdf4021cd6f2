/*
 * Queries unsettled bet records straight from goApiService; the Fetch variant wraps this call.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoOrderResponse

suspend fun GoRemoteSource.getUnSettledBetRecordListBlock(
    state: Int,
    range: List<String>,
    page: Int,
    size: Int
): BaseResponse<GoOrderResponse> {
    // All four arguments pass through in the same order, and page and size are not checked.
    return goApiService.getUnSettledBetRecordList(state, range, page, size)
}
