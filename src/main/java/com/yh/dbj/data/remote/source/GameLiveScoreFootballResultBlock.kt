package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse

/**
 * Fetches the raw football live score as a string; callers parse it themselves.
 */
internal class GameLiveScoreFootballResultBlock(
    private val source: GoRemoteSource,
    private val mid:String,
    private val type: Int,
){
    // The first API parameter keeps its default value
    suspend operator fun invoke(): BaseResponse<String>
    = source.goApiService.getGameLiveScoreFootball(mid = mid, type = type)
}
