/*
 * Requests a page of non-live events: current may be null, sportId becomes text, and the token is
 * read for both the call and MatchesPageRequest.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.matches.MatchesPageRequest
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import com.yh.dbj.bean.response.panda.BaseResponse

suspend fun PandaRemoteSource.fetchEventListNoLive(current: Int?, pageSize: Int, sportId: Int, orderBy: Int, type: Int): BaseResponse<MatchesPageResponse> {
    return pandaApiService.getAppEventList(
        getSpPandaToken(), languageType,
        MatchesPageRequest(current, pageSize, sportId.toString(), getSpPandaToken(), orderBy, type)

    )
}
