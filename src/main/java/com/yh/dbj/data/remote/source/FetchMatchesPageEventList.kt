package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.matches.LeagueFilterMatchesPageRequest
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import com.yh.dbj.bean.response.panda.BaseResponse

/**
 * Get event list for paging.
 * @param[current] Page number.
 * @param[pageSize] Number of items displayed per page.
 * @param[sportId] Sports type.
 * @param[orderBy] Event ordering.
 * @param[type] Date filtering type.
 * @param[tid] Days for the date filtering type.
 */
suspend fun PandaRemoteSource.fetchMatchesPageEventList(current: Int? = null, pageSize: Int, sportId: Int, orderBy: Int, type: Int, tid: String): BaseResponse<MatchesPageResponse> {
    // The page number may be null and is passed through unchanged. The sport ID becomes a string,
    // and the token is also placed inside the request body.
    return pandaApiService.getMatchesPageEventList(getSpPandaToken(), languageType, LeagueFilterMatchesPageRequest(current, pageSize, sportId.toString(), getSpPandaToken(), orderBy, type, tid))
}
