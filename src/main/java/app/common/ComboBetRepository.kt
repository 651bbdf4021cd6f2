/*
 * Exposes one shared combo store for EventOddsInfo selections by forwarding every ComboManager
 * call unchanged to a private ComboRepository. That repository is built with ChampionIdExtractor
 * as its getEventMapIdFun, so it receives the champion-match rule below as its function for event
 * map ids. The companion instance is the shared copy, and this class keeps no state of its own
 * beyond the wrapped repository.
 */
package app.common

import androidx.lifecycle.MutableLiveData
import app.odds.ComboManager
import app.odds.ComboRepository
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform

class ComboBetRepository : ComboManager {


    companion object {
        val instance = ComboBetRepository()


    }

    /**
     * Returns 0 when no id can be found: the original event is not a GoEvent, or the chosen mid is
     * null. When champion matches exist, only the first one's mid is used, so matches with mids 9
     * and 4 give 9.
     */
    object ChampionIdExtractor : (EventOddsInfo) -> Long {
        override fun invoke(eventOddsInfo: EventOddsInfo): Long {
            val goEvent = eventOddsInfo.event.originalEvent as? GoEvent ?: return 0L

            val championMatches = goEvent.championMatches
            // if championMatches null or empty, use goEvent.mid
            return if (championMatches.isNullOrEmpty()) {
                goEvent.mid ?: 0L
            } else {
                championMatches[0].mid ?: 0L
            }
        }
    }

    private val comboManager = ComboRepository(
        getEventMapIdFun = ChampionIdExtractor
    )

    override fun removeCombo(eventMapId: Long) {
        comboManager.removeCombo(eventMapId)
    }

    override fun addCombo(eventOddsInfo: EventOddsInfo) {
        comboManager.addCombo(eventOddsInfo)
    }

    override fun getEventMapId(eventOddsInfo: EventOddsInfo): Long {
        return comboManager.getEventMapId(eventOddsInfo)
    }

    override fun clearCombos() {
        comboManager.clearCombos()
    }

    override fun getCombos(): Map<Long, EventOddsInfo> {
        return comboManager.getCombos()
    }

    override fun getComboBetCount(): MutableLiveData<Int> = comboManager.getComboBetCount()

    override fun isEventOddInfoInCombo(
        eventOddsInfo: EventOddsInfo,
        sportPlatform: SportPlatform
    ): Boolean {
        return comboManager.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)
    }
}
