package com.yh.dbj.data.remote.source

import com.google.gson.Gson
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreBasketball
import app.common.TextHelper
import kotlinx.coroutines.withContext

internal class GameLiveScoreBasketballBlock(
    private val source: GoRemoteSource,
    private val mid:String,
    private val type: Int
){
    suspend operator fun invoke(): BaseResponse<GoGameLiveScoreBasketball> {
        // Only the network call runs on the IO dispatcher; quote stripping and parsing happen
        // afterwards on the caller's context.
        val response = withContext(source.ioDispatcher) {
            GameLiveScoreBasketballResultBlock(source, mid,type)()
        }

        // String data -> JSON string -> object
        val jsonString = TextHelper.stripQuotes(response.data)
        // If the stripped string is empty, Gson returns null, which is passed on as the payload.
        val res = Gson().fromJson(jsonString, GoGameLiveScoreBasketball::class.java)

        // Keeps the server's validation result, code and message, and swaps only the payload for
        // the parsed object.
        return BaseResponse(
            response.validationResult,
            response.code,
            response.message,
            res
        )
    }
}
