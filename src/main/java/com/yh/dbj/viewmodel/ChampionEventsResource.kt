/*
 * Forwards the three numeric ids unchanged to the remote source's live champion event list
 * request.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.request.panda.matches.ChampionResponse

suspend fun PandaSportViewModel.championEventsResource(
    sportId: Int,
    matchGroupId: Int,
    sortTypeId: Int
): Resource<ChampionResponse> =
    pandaRemoteSource.getEventListLiveChampion(sportId, matchGroupId, sortTypeId)
