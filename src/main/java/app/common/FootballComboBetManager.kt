/*
 * Exposes one process-wide football combo selection as a ComboManager by forwarding every call
 * unchanged to a private ComboRepository. That repository is given a function that derives a Long
 * id from each EventOddsInfo.
 */
package app.common

import androidx.lifecycle.MutableLiveData
import app.odds.ComboManager
import app.odds.ComboRepository
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform

object FootballComboBetManager: ComboManager {

    private object FootballEventIdExtractor : (EventOddsInfo) -> Long {
        /**
         * Uses the FbEvent id when the wrapped originalEvent is an FbEvent; any other event type
         * yields 0.
         */
        override fun invoke(eventOddsInfo: EventOddsInfo): Long {
            return (eventOddsInfo.event.originalEvent as? FbEvent)?.id ?: 0
        }
    }

    private val store: ComboRepository = ComboRepository(FootballEventIdExtractor)

    override fun getCombos(): Map<Long, EventOddsInfo> = store.getCombos()

    override fun addCombo(eventOddsInfo: EventOddsInfo) {
        store.addCombo(eventOddsInfo)
    }

    override fun removeCombo(eventId: Long) {
        store.removeCombo(eventId)
    }

    override fun clearCombos() {
        store.clearCombos()
    }

    override fun getEventMapId(eventOddsInfo: EventOddsInfo): Long {
        return store.getEventMapId(eventOddsInfo)
    }

    /**
     * Returns the repository's LiveData instance itself rather than a separate one.
     */
    override fun getComboBetCount(): MutableLiveData<Int> = store.getComboBetCount()

    override fun isEventOddInfoInCombo(eventOddsInfo: EventOddsInfo, sportPlatform: SportPlatform): Boolean {
        return store.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)
    }
}
