/*
 * Builds a champion-market result for one sport, page and sort: it maps the generic sport and sort
 * types to fb ids, fetches on the IO dispatcher through championEventsFetch, and translates each
 * record with EventUtil.translateEvent. The result starts with an empty event list and is returned
 * as it is if a mapping is missing or the request fails, so callers always get a non-null result.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import app.odds.SportPlatformViewModel
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.fb.FbSortType
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 取冠军赛盘口的 suspend loader。
 */
suspend fun championEventsLoader(
    model: FbSportViewModel,
    sportType: SportType,
    page: Int,
    sortType: SortType
): SportPlatformViewModel.ChampionEventsResult {
    // 占位
    val result = SportPlatformViewModel.ChampionEventsResult(sportType, MatchGroup.CHAMPION, page, arrayListOf(), sortType, null)
    val fbSportId = FbSportType.fromSportType(sportType)?.id
    val fbMatchGroupId = FbMatchGroup.fromMatchGroup(MatchGroup.CHAMPION)?.id
    val fbSortType = FbSortType.fromSortType(sortType)?.id
    // If any type has no fb mapping, no request is sent and the empty result is returned with the
    // requested page and sort type.
    if (fbSportId != null && fbMatchGroupId != null && fbSortType != null) {
        val r = withContext(Dispatchers.IO) {
            championEventsFetch(model, sportType, fbMatchGroupId, fbSortType)
        }
        if (r.status == Resource.Status.SUCCESS) {
            r.data?.let {
                result.events =
                    ArrayList(it.records.map { e -> EventUtil.translateEvent(sportType, MatchGroup.CHAMPION, e) })
            }
        }
    }
    return result
}
