/*
 * Gets league-filtered stats by passing a lambda to checkExpire.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.StatResponse

suspend fun GoRemoteSource.getStatWithLeagueFetch(leagueId: Int): BaseResponse<List<StatResponse>> {
    // The same leagueId reaches getStatWithLeagueBlock, and its response is returned as is.
    return checkExpire({
        getStatWithLeagueBlock(leagueId)
    })
}
