/*
 * Loads champion-group events for a sport by mapping the sport and sort type to numeric ids,
 * fetching on the IO dispatcher through championEventsResource, and translating each returned
 * event with EventUtil. The result object is built first and returned on every path, so callers
 * get an empty event list when an id has no mapping or the request does not succeed.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import app.odds.SportPlatformViewModel
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.constant.panda.PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSortType
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PandaSportViewModel.championEvents(
    sportType: SportType,
    page: Int,
    sortType: SortType
): SportPlatformViewModel.ChampionEventsResult {
    val result = SportPlatformViewModel.ChampionEventsResult(
        sportType = sportType,
        matchGroup = MatchGroup.CHAMPION,
        page = page,
        events = mutableListOf(),
        sortType = sortType,
        errorResponse = null,
    )

    val sportId = PandaSportType.fromSportType(sportType)?.id
    val matchGroupId = PandaMatchGroup.fromMatchGroup(MatchGroup.CHAMPION)?.id
    val sortTypeId = PandaSortType.fromSortType(sortType)?.id
    // Any unmapped id ends the call early with the empty result, and no request is made.
    if (sportId == null || matchGroupId == null || sortTypeId == null) {
        return result
    }

    val response =
        withContext(Dispatchers.IO) { championEventsResource(sportId, matchGroupId, sortTypeId) }

    when (response.status) {
        Resource.Status.SUCCESS -> {
            response.data?.let { championResponse ->
                val pandaEventList = championResponse
                // Each event's hps list is replaced in place before translation, so the translated
                // event sees only the filtered odds.
                result.events = pandaEventList.mapTo(mutableListOf()) { pandaEvent ->
                    // Only entries whose hs flag is 0 are kept; a missing list becomes empty
                    pandaEvent.hps = pandaEvent.hps.orEmpty().filterTo(mutableListOf()) { matchReturnOdds ->
                        matchReturnOdds.hs == 0
                    }
                    EventUtil.translateEvent(sportType, MatchGroup.CHAMPION, pandaEvent)
                }
            }
        }

        else -> {}
    }

    return result
}
