/*
 * Loads finished match results per platform, sport and date, from the sport view model's flow or
 * from SportCacheManager's cache. It publishes loading, empty, list and all-selected state through
 * LiveData. Network results are trimmed to teams at the sport's match-end status, cached, then
 * passed to filterResults. filterResults tags each result with its league's pinyin initial, points
 * leagueSelection at a per-sport, per-date map, and applies the league filter.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yh.dbj.constant.CommonMatchStatus
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import com.yh.dbj.belvinor.matchresult.bean.Team
import app.common.DateTitles
import app.common.NetworkMonitor
import app.common.SportCacheManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.odds.SportPlatformViewModel
import com.github.promeg.pinyinhelper.Pinyin

class MatchResultViewModel : ViewModel() {
    /**
     * Only filterResults assigns this, so it stays null until a non-empty result list has been
     * filtered.
     */
    var leagueSelection: HashMap<String, Boolean>? = null
        private set
    val matchResults = MutableLiveData<List<MatchResult>>()
    val allLeaguesSelected = MutableLiveData<Boolean>()
    val empty = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()
    lateinit var sportViewModel: SportPlatformViewModel

    /**
     * Keyed by sport, then by date; leagueSelection refers to one inner map, so changes made
     * through it persist for that sport and date.
     */
    private val cache: HashMap<SportType, HashMap<String, HashMap<String, Boolean>>> = hashMapOf()
    val selectionCache: HashMap<SportType, HashMap<String, Boolean>> = hashMapOf()

    fun getMatchResultList(
        currentSportPlatform: SportPlatform,
        sportType: SportType,
        dataTime: String,
        dateIndex: List<String>,
        filterLeagueIdList: List<String>
    ) {
        // A null or empty cached list forces a network load even for past dates.
        val cacheResults = SportCacheManager.getMatchResults(
            currentSportPlatform,
            sportType,
            dataTime
        )
        // The first date is always loaded from the network; other dates use the cache when present
        if (DateTitles.getPastDayTimeRange(0)[0].split(" ").firstOrNull() == dataTime || cacheResults.isNullOrEmpty()) {
            // Set back to false on each emission below, before the connectivity check.
            loading.postValue(true)
            sportViewModel.getMatchResult(currentSportPlatform, sportType, dateIndex)
                .onEach { resultList ->
                    loading.postValue(false)
                    // When offline the emission is dropped, so the previous list, empty flag and
                    // cache entry stay as they were.
                    if (!NetworkMonitor.isConnected()) return@onEach

                    val matchResults = arrayListOf<MatchResult>()
                    resultList.filterNotNull().forEach { matchResult ->
                        val matchResultTeams = arrayListOf<Team>()
                        matchResult.teams.forEach { team ->
                            if (team.matchStatus == if (sportType.sportId == SportType.SOCCER.sportId) {
                                    CommonMatchStatus.FOOT_BALL_MATCH_END.id
                                } else {
                                    CommonMatchStatus.BASKET_BALL_MATCH_END.id
                                }
                            ) {
                                matchResultTeams += team
                            }
                        }
                        // Replaces the teams on the emitted object itself, so the flow's items are
                        // changed in place.
                        matchResult.teams = matchResultTeams
                        if (matchResult.teams.isNotEmpty()) {
                            matchResults += matchResult
                        }
                    }

                    // Stores a copy of the kept list for this date, letting later calls for past
                    // dates skip the network.
                    SportCacheManager.putMatchResults(
                        currentSportPlatform,
                        sportType,
                        dataTime,
                        ArrayList(matchResults)
                    )

                    filterResults(matchResults, filterLeagueIdList, sportType, dataTime)
                }
                .launchIn(viewModelScope)
        } else {
            filterResults(cacheResults, filterLeagueIdList, sportType, dataTime)
        }
    }

    private fun filterResults(
        results: List<MatchResult>,
        filterLeagueIdList: List<String>,
        sportType: SportType,
        date: String
    ) {
        // Empty input publishes empty=true and returns early, leaving matchResults,
        // allLeaguesSelected and leagueSelection unchanged.
        empty.postValue(results.isEmpty())
        if (results.isEmpty()) return
        // Creates the sport's map and then the date's entry on first use; the same inner map is
        // reused on later calls.
        leagueSelection = cache.getOrPut(sportType) { hashMapOf(date to hashMapOf()) }
            .getOrPut(date) { hashMapOf() }

        results.forEach {
            // Uses the first character of the league name's pinyin; an empty league name gets an
            // empty string.
            it.firstCharacter = if (it.league.isNotEmpty()) {
                Pinyin.toPinyin(it.league, "").substring(0, 1)
            } else {
                ""
            }
        }

        // An empty filter list means no filtering; otherwise only results whose leagueId is in the
        // list remain.
        val filterRes = if (filterLeagueIdList.isNotEmpty()) {
            results.filter { match -> filterLeagueIdList.contains(match.leagueId) }
        } else {
            results
        }

        // True when no filter is given or the filter holds as many ids as there are distinct leagues
        // in the results; the filter ids themselves are not compared with the results.
        allLeaguesSelected.postValue(filterLeagueIdList.isEmpty() || filterLeagueIdList.size == results.map { it.leagueId }.distinct().size)
        matchResults.postValue(filterRes)
    }

    /**
     * Must run before getMatchResultList takes the network path, or reading the lateinit field
     * throws.
     */
    fun bindSportViewModel(sportViewModel: SportPlatformViewModel) {
        this.sportViewModel = sportViewModel
    }

}
