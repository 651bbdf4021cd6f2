/*
 * Saves a bet list through checkExpire wrapping listSaveBlock.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoListSaveBetResponse

suspend fun GoRemoteSource.listSaveFetch(
    betPreloadRequest: List<BetPreloadRequest>
): BaseResponse<GoListSaveBetResponse> {
    // The other Fetch helpers pass only the block, while this one also passes false as the second
    // checkExpire argument.
    return checkExpire({
        listSaveBlock(betPreloadRequest)
    }, false)
}
