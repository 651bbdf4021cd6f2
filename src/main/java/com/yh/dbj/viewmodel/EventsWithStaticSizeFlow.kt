/*
 * Fetches the events for a fixed list of match ids in one sport and group, and translates each
 * record into an app event. Any status other than success, or a success with no records, yields an
 * empty list, while the response status is still passed on.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

class EventsWithStaticSizeFlow(
    private val group: MatchGroup,
    private val model: FbSportViewModel,
    private val type: SportType,
    private val matchIds: List<Long>
) {
    suspend fun run(): ViewModelResponse<List<Event>> {
        val fbGroup = FbMatchGroup.fromMatchGroup(group)
        // A group with no mapped value is sent as id -1.
        val groupId = fbGroup?.id ?: -1
        val response = model.fbRemoteSource.getEventList(type, groupId, LeagueType.ALL, matchIds, null, null, null)
        return ViewModelResponse(response.status, when (response.status) {
            Resource.Status.SUCCESS -> {
                response.data?.records?.map {
                    EventUtil.translateEvent(type, group, it)
                } ?: emptyList()
            }
            else -> emptyList()
        })
    }
}
