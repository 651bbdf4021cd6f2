/*
 * Unsettled bet records go through checkExpire.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoOrderResponse

suspend fun GoRemoteSource.getUnSettledBetRecordListFetch(
    state: Int,
    range: List<String>,
    page: Int,
    size: Int
): BaseResponse<GoOrderResponse> {
    // The lambda reruns getUnSettledBetRecordListBlock with the same state, range, page and size
    // each time it is invoked.
    return checkExpire({
        getUnSettledBetRecordListBlock(state, range, page, size)
    })
}
