/*
 * Fetches match results for non-soccer sports through the model's gamesRemoteSource basketball
 * schedule call, passing the platform's namiSourceNumber and a date range.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.request.MatchResultRequest
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.belvinor.matchresult.bean.MatchResult

internal class PandaSportViewModelMatchResultResponse(
    private val model: PandaSportViewModel,
    private val sportPlatform: SportPlatform,
    private val dateIndex: List<String>
) {
    suspend operator fun invoke(): Resource<List<MatchResult>> {
        // dateIndex needs at least two entries, with index 0 as start time and index 1 as end
        // time; a shorter list throws IndexOutOfBoundsException.
        return model.gamesRemoteSource.getGameScheduleBasketball(
            MatchResultRequest(
                sportPlatform.namiSourceNumber,
                startTime = dateIndex[0],
                endTime = dateIndex[1]
            )
        )
    }
}
