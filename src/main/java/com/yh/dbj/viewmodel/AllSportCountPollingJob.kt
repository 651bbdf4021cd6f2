/*
 * Polls the all-sport counts for one sport type: it waits delayMsCount milliseconds, then calls
 * loadAllSportCount every intervalSec seconds until the scope is cancelled.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.allSportCountPollingJob(delayMsCount:Long, intervalSec:Int, sportViewModel: SportViewModel, sportType: SportType) {
    delay(delayMsCount)
    while (isActive) {
        sportViewModel.loadAllSportCount(sportType)
        delay(1000L*intervalSec)
    }
}
