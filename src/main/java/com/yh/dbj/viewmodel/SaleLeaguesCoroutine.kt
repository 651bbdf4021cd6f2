/*
 * Loads the leagues on sale for one sport and match group from the Go remote source and converts
 * them to LeagueList entries. Only the first sport in the response is read, and null leagues are
 * skipped. A failed request or an empty sport list yields an empty list.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

suspend fun SaleLeaguesCoroutine(sportType: SportType, matchGroup: MatchGroup, goSportViewModel: GoSportViewModel,
                                 startDate: String, endDate: String): List<LeagueList> {
    // Both lookups use !!, so a sport type or match group with no Go counterpart throws here.
    val sportTypeId = GoSportType.fromSportType(sportType)!!.id
    val goMatchGroup = GoMatchGroup.fromMatchGroup(matchGroup)!!.id
    // Dates arrive as millisecond strings and are sent as seconds, so "1500000" becomes 1500; the
    // literal text "null" leaves that bound unset.
    val onSaleLeagues = goSportViewModel.goRemoteSource
            .getOnSaleLeagues(goMatchGroup,
                    sportTypeId,
                    if (startDate != "null") (startDate.toLong() / 1000).toInt() else null,
                    if (endDate != "null") (endDate.toLong() / 1000).toInt() else null
            )
    val leagueList = ArrayList<LeagueList>()
    if (onSaleLeagues.status == Resource.Status.SUCCESS) {
        leagueList.clear()
        val getOnSaleLeaguesResponse = onSaleLeagues.data
        val sportsList = getOnSaleLeaguesResponse?.sports
        if (!sportsList.isNullOrEmpty()) {
            val leaguesResponse = sportsList[0]
            leaguesResponse?.leagues?.forEach {
                if (it != null) {
                    leagueList.add(LeagueList.translateFromGo(it))
                }
            }
            return leagueList
        }
    }
    return listOf()
}
