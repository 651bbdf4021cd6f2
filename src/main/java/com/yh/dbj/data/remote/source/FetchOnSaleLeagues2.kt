package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.matches.GetPandaLeagueListResponse
import com.yh.dbj.bean.response.panda.BaseResponse

/**
 * Get a list of leagues for sale.
 * @param[type] Ordering type.
 * @param[sportId] Sports type.
 */
suspend fun PandaRemoteSource.fetchOnSaleLeagues2(type: Int, sportId: Int, timesTamp: String): BaseResponse<List<GetPandaLeagueListResponse>> {
    // The fifth argument is always an empty string. The timestamp is passed through as given, and
    // the sport ID is sent as a string.
    return pandaApiService.getOnSaleLeagues2(getSpPandaToken(), languageType, type, sportId.toString(), "", timesTamp)
}
