/*
 * Forwards the sport id, the match group id and the optional time window to the fb remote source's
 * on-sale league request.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.response.fb.GetOnSaleLeaguesResponse

/** 联赛列表 fetch。 */
suspend fun saleLeaguesFetch(
    model: FbSportViewModel,
    sportId: Int,
    groupId: Int,
    startTime: String?,
    endTime: String?
): Resource<GetOnSaleLeaguesResponse> {
    return model.fbRemoteSource.getOnSaleLeagues(sportId, groupId, startTime, endTime)
}
