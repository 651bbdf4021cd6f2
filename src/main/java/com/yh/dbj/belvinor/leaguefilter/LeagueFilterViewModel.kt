/*
 * Keeps two selectable lists for a league filter: league groups built from the leagues on sale,
 * and one entry per match result read from the cache. loadSaleLeagues fetches leagues on the IO
 * dispatcher and derives a first-letter key for each. It drops duplicate ids, then switches to
 * Main to merge the list with the cached selection and post it. The toggle and set-all methods
 * change the selected flags in place and then post the matching all-selected flag.
 * initSportViewModel must run before loadLeagueLogos, because that method reads the lateinit
 * field.
 */
package com.yh.dbj.belvinor.leaguefilter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.SportCacheManager
import app.odds.SportPlatformViewModel
import app.pinyin.PinyinConverter
import com.yh.dbj.bean.sport.League
import com.yh.dbj.bean.sport.LeagueGroupListVO
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo
import com.yh.dbj.belvinor.matchresult.bean.MatchResultListVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

class LeagueFilterViewModel : ViewModel() {
    /**
     * Set only by initSportViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sportViewModel: SportPlatformViewModel
    val leagueGroupLiveData = MutableLiveData<List<LeagueGroupListVO>>()
    val leagueLogoLiveData = MutableLiveData<List<LeagueLogo>>()
    /**
     * Replaced as a whole by loadLeagueGroups; the toggle and set-all methods change its elements'
     * flags in place.
     */
    private var leagueGroups = ArrayList<LeagueGroupListVO>()

    private var matchResults = ArrayList<MatchResultListVO>()
    val matchLeagueGroupLiveData = MutableLiveData<List<LeagueGroupListVO>>()
    val allLeaguesSelectedLiveData = MutableLiveData<Boolean>()
    val allMatchesSelectedLiveData = MutableLiveData<Boolean>()
    /**
     * When empty, loadMatchResults selects every match; otherwise it selects only matches whose
     * leagueId is in this list.
     */
    private var selectedLeagueIds=ArrayList<String>()



    fun postLeagueGroups(){
        leagueGroupLiveData.postValue(leagueGroups)
    }

    fun postMatchLeagueGroups(){
        // A new VO is built on each call, so the posted flags are copies of each match's selected
        // value at this moment.
        val leagueGroups = matchResults.map {
            val league = League(
                it.matchResult.leagueId.toLong(),
                it.matchResult.league,
                it.matchResult.firstCharacter,
                it.matchResult.leagueLogo
            )
            LeagueGroupListVO(it.selected, league)
        }
        updateAllMatchesSelected()
        matchLeagueGroupLiveData.postValue(leagueGroups)
    }

