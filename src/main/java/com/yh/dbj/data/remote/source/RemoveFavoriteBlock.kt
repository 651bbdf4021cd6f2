/*
 * Removes favorites by building one FavoriteRequest for delFavorite.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.FavoriteRequest
import com.yh.dbj.bean.response.go.BaseResponse

suspend fun GoRemoteSource.removeFavoriteBlock(
    midList: List<Long>,
    goMatchGroupId: Int
): BaseResponse<Any?> {
    // midList and goMatchGroupId are packed positionally into one body, and the BaseResponse<Any?>
    // result carries no typed payload.
    return goApiService.delFavorite(
        FavoriteRequest(
            midList,
            goMatchGroupId
        )
    )
}
