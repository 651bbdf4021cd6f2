/*
 * Requests live events: sportId is turned into text for MatchesRequest, and the token is read
 * twice, once as a service argument and once inside the request.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.request.panda.matches.MatchesRequest
import com.yh.dbj.bean.response.panda.BaseResponse

suspend fun PandaRemoteSource.fetchEventListLive(sportId: Int, orderBy: Int, type: Int): BaseResponse<List<PandaEvent>> {
    return pandaApiService.getAppLiveEventList(
        getSpPandaToken(), languageType,
        MatchesRequest(sportId.toString(), getSpPandaToken(), orderBy, type)
    )
}
