/*
 * Fetches the favorite list by passing the plain request block's invoke to the source's expiry
 * check as a function reference.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoEventListResponse

internal class GetFavoriteListExpireBlock(private val source: GoRemoteSource) {
    suspend operator fun invoke(): BaseResponse<GoEventListResponse> =
        source.checkExpire(GetFavoriteListRequestBlock(source)::invoke)
}
