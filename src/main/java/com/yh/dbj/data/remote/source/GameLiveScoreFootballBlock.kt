package com.yh.dbj.data.remote.source

import com.google.gson.Gson
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreFootball
import app.common.TextHelper
import app.common.Logger
import kotlinx.coroutines.withContext

internal class GameLiveScoreFootballBlock(
    private val source: GoRemoteSource,
    private val mid:String,
    private val type: Int
){
    suspend operator fun invoke(): BaseResponse<GoGameLiveScoreFootball> {
        // Only the network call runs on the IO dispatcher; quote stripping and parsing happen
        // afterwards on the caller's context.
        val response = withContext(source.ioDispatcher) {
            GameLiveScoreFootballResultBlock(source, mid,type)()
        }

        // String data -> JSON string -> object
        val jsonString = TextHelper.stripQuotes(response.data)
        // Logs the whole stripped payload before parsing, so a response that fails to parse still
        // appears in the log.
        Logger.log("getListGameLiveScoreFootball jsonString = $jsonString")
        val res = Gson().fromJson(jsonString, GoGameLiveScoreFootball::class.java)

        // Keeps the server's validation result, code and message; a null parse result is replaced
        // by an empty object.
        return BaseResponse(
            response.validationResult,
            response.code,
            response.message,
            res ?: Gson().fromJson("{}", GoGameLiveScoreFootball::class.java)
        )
    }
}
