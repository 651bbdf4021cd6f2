package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetMatchDetailRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.FbEvent

/**
 * Unlike the other calls here, this request sends no spFbToken, only the match id.
 */
suspend fun FbRemoteSource.fetchMatchDetail(matchId: Long): BaseResponse<FbEvent> {
    return fbApiService.getMatchDetail(GetMatchDetailRequest(matchId))
}
