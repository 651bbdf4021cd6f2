/*
 * Fetches favorite match data for the given id string straight from the remote source.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.request.panda.matches.FavResponse

suspend fun PandaSportViewModel.getFavoriteEventsResource(
    matchesIdStr: String,
): Resource<FavResponse> {
    return pandaRemoteSource.getMatchListFav(matchesIdStr)
}
