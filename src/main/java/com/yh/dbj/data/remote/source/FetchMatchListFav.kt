/*
 * Wraps a string of event IDs in a FavRequest and queries the API service for all of them in one
 * request.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.matches.FavRequest
import com.yh.dbj.bean.request.panda.matches.FavResponse
import com.yh.dbj.bean.response.panda.BaseResponse

/**
 * Batch collection of query events.
 * @param matchIdList Event IDs.
 */
suspend fun PandaRemoteSource.fetchMatchListFav(matchIdList: String): BaseResponse<FavResponse> {
    // The whole ID string is passed as-is; it is not split or checked here.
    val favRequest = FavRequest(matchIdList)
    // Uses the token from getSpPandaToken() and the source's languageType.
    return pandaApiService.getMatchListFav(getSpPandaToken(), languageType, favRequest)
}
