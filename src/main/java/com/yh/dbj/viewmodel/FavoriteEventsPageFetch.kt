/*
 * Fetches one page of events for the favourite leagues and merges it into the shared events map
 * keyed by sport type. The favourite events are passed both as an id list and as the full list,
 * along with the sport id and page index.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.fb.FbFavorite
import com.yh.dbj.constant.sport.SportType
import java.util.ArrayList
import java.util.HashMap

internal suspend fun FbSportViewModel.favoriteEventsPageFetch(
    favoriteEventLeagueIdList: List<Int>,
    sportId: Int,
    pageIndexVariant: Int,
    favoriteEventList: List<FbFavorite.FbFavoriteEvent>,
    allEventsMap: HashMap<SportType, ArrayList<Event>>
) {
    val favoriteEventIds = favoriteEventList.map { it.id }
    val events = fetchLeagueEvents(
        favoriteEventLeagueIdList,
        null,
        null,
        sportId = sportId,
        pageIndex = pageIndexVariant,
        null,
        favoriteEventIds = favoriteEventIds,
        favoriteEvents = favoriteEventList
    )
    mergeEventsInto(allEventsMap, events)
}
