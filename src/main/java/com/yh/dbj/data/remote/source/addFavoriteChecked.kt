/*
 * Sends the add-favorite request through checkExpire instead of calling it directly.
 */
package com.yh.dbj.data.remote.source

suspend fun GoRemoteSource.addFavoriteChecked(
    midList: List<Long>,
    goMatchGroupId: Int
) = checkExpire({ addFavoriteRequest(midList, goMatchGroupId) })
