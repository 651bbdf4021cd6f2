/*
 * Fetches one match's details from two remote sources, each returning its own response wrapper
 * type.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetMatchDetailRequest
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.panda.BaseResponse as PandaBaseResponse

suspend fun FbRemoteSource.fetchMatchDetail(matchId: Long): BaseResponse<FbEvent> {
    // No token is sent; the request carries only the match id.
    return fbApiService.getMatchDetail(GetMatchDetailRequest(matchId))
}

/** Get event details. */
suspend fun PandaRemoteSource.fetchMatchDetail(matchId: Long): PandaBaseResponse<PandaEvent> {
    // Panda takes the id as a string, alongside the token from getSpPandaToken() and languageType.
    return pandaApiService.getMatchDetail(getSpPandaToken(), languageType, matchId.toString())
}
