/*
 * Runs a polling loop that, after an initial delay, fetches the hidden-game lists on the IO
 * dispatcher and records them in sportViewModel.sportIdCache. The cache is a two-level map: sport
 * platform, then sport type, then a list of ids. Each result entry is mapped to a platform by its
 * source. Each of its hidden entries is mapped to a sport type by its sportType id.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.hiddenGamePollingJob(
    delayMsHiddenGame:Long,
    intervalSec:Int,
    sportViewModel: SportViewModel
) {
    delay(delayMsHiddenGame)
    while (isActive) {
        // Each round runs on IO within this scope and finishes before the next one starts, so
        // rounds do not overlap and are cancelled with this scope.
        withContext(Dispatchers.IO) {
            val result = sportViewModel.gamesViewModel.getHiddenGame2()
            // On a failed round the cache keeps its previous contents until a later round
            // succeeds.
            if (result.status == Resource.Status.SUCCESS) {
                result.data?.forEach {
                    // Entries whose source matches no platform are skipped, as are hidden entries
                    // with an unknown sport type below.
                    SportPlatform.getSportPlatformById(it.source)
                        ?.let { sourceSportPlatform ->
                            if (sportViewModel.sportIdCache[sourceSportPlatform] == null) {
                                sportViewModel.sportIdCache[sourceSportPlatform] = HashMap()
                            }

                            if (sportViewModel.sportIdCache[sourceSportPlatform] != null) {
                                it.hiddenData.forEach {
                                    SportType.getSportTypeById(it.sportType)
                                        ?.let { sportTypeInGame ->
                                            if (sportViewModel.sportIdCache[sourceSportPlatform]!![sportTypeInGame] == null) {
                                                sportViewModel.sportIdCache[sourceSportPlatform]!![sportTypeInGame] =
                                                    arrayListOf()
                                            }

                                            // The id list is replaced, not merged, so ids absent
                                            // from the latest response drop out of the cache.
                                            sportViewModel.sportIdCache[sourceSportPlatform]!![sportTypeInGame] =
                                                it.ids
                                        }
                                }
                            }
                        }
                }
            }
        }
        // The interval counts from when the request finishes.
        delay(1000L * intervalSec)
    }
}
