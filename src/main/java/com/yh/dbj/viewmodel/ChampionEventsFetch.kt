package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.fb.GetEventListResponse
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.sport.SportType

/** 冠军赛盘口 fetch。 */
suspend fun championEventsFetch(
    model: FbSportViewModel,
    sportType: SportType,
    groupId: Int?,
    sortId: Int?
): Resource<GetEventListResponse> {
    // Paging fields are null, so the page number never reaches this request.
    return model.fbRemoteSource.getEventList(
        sportType = sportType,
        matchType = groupId,
        leagueType = LeagueType.ALL,
        leagueIds = null,
        orderBy = sortId,
        current = null,
        size = null
    )
}
