package com.yh.dbj.viewmodel

import app.odds.SportViewModel2
import com.yh.dbj.bean.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Loads the football support info and emits it together with the given events. */
fun footballGameInfoFlow(
    viewModel: FbSportViewModel,
    remarks: List<String>?,
    pageIndex: Int,
    list: List<Event>
): Flow<SportViewModel2.FootballGameInfo> = flow {
    // The flow is cold, so the remote call runs once per collection and only when collected; the
    // events are passed through unchanged.
    emit(SportViewModel2.FootballGameInfo(list, viewModel.sportsSupportInfoRemoteSource.getSupportInfoFootball(remarks.orEmpty(), pageIndex)))
}
