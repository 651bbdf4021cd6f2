/*
 * Repeatedly refreshes the match list after an initial delay. For the ANCHOR group it refreshes
 * the anchor stream list. For any other group it builds a fetch job from the given platform,
 * filters, sort, page cache and time range. The result of each round is kept in
 * sportViewModel.pendingJob.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.constant.LeagueType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.matchListPollingJob(
    delayMsMatchList:Long,
    intervalSec:Int,
    sportViewModel: SportViewModel,
    argsGroup: MatchGroup,
    sportPlatform: SportPlatform,
    args: ArrayList<Long>,
    pageCache: HashMap<SportType, HashMap<String, Int>>,
    currentSportType: SportType,
    argsSortType: SortType,
    argsLeagueType: LeagueType,
    searchValue: String,
    timeStart: Long?,
    timeEnd: Long?,
) {
    delay(delayMsMatchList)
    while (isActive) {
        // The previous round's job is cancelled first, so at most one pendingJob is kept and an
        // unfinished fetch is dropped.
        sportViewModel.pendingJob?.cancel()
        sportViewModel.pendingJob = if (argsGroup == MatchGroup.ANCHOR) {
            sportViewModel.gamesViewModel.refreshAnchorStreamList()
        } else {
            sportViewModel.createFetchJob(
                platform = sportPlatform,
                matchGroup = argsGroup,
                leagueIds = args,
                pageMap = pageCache,
                sportType = currentSportType,
                sortType = argsSortType,
                leagueType = argsLeagueType,
                leagueDateFilter = searchValue,
                startTime = timeStart,
                endTime = timeEnd,
            )
        }

        // For example, intervalSec 5 pauses 5000 ms between rounds, and 0 gives no pause.
        delay(1000L * intervalSec)
    }
}
