/*
 * Asks goApiService for one league's stats directly, with no checkExpire wrapper around the call.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.StatResponse

suspend fun GoRemoteSource.getStatWithLeagueBlock(leagueId: Int): BaseResponse<List<StatResponse>> {
    return goApiService.getStatWithLeague(leagueId)
}
