package sport.league.ui

import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.sport.SportType

/**
 * The page that opened the league filter: it is given the leagues chosen (or told the filter was
 * cleared) when the filter closes.
 */
interface LeagueListener {
    fun showLeagues(maps: HashMap<SportType, HashMap<String, ArrayList<League>>>)

    fun clearLeagues()

    fun onSelectLeagues(leagueIdList: ArrayList<String>)
}
