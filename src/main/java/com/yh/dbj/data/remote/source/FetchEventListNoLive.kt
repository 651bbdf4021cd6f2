/*
 * Sends a league-filtered page request for events through the API service and returns its response
 * unchanged.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.matches.LeagueFilterMatchesPageRequest
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import com.yh.dbj.bean.response.panda.BaseResponse

/**
 * Filter events.
 */
suspend fun PandaRemoteSource.fetchEventListNoLive(
    spPandaToken: String?,
    getEventListRequest: LeagueFilterMatchesPageRequest
): BaseResponse<MatchesPageResponse> {
    // Uses the token the caller passes, which may be null, instead of getSpPandaToken(), together
    // with the source's languageType.
    return pandaApiService.getLeagueFilterAppEventList(
        spPandaToken, languageType, getEventListRequest
    )
}
