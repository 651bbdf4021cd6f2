package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.response.panda.BaseResponse

/** Get event details. */
suspend fun PandaRemoteSource.fetchMatchDetail(matchId: Long): BaseResponse<PandaEvent> {
    // The service takes the event ID as a string, so the Long is converted here.
    return pandaApiService.getMatchDetail(spPandaToken, languageType, matchId.toString())
}
