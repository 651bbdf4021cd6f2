/*
 * Builds one page request for non-live matches, turning the match group into the group id sent to
 * the remote source (TODAY is forced to 3, every other group keeps its own id), and returns the
 * Resource from getEventListNoLive as is.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import com.yh.dbj.constant.panda.PandaMatchGroup

suspend fun PandaSportViewModel.getEventsInTypeByPageProcessResult(
    pandaMatchGroup: PandaMatchGroup,
    pandaSportId: Int,
    leagueIds: String,
    pandaSortType: Int,
    page: Int,
    beginTime: String,
): Resource<MatchesPageResponse> {
    // Today's matches are requested with group id 3
    val pandaMgid = when (pandaMatchGroup) {
        PandaMatchGroup.TODAY -> 3
        else -> pandaMatchGroup.id
    }
    return pandaRemoteSource.getEventListNoLive(
        pandaSportId,
        pandaMgid,
        leagueIds,
        pandaSortType,
        page,
        100,
        beginTime
    )
}