    fun updateAllLeaguesSelected() {
        try {
            val total = leagueGroups.size
            // An empty list gives 0 == 0, so it posts true.
            val selectedCount = leagueGroups.filter { it.selected }.size
            allLeaguesSelectedLiveData.postValue(total == selectedCount)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateAllMatchesSelected() {
        // all returns true on an empty list.
        allMatchesSelectedLiveData.postValue(matchResults.all { it.selected })
    }

    /**
     * Built again on each read: a new ArrayList holding the same League objects.
     */
    val leagues: ArrayList<League>
        get() = leagueGroups.map { it.league }.toCollection(ArrayList())


    fun loadSaleLeagues(sportViewModel: SportPlatformViewModel,
                        sportPlatform: SportPlatform,
                        sportType: SportType,
                        matchGroup: MatchGroup,
                        startTime: String,
                        endTime: String){
        viewModelScope.launch(Dispatchers.IO) {
            val leagues = sportViewModel.getSaleLeagues(sportType, matchGroup, startTime, endTime)
            val leagueMap = mutableMapOf<Long, League>()
            leagues?.forEach {
                val pattern = Pattern.compile("[a-zA-Z]|[\\u4e00-\\u9fa5]")
                val matcher = pattern.matcher(it.name)
                // Stays empty when the name has no Latin or CJK character.
                var leagueFirstCharacter = ""
                // First letter of the pinyin of the first Latin or CJK character in the name
                if (matcher.find()) {
                    val c = matcher.group()
                    leagueFirstCharacter = PinyinConverter.toPinyin(c, "").substring(0,1)
                }
                // The first league seen with an id wins. mutableMapOf keeps insertion order, so
                // values() follows the order of first appearance.
                if(!leagueMap.containsKey(it.id)){
                    leagueMap[it.id] = League(it.id, it.name ,leagueFirstCharacter, it.logo)

                }
            }
            // loadLeagueGroups replaces leagueGroups, and this runs it on the main thread rather
            // than the IO worker.
            withContext(Dispatchers.Main) {
                loadLeagueGroups(sportPlatform, sportType, matchGroup, leagueMap.values.toList())
            }

        }
    }

    fun loadLeagueLogos(sportType: SportType, leagueIdList: List<String>) {
      val leagues =   leagueGroups.map {
            it.league
        }

        // Each emitted logo list is cached for the platform and then posted. The collection ends
        // when viewModelScope is cancelled.
        sportViewModel.getLeagueLogo(sportType, leagueIdList, sportViewModel.sportPlatform.namiSourceNumber, ArrayList(leagues)).onEach {
            SportCacheManager.cacheLeagueLogos(sportViewModel.sportPlatform, it)
            leagueLogoLiveData.postValue(it)
        }.launchIn(viewModelScope)
    }


    fun loadMatchResults(sportPlatform: SportPlatform,sportType: SportType, date: String) {
        val matchResults = SportCacheManager.getMatchResults(sportPlatform, sportType, date)
        // A cache miss leaves the previous matchResults and the posted data unchanged.
        if(matchResults != null){
            val result = ArrayList<MatchResultListVO>()
            for(result1 in matchResults){

                // With selectedLeagueIds = ["12"], only results whose leagueId is "12" start
                // selected.
                val select:Boolean = if (selectedLeagueIds.isEmpty()) true else selectedLeagueIds.contains(result1.leagueId)

                val vo = MatchResultListVO(select, result1)
                result.add(vo)
            }
            this.matchResults = result

            postMatchLeagueGroups()
        }
    }


    fun getSelectedLeagues(): List<League> {
        val selectedLeagues = leagueGroups.filter { it.selected }
        return selectedLeagues.map { it.league }
    }


    private fun mergeLeagueGroups(
        allLeagueList: ArrayList<League>,
        selectedLeagueGroups:ArrayList<LeagueGroupListVO>
    ):ArrayList<LeagueGroupListVO> {
        try {

            // The contains check below depends on League's equals.
            val selectedLeague = selectedLeagueGroups.filter { it.selected }.map { it.league }.toCollection(ArrayList())


            // Cached leagues that are no longer offered are dropped, and new leagues start
            // unselected. Example: all [A, B, C] with cached selected [A, D] gives A selected and
            // B, C unselected.
            val newlySelectedLeagues = allLeagueList.map{ league ->
                val selected = selectedLeague.contains(league)

                LeagueGroupListVO(selected, league)
            }.toCollection(ArrayList())
            return newlySelectedLeagues
        }catch (e:Exception){
            // Any failure yields an empty list, so no leagues are shown.
            return ArrayList()
        }
    }



    private fun loadLeagueGroups(platform: SportPlatform, type: SportType, group: MatchGroup, list: List<League>) {
        val cacheLeagueGroups = SportCacheManager.getSelectedLeagues(platform, type, group)
        // With no saved selection, every league starts selected.
        if(cacheLeagueGroups == null || cacheLeagueGroups.isEmpty()) {
            val leagueGrouplist = list.map { league ->
                LeagueGroupListVO(true, league)
            }
            // This replaces the existing list, so a second load with no cached selection starts
            // afresh.
            leagueGroups = leagueGrouplist.toCollection(ArrayList())
        }else{
           leagueGroups= mergeLeagueGroups(list.toCollection(ArrayList<League>()), cacheLeagueGroups)
        }
        postLeagueGroups()
        updateAllLeaguesSelected()
    }

    val isNoLeagueSelected: Boolean
        get() = leagueGroups.none { it.selected }

    val isNoMatchSelected: Boolean
        get() = matchResults.none { it.selected }

    fun toggleLeagueGroup(leagueGroupListVO: LeagueGroupListVO) {
       // Matches by id, so the argument may be a different instance. first throws
       // NoSuchElementException if no id matches.
       val selectedLeague= leagueGroups.first { it.league.id == leagueGroupListVO.league.id }
        selectedLeague.selected=!selectedLeague.selected
        updateAllLeaguesSelected()
    }

    fun toggleMatchLeague(leagueGroupListVO: LeagueGroupListVO) {
    // Flips the shown VO and the backing match result together, so the two stay in step.
    leagueGroupListVO.selected=!leagueGroupListVO.selected
        // single throws if no match result, or more than one, has this league id.
        val selectedLeague= matchResults.single { it.matchResult.leagueId.toLong() == leagueGroupListVO.league.id }
        selectedLeague.selected=!selectedLeague.selected

        updateAllMatchesSelected()
    }

    fun toggleAllLeagues() {
        // Each flag is inverted on its own, so a mixed selection becomes its complement: [on, off]
        // becomes [off, on].
        leagueGroups.forEach {it.selected=!it.selected }
        updateAllLeaguesSelected()
    }

    fun toggleAllMatches() {
        matchResults.forEach { it.selected=!it.selected }
        updateAllMatchesSelected()
    }

    fun saveLeagueGroups(sportPlatform: SportPlatform, sportType: SportType, matchGroup: MatchGroup) {
        // The next loadLeagueGroups for the same platform, type and group merges against what is
        // stored here.
        SportCacheManager.putSelectedLeagues(sportPlatform, sportType, matchGroup, leagueGroups)

    }

    fun setAllLeaguesSelected(selectedAll: Boolean) {
        leagueGroups.forEach {
            it.selected =selectedAll
        }
        updateAllLeaguesSelected()
    }

    fun setAllMatchesSelected(selectedAll: Boolean) {
        matchResults.forEach {
            it.selected=selectedAll
        }
        updateAllMatchesSelected()
    }

    fun updateSelectedLeagueIds(dataList: ArrayList<String>) {
        // Keeps the caller's list and takes effect on the next loadMatchResults.
        selectedLeagueIds = dataList
    }

    fun initSportViewModel(sportViewModel: SportPlatformViewModel) {
        this.sportViewModel = sportViewModel
    }

}
