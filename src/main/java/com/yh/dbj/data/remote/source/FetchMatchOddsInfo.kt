package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.GetMatchOddsInfoResponse

/**
 * Get event odds.
 * [matchId]                Event ID.
 * [mcid]                   The market ID to query.
 */
suspend fun PandaRemoteSource.fetchMatchOddsInfo(matchId: Long, mcid: String): BaseResponse<List<GetMatchOddsInfoResponse>> {
    // The token is passed twice, as the header argument and again as a request argument.
    return pandaApiService.getMatchOddsInfo(getSpPandaToken(), languageType, getSpPandaToken(), matchId.toString(), mcid)
}
