/*
 * Builds a MatchResultRequest from namiSourceNumber and the first two dateIndex values, then
 * fetches the football schedule.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.viewmodel.PandaSportViewModel
import com.yh.dbj.bean.request.MatchResultRequest
import com.yh.dbj.constant.SportPlatform
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getMatchResultResponse(
    model: PandaSportViewModel,
    sportPlatform: SportPlatform,
    dateIndex: List<String>
) =
    model.gamesRemoteSource.getGameScheduleFootball(
        MatchResultRequest(
            sportPlatform.namiSourceNumber,
            dateIndex[0],
            dateIndex[1]
        )
    )
