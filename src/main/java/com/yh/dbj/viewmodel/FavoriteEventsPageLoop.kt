/*
 * Starts one coroutine in the given scope for each remaining page of favourite events. Each one
 * fetches its page and merges it into the same allEventsMap, so the map gathers every page's
 * events.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.response.fb.FbFavorite
import com.yh.dbj.constant.sport.SportType
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun FbSportViewModel.favoriteEventsPageLoop(
    scope: CoroutineScope,
    pageCount: Ref.IntRef,
    favoriteEventLeagueIdList: List<Int>,
    sportId: Int,
    favoriteEventList: List<FbFavorite.FbFavoriteEvent>,
    allEventsMap: HashMap<SportType, ArrayList<Event>>
) {
    // Pages run from apiPageStartIndex + 1 up to, but not including, pageCount.element. With a
    // start of 0 and a count of 3, pages 1 and 2 are launched. The start page itself is never
    // fetched here.
    for (pageIndexVariant in apiPageStartIndex + 1 until pageCount.element) {
        scope.launch {
            favoriteEventsPageFetch(
                favoriteEventLeagueIdList,
                sportId,
                pageIndexVariant,
                favoriteEventList,
                allEventsMap
            )
        }
    }
}
