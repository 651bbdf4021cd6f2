package com.yh.dbj.viewmodel

import androidx.lifecycle.viewModelScope
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.response.go.GoOrderResponse
import com.yh.dbj.constant.go.GoSortType
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import app.common.DateTitles
import app.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.odds.SportViewModel2

/**
 * Returns a champion result that always carries the given sport, page and sort type; its event
 * list stays empty when either type has no Go mapping or the fetch does not succeed.
 */
suspend fun GoSportViewModel.getChampionEvents(
    sportType: SportType,
    page: Int,
    sortType: SortType
): SportViewModel2.ChampionEventsResult = withContext(Dispatchers.IO) {
    val result = SportViewModel2.ChampionEventsResult(
        sportType,
        MatchGroup.CHAMPION,
        page,
        ArrayList(),
        sortType,
        null
    )
    val goSportType = GoSportType.fromSportType(sportType)
    val goSportTypeId = goSportType?.id
    val goSortType = GoSortType.fromSortType(sortType)
    val goSortTypeId = goSortType?.id

    // A sport or sort type without a Go id cannot be requested, so the empty result is returned
    // without a network call.
    if (goSportTypeId == null || goSortTypeId == null) return@withContext result

    val response = fetchChampion(goSportTypeId, goSortTypeId)
    when (response.status) {
        Resource.Status.SUCCESS -> {
            // Every league of every group becomes one event; null groups or league lists are
            // skipped and add nothing.
            response.data?.items?.forEach { group ->
                group.leagues?.forEach { league ->
                    result.events.add(
                        EventUtil.translateEvent(
                            sportType,
                            MatchGroup.CHAMPION,
                            league
                        )
                    )
                }
            }
        }

        else -> {}
    }

    result
}

/**
 * The callback runs on the view model scope, so it is dropped if the view model is cleared before
 * initDomain finishes.
 */
fun GoSportViewModel.init(callback: (Boolean) -> Unit) {
    viewModelScope.launch {
        callback(initDomain())
    }
}

class ResultCallback(private val callback: ((Resource<List<Event>?>) -> Unit)?) :
    (Resource<List<Event>?>) -> Unit by { callback?.invoke(it) }

/**
 * Wraps a single event in a one-element list so a list consumer can accept single-event updates.
 */
class EventCallback(private val callback: (List<Event>) -> Unit) : (Event) -> Unit by {
    callback.invoke(listOf(it))
}

suspend fun GoSportViewModel.loadGoUnSettledBetRecords(): Resource<GoOrderResponse> =
    withContext(Dispatchers.IO) {
        // Requests page 1 with up to 1000 records over a 30-day range.
        goRemoteSource.getUnSettledBetRecordList(0, DateTitles.getDateRange(30), 1, 1000)
    }
