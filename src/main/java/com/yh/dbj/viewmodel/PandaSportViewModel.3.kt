package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import app.common.Resource
import app.odds.SportViewModel2
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.request.panda.QueryLatestMarketInfoRequest
import com.yh.dbj.bean.request.panda.matches.HpX
import com.yh.dbj.bean.request.panda.matches.OddsGroup
import com.yh.dbj.bean.response.panda.GetMatchOddsInfoResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse
import com.yh.dbj.bean.sport.BetInfo
import com.yh.dbj.bean.sport.BetRecord
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.panda.PandaSortType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.data.remote.source.PandaRemoteSource
import com.yh.dbj.view.DateTypeSelectLayout.DateType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
internal class PandaSportViewModel @Inject constructor(
    internal val pandaRemoteSource: PandaRemoteSource
    ) : ViewModel(), SportViewModel2 {

    internal suspend fun getRollingBallEventList(
        pandaSportId: Int,
        pandaMatchGroupId: Int,
        sportType: SportType,
        matchGroup: MatchGroup
    ): Pair<Resource.Status?, List<Event>> {
        val eventListResource = withContext(Dispatchers.IO) {
            pandaRemoteSource.getEventListLive(pandaSportId, pandaMatchGroupId, PandaSortType.NAME.id)
        } ?: return Pair(null, emptyList())
        val list = when (eventListResource.status) {
            Resource.Status.SUCCESS -> {
                eventListResource.data?.map {
                    EventUtil.translateEvent(sportType = sportType, matchGroup = matchGroup, sourceEvent = it)
                } ?: emptyList()
            }
            else -> emptyList()
        }
        // The status is returned even on failure so callers can tell an error from an empty
        // success.
        return Pair(eventListResource.status, list)
    }

    private fun getSelectionInfo(
        marketId: String,
        betSelectionInfoList: List<BetInfo.SelectionInfo>,
    ): BetInfo.SelectionInfo? {
        betSelectionInfoList.forEach {
            val response = it.originalSelectionInfo
            // Only selections whose original info is a QueryLatestMarketInfoResponse can match the
            // market id.
            if (response is QueryLatestMarketInfoResponse) {
                if (response.id == marketId) {
                    return it
                }
            }
        }
        return null
    }

    private fun getSportID(event: Event): String {
        val pandaEvent =  event.originalEvent
        if (pandaEvent !is PandaEvent) {
            // Events not from this source yield an empty id.
            return ""
        }
        return pandaEvent.csid
    }


    // Requests again with a larger page size until all records fit on one page
    private suspend fun handleBetListWhetherMoreThanTwoPages(
        dateType: DateType? = null,
        orderStatus: Int,
    ): List<BetRecord> {
        // IntRef lets the callback lambda write the page count so the loop can read it after the
        // call.
        val endPageNumber = Ref.IntRef()
        endPageNumber.element = 1

        val startPage = 1
        var size = 50

        while (true) {
            val list = getBetList(dateType, startPage, size, orderStatus) {
                endPageNumber.element = it
            }
            // getBetList reports the last page number through the callback; two or more pages
            // means the current size was too small, so it is multiplied by that page count and the
            // request repeats until everything comes back on page one.
            if (endPageNumber.element >= 2) {
                // Example: 50 per page with 3 pages reported gives 150, which should fit every
                // record on one page.
                size *= endPageNumber.element
            } else {
                return list
            }
        }
    }

    internal fun matchTypeInput(mcgValue: Int): Int {
        var matchType = 0
        when (mcgValue) {
            // mcg 1 and 2 map to 2, 3 and 4 to 1, 100 to 3; any other value gives 0.
            1, 2 -> matchType = 2
            3, 4 -> matchType = 1
            100 -> matchType = 3
        }
        return matchType
    }

    // Number of ways to choose `combination` items out of `element`
    private fun perm(element: Int, combination: Int): Int {
        var result = 1
        for (i in 1..combination) {
            // Multiplying before dividing keeps each step a whole number: for 5 choose 2, result
            // goes 1*4/1 = 4, then 4*5/2 = 10. Large inputs can overflow Int.
            result = result * (element - combination + i) / i
        }
        return result
    }

    internal fun placeNumInput(
        betValue: List<HpX>?,
        strId: String,
        oddList: List<GetMatchOddsInfoResponse>?
    ): Int {
        var placeNum = 1
        // Odds info from the server takes priority; the bet's own lines are only searched when
        // that list is null or empty.
        if (!oddList.isNullOrEmpty()) {
            oddList.forEach {
                if (!it?.hl.isNullOrEmpty()) {
                    it?.hl?.forEach { handicapline ->
                        if (handicapline.hid.contains(strId)) {
                            handicapline.hn?.let {
                                // hn may arrive as a number or numeric text, so it is converted
                                // through its string form; "2.0" becomes 2.
                                return it.toString().toDouble().toInt()
                            }
                            // The first matching line ends the search, even if its hn is null.
                            return placeNum
                        }
                    }
                }
            }
        } else {
            betValue?.forEach {
                if (!it.hl.isNullOrEmpty()) {
                    it.hl.forEach { handicapline ->
                        if (handicapline.hid.contains(strId) && handicapline.hn is Int) {
                            return handicapline.hn as Int
                        }
                    }

                } else {
                    if (it.hid == strId) {
                        return it.hn
                    }
                }
            }
        }
        return placeNum
    }

    private suspend fun queryLatestMarketInfo(eventOddsInfoList: List<EventOddsInfo>):  ArrayList<QueryLatestMarketInfoResponse> {
        val betMatchMarketList: ArrayList<QueryLatestMarketInfoRequest.IdListInfo> = arrayListOf()
        eventOddsInfoList.forEach {
            val event = it.event.originalEvent
            val selection = it.selection.originalSelection
            // Entries whose selection or event do not come from this source are left out of the
            // request.
            if (selection is OddsGroup && event is PandaEvent) {
                betMatchMarketList.add(
                    QueryLatestMarketInfoRequest.IdListInfo(
                        mid = it.marketLine.id.toString(),
                        oid = selection.oid,
                        hid = it.marketLine.strId,
                        matchType = matchTypeInput(event.mcg),
                        tmid = it.event.id.toString()
                    )
                )
            }
        }

        val mutableList =  ArrayList<QueryLatestMarketInfoResponse>()
        val resource = withContext(Dispatchers.IO) {pandaRemoteSource.getQueryLatestMarketInfo(queryLatestMarketInfoRequest = QueryLatestMarketInfoRequest(betMatchMarketList))}
        // On any status but SUCCESS the result is an empty list, never null.
        when(resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.let { mutableList.addAll(it) }
            }
            else -> {}
        }
        return mutableList
    }

}
