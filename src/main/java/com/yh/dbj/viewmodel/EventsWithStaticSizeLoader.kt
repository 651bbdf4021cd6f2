/*
 * Loads a sport's events for one match group and returns them with a status in a
 * ViewModelResponse. Both inputs are mapped to Panda ids, with -1 when unmapped; the rolling-ball
 * group uses getRollingBallEventList, and other groups use getNotRollingBallEventList.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.constant.panda.PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

suspend fun PandaSportViewModel.loadEventsWithStaticSize(
    sportType: SportType,
    matchGroup: MatchGroup,
): ViewModelResponse<List<Event>> {
    val pandaSportId = PandaSportType.fromSportType(sportType)?.id ?: -1
    val pandaMgid = PandaMatchGroup.fromMatchGroup(matchGroup)?.id ?: -1
    val isRollingBall = pandaMgid == PandaMatchGroup.ROLLING_BALL.id
    // For the today group the rolling-ball events are fetched too and later placed first.
    val todayList = if (pandaMgid == PandaMatchGroup.TODAY.id) {
        getRollingBallEventList(pandaSportId, pandaMgid, sportType, matchGroup).second
    } else {
        emptyList()
    }

    if (isRollingBall) {
        val list = getRollingBallEventList(pandaSportId, pandaMgid, sportType, matchGroup)
        val rStatus = list.first
        // A null status counts as ERROR, and events are kept only when matchGroup is exactly
        // ROLLING_BALL.
        val res: ViewModelResponse<List<Event>> =
            ViewModelResponse(
                rStatus ?: Resource.Status.ERROR,
                if (matchGroup == MatchGroup.ROLLING_BALL) ArrayList(
                    list.second
                ) else ArrayList()
            )
        return res
    } else {
        val list =
            getNotRollingBallEventList(pandaSportId, pandaMgid, sportType, matchGroup)
        val rStatus = list.first
        // For example, 2 today events and 5 others give 7, with today's first.
        val res: ViewModelResponse<List<Event>> =
            ViewModelResponse(
                rStatus,
                if (todayList.isEmpty()) list.second else todayList + list.second
            )
        return res
    }
}
