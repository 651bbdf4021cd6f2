/*
 * Calls the favorite-list API directly with no arguments; the expiry-checked favorite block wraps
 * this call.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoEventListResponse

internal class GetFavoriteListRequestBlock(
    private val source: GoRemoteSource
){
    suspend operator fun invoke(): BaseResponse<GoEventListResponse> =
        source.goApiService.getFavoriteList()
}
