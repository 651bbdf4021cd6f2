/*
 * Presents one process-wide Panda combo selection as a ComboManager. Each override forwards
 * unchanged to a private ComboRepository built with an extractor that turns an EventOddsInfo into
 * a Long id.
 */
package app.common

import androidx.lifecycle.MutableLiveData
import app.odds.ComboManager
import app.odds.ComboRepository
import com.yh.dbj.bean.request.panda.PandaEvent
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform

object PandaComboBetManager : ComboManager {

    private object PandaEventIdExtractor : (EventOddsInfo) -> Long {
        override fun invoke(eventOddsInfo: EventOddsInfo): Long {
            // Converts the PandaEvent mid with toLong; when originalEvent is not a PandaEvent, the
            // id is 0.
            return (eventOddsInfo.event.originalEvent as? PandaEvent)?.mid?.toLong() ?: 0
        }
    }

    private val store: ComboRepository =
        ComboRepository(PandaEventIdExtractor)

    override fun getCombos(): Map<Long, EventOddsInfo> {
        return store.getCombos()
    }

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
     * Hands out the repository's LiveData itself, so observers see the same instance the store
     * updates.
     */
    override fun getComboBetCount(): MutableLiveData<Int> {
        return store.getComboBetCount()
    }

    override fun isEventOddInfoInCombo(
        eventOddsInfo: EventOddsInfo,
        sportPlatform: SportPlatform
    ): Boolean {
        return store.isEventOddInfoInCombo(eventOddsInfo, sportPlatform)
    }
}
