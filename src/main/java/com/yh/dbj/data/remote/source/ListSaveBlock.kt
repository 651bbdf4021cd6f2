/*
 * Sends a list of BetPreloadRequest items to goApiService.listSave in one call.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoListSaveBetResponse

suspend fun GoRemoteSource.listSaveBlock(
    betPreloadRequest: List<BetPreloadRequest>
): BaseResponse<GoListSaveBetResponse> {
    // The whole list goes as a single request, and the response is returned without inspection.
    return goApiService.listSave(betPreloadRequest)
}
