/*
 * Builds the same request as the live event list but calls the champion endpoint, which yields one
 * ChampionResponse rather than a list, and the token is read twice.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.matches.ChampionResponse
import com.yh.dbj.bean.request.panda.matches.MatchesRequest
import com.yh.dbj.bean.response.panda.BaseResponse

suspend fun PandaRemoteSource.fetchEventListLiveChampion(sportId: Int, orderBy: Int, type: Int): BaseResponse<ChampionResponse> {
    return pandaApiService.getAppLiveEventListChampion(
        getSpPandaToken(), languageType,
        MatchesRequest(sportId.toString(), getSpPandaToken(), orderBy, type)
    )
}
