/*
 * Contract for a set of combo selections keyed by an event map id, with membership checks per
 * sport platform and a live count of entries.
 */
package app.odds

import androidx.lifecycle.MutableLiveData
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform
import java.util.ArrayList

interface ComboManager {
    fun removeCombo(eventMapId: Long)
    fun addCombo(eventOddsInfo: EventOddsInfo)
    fun getEventMapId(eventOddsInfo: EventOddsInfo): Long
    fun clearCombos()
    fun getCombos(): Map<Long, EventOddsInfo>
    fun getComboBetCount(): MutableLiveData<Int>
    fun isEventOddInfoInCombo(
        eventOddsInfo: EventOddsInfo,
        sportPlatform: SportPlatform
    ): Boolean

    companion object ComboStore {
        /**
         * ComboRepository's init appends its own map here each time one is constructed.
         */
        val liveDataList = ArrayList<MutableLiveData<Map<Long, EventOddsInfo>>>()
    }
}
