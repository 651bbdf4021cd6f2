package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse

/**
 * Fetches the raw basketball live score as a string; callers parse it themselves.
 */
internal class GameLiveScoreBasketballResultBlock(
    private val source: GoRemoteSource,
    private val mid:String,
    private val type: Int,
){
    // The first API parameter keeps its default value
    suspend operator fun invoke(): BaseResponse<String>
    = source.goApiService.getGameLiveScoreBasketball(mid = mid, type = type)
}
