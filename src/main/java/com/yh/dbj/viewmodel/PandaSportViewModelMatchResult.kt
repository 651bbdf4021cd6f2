/*
 * Loads match results on the IO dispatcher and emits them into a flow collector. Soccer uses the
 * soccer response loader, and every other sport uses the basketball-schedule loader. Both loaders
 * get the same model, platform and dateIndex.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class PandaSportViewModelMatchResult(
    private val sportType: SportType,
    private val model: PandaSportViewModel,
    private val sportPlatform: SportPlatform,
    private val dateIndex: List<String>,
) {
    suspend operator fun invoke(collector: FlowCollector<List<MatchResult>>) {
        // Sports are told apart by comparing sportId values.
        val matchResults = if (sportType.sportId != SportType.SOCCER.sportId) {
            withContext(Dispatchers.IO) {
                PandaSportViewModelMatchResultResponse(
                    model = model,
                    sportPlatform = sportPlatform,
                    dateIndex = dateIndex
                )()
            }
        } else {
            withContext(Dispatchers.IO) {
                PandaSportViewModelMatchResultSoccerResponse(
                    model = model,
                    sportPlatform = sportPlatform,
                    dateIndex = dateIndex
                )()
            }
        }
        // A failed status, or a success with null data, emits nothing, so the collector receives
        // no value for that call.
        if (matchResults.status == Resource.Status.SUCCESS) {
            matchResults.data
                ?.run {
                    collector.emit(this)
                }
        }
    }
}
