/*
 * Holds a model, a sport platform and a date pair. When invoked, it asks the model's games remote
 * source for the football schedule and hands back the Resource it gets.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.request.MatchResultRequest
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.belvinor.matchresult.bean.MatchResult

/**
 * dateIndex needs at least two entries; with fewer, invoke throws IndexOutOfBoundsException.
 */
internal class PandaSportViewModelMatchResultSoccerResponse(
    private val model: PandaSportViewModel,
    private val sportPlatform: SportPlatform,
    private val dateIndex: List<String>
) {
    /**
     * The soccer counterpart of [PandaSportViewModelMatchResultResponse]: the football schedule
     * between dateIndex[0] and dateIndex[1].
     */
    suspend operator fun invoke(): Resource<List<MatchResult>> {
        // No status check or mapping happens here, so whatever Resource the source returns,
        // success or error, reaches the caller unchanged.
        return model.gamesRemoteSource.getGameScheduleFootball(
            MatchResultRequest(
                sportPlatform.namiSourceNumber,
                startTime = dateIndex[0],
                endTime = dateIndex[1]
            )
        )
    }
}
