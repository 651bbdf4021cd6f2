/*
 * Packs midList and goMatchGroupId into one FavoriteRequest body and sends it through
 * goApiService.addFavorite.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.FavoriteRequest

suspend fun GoRemoteSource.addFavoriteRequest(
    midList: List<Long>,
    goMatchGroupId: Int
) = goApiService.addFavorite(FavoriteRequest(midList, goMatchGroupId))
