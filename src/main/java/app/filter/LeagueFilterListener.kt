package app.filter

import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.sport.SportType

/**
 * The sport tab as seen by its league filter drawer: the leagues chosen (by sport and match
 * group), the league ids chosen, and the drawer to close.
 */
interface LeagueFilterListener {
    fun closeDrawer()

    fun onLeagueFilterResult(hashMap: HashMap<SportType, HashMap<String, ArrayList<League>>>)

    fun onLeagueIdsSelected(leagueIdList: ArrayList<String>)
}
