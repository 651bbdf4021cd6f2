/*
 * Removes favorites by running removeFavoriteBlock inside checkExpire with the same midList and
 * goMatchGroupId.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse

suspend fun GoRemoteSource.removeFavoriteFetch(
    midList: List<Long>,
    goMatchGroupId: Int
): BaseResponse<Any?> {
    return checkExpire({
        removeFavoriteBlock(midList, goMatchGroupId)
    })
}
