/*
 * Loads on-sale leagues for a sport and match group and converts each tournament into a
 * LeagueList. The sport type and match group are first mapped to panda ids. Those ids and
 * startTime go to the panda remote source. The reply is flattened from responses through sportVOs
 * to tournaments.
 */
package com.yh.dbj.viewmodel

import app.common.Resource
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.constant.panda.PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

internal class PandaSportViewModelSaleLeagues(
    private val sportType: SportType,
    private val matchGroup: MatchGroup,
    private val model: PandaSportViewModel,
    private val startTime: String,
) {
    suspend operator fun invoke(): List<LeagueList> {
        val pandaSportType = PandaSportType.fromSportType(sportType)?.id
        val pandaMatchGroup = PandaMatchGroup.fromMatchGroup(matchGroup)?.id
        // If either value has no panda mapping, no request is made and an empty list is returned.
        if (pandaSportType == null || pandaMatchGroup == null) {
            return emptyList()
        }
        val leagueResponse = model.pandaRemoteSource.getOnSaleLeagues2(
            pandaSportType,
            pandaMatchGroup,
            startTime,
        )
        val pandaLeagueList = mutableListOf<LeagueList>()
        val leagueList = leagueResponse.data
        if (leagueResponse.status == Resource.Status.SUCCESS && leagueList != null) {
            // Only rolling ball, today and early produce entries; any other mapped group, a failed
            // status or null data returns the empty list.
            if (
                pandaMatchGroup == PandaMatchGroup.ROLLING_BALL.id ||
                pandaMatchGroup == PandaMatchGroup.TODAY.id ||
                pandaMatchGroup == PandaMatchGroup.EARLY.id
            ) {
                pandaLeagueList.clear()
                // Output keeps response order, e.g. two responses, each with one sportVO holding
                // three tournaments, give six leagues.
                leagueList.forEach { pandaLeagueResponse ->
                    pandaLeagueResponse.sportVOs.forEach { sportVO ->
                        sportVO.tournamentList.forEach {
                            pandaLeagueList.add(
                                LeagueList.translateFromPanda2(
                                    it,
                                )
                            )
                        }
                    }
                }
            }
        }
        return pandaLeagueList
    }
}
