/*
 * Turns a list of events into ordered league groups and then narrows them to the leagues the user
 * has selected. groupLeagues picks the path: sorting by name runs the view model's pre-filter and
 * moves live events to the front, while any other sort keeps the input order as given. Both paths
 * merge only adjacent events of the same league, so a league that shows up in two separate runs
 * becomes two groups. Every group is created expanded. filterLeagueGroups keeps all groups when no
 * selection is cached.
 */
package app.common

import app.odds.SportPlatformViewModel
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.sport.LeagueGroup
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType

object LeagueGrouper {

    fun filterLeagueGroups(
        sportViewModel: SportPlatformViewModel,
        eventList: List<Event>,
        sportType: SportType,
        sortType: SortType,
        matchGroup: MatchGroup,
        date: String
    ): List<LeagueGroup> {
        val leagueGroups = groupLeagues(sportViewModel, sportType, eventList, sortType)
        val selectedLeagues =
            SportCacheManager.getSelectedLeagues(sportViewModel.sportPlatform, sportType, matchGroup)
        if (selectedLeagues == null) return leagueGroups
        // An empty cached selection drops every group; a null one, handled above, keeps them all.
        return leagueGroups.filter { leagueGroup ->
            selectedLeagues.map { it.league.id }.contains(leagueGroup.league.id)
        }
    }

    fun groupLeagues(
        sportViewModel: SportPlatformViewModel,
        sportType: SportType,
        eventList: List<Event>,
        sortType: SortType
    ): List<LeagueGroup> {
        return if (sortType == SortType.NAME) {
            groupByName(sportViewModel, sportType, eventList)
        } else {
            groupByLeague(eventList)
        }
    }

    fun addEventToLeagueGroup(list: ArrayList<LeagueGroup>, event: Event) {
        val lastLeagueGroup = list.lastOrNull()
        // Only the last group is checked, so leagues 1, 2, 1 in that order give three groups, not
        // two.
        if (lastLeagueGroup != null && lastLeagueGroup.league.id == event.league.id) {
            lastLeagueGroup.events.add(event)
        } else {
            list.add(
                LeagueGroup(
                    league = event.league,
                    events = arrayListOf(event),
                    expand = true
                )
            )
        }
    }

    fun groupByName(
        sportViewModel: SportPlatformViewModel,
        sportType: SportType,
        eventList: List<Event>
    ): ArrayList<LeagueGroup> {
        val list = arrayListOf<LeagueGroup>()
        // sortedWith is stable. compareValues ranks false before true, so ROLLING_BALL events come
        // first and both parts keep their order: [A pre, B rolling, C pre] becomes [B, A, C].
        sportViewModel.getEventsNeedToGroupLeague(sportType, eventList)
            .sortedWith { event1, event2 ->
                compareValues(
                    event1.matchGroup != MatchGroup.ROLLING_BALL,
                    event2.matchGroup != MatchGroup.ROLLING_BALL
                )
            }.forEach { event ->
                addEventToLeagueGroup(list, event)
            }
        return list
    }

    fun groupByLeague(eventList: List<Event>): ArrayList<LeagueGroup> {
        val list = arrayListOf<LeagueGroup>()
        val gameList = arrayListOf<Event>()
        eventList.forEach { event ->
            if (gameList.isNotEmpty() && gameList[0].league.id != event.league.id) {
                // Closes the current run when the league id changes. A copy is stored because
                // gameList is cleared right after and reused for the next run.
                list.add(
                    LeagueGroup(
                        league = gameList[0].league,
                        events = ArrayList(gameList),
                        expand = true
                    )
                )
                gameList.clear()
            }
            gameList.add(event)
        }
        if (gameList.isNotEmpty()) {
            // The last run is never closed inside the loop, so it is added here. It can use
            // gameList itself because nothing clears the list after this point.
            list.add(
                LeagueGroup(
                    league = gameList[0].league,
                    events = gameList,
                    expand = true
                )
            )
        }
        return list
    }

}
