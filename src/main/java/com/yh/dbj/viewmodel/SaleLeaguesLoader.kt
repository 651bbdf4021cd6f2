/*
 * Maps the sport type and match group to fb ids, fetches on-sale leagues on the IO dispatcher, and
 * returns the translated list, or an empty list when the request fails or the body is null.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 取联赛列表的 suspend loader：response 经 `LeagueList.translateFromFb` 翻译后作为返回值。
 */
suspend fun saleLeaguesLoader(
    model: FbSportViewModel,
    sportType: SportType,
    matchGroup: MatchGroup,
    startTime: String?,
    endTime: String?
): List<LeagueList> {
    // The !! throws a NullPointerException when a type has no fb mapping, whereas the champion
    // loader skips the request.
    val fbSportId = FbSportType.fromSportType(sportType)!!.id
    val fbMatchGroupId = FbMatchGroup.fromMatchGroup(matchGroup)!!.id
    val r = withContext(Dispatchers.IO) {
        saleLeaguesFetch(model, fbSportId, fbMatchGroupId, startTime, endTime)
    }
    val data = r.data
    return if (r.status == Resource.Status.SUCCESS && data != null) {
        data.map { item ->
            LeagueList.translateFromFb(item)
        }
    } else {
        emptyList()
    }
}
