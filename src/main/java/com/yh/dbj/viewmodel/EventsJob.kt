/*
 * Fetches one page of events for a sport type, group and league filter, and writes them into two
 * caches. It then has loadLeagueEvents rebuild the league view from the cache. The page number
 * comes from pageCache, keyed by sport type and then by search key.
 */
package com.yh.dbj.viewmodel

import app.common.SportCacheManager
import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.eventsJob(
    argSearchValue: String,
    sportViewModel: SportViewModel,
    currentSportType: SportType,
    argsGroup: MatchGroup,
    args: ArrayList<Long>,
    pageCache: HashMap<SportType, HashMap<String, Int>>,
    argsSortType: SortType,
    argsLeagueType: LeagueType,
    timeStart: Long?,
    timeEnd: Long?,
    selectedPlatform: SportPlatform
) {
    if (!isActive) return
    // An empty search falls back to the group, so argSearchValue "" with group ANCHOR looks up the
    // key "ANCHOR".
    val searchKey = if (argSearchValue.isNotEmpty()) argSearchValue else argsGroup.name
    val charSportViewModel = sportViewModel.sportViewModel
    // 只从pageCache中获取页码：有值用，没值用初始值
    val events = charSportViewModel.getEventsInTypeByAllPage(
        currentSportType,
        argsGroup,
        args,
        pageCache[currentSportType]?.get(searchKey) ?: charSportViewModel.apiPageStartIndex,
        argsSortType,
        argsLeagueType,
        timeStart,
        timeEnd
    )
    // Both caches are filled before loadLeagueEvents so it reads the events just fetched.
    SportCacheManager.cacheGoLogos(currentSportType, ArrayList(events.events))
    // This receives the raw argSearchValue, which may be empty, not searchKey.
    SportCacheManager.putSportDateEvents(
        selectedPlatform,
        currentSportType,
        argsGroup,
        ArrayList(events.events),
        argSearchValue
    )
    sportViewModel.loadLeagueEvents(
        selectedPlatform,
        currentSportType,
        argsSortType,
        argsGroup,
        argSearchValue
    )
}
