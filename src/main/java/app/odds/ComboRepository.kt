/*
 * Keeps combo bet selections in a LiveData map keyed by the id that the constructor's function
 * derives from each EventOddsInfo, and mirrors the map size into a count LiveData. Each change
 * edits the current map in place and then assigns it back to the LiveData, which fires the
 * observer set in init that updates the count. Adding shows a toast and refuses a new key once ten
 * entries exist. Removing also shows a toast; clearing does not.
 */
package app.odds

import androidx.lifecycle.MutableLiveData
import app.common.ErrorMessage
import app.common.ToastHelper
import app.res.ResourceIds2
import com.yh.dbj.AppBootstrap
import com.yh.dbj.bean.request.panda.matches.OddsGroup
import com.yh.dbj.bean.sport.EventOddsInfo
import com.yh.dbj.constant.SportPlatform

class ComboRepository(private val getEventMapIdFun: (EventOddsInfo) -> Long) :
    ComboManager {

    /**
     * Starts as an empty mutable map, which the casts in add, remove and clear rely on so they can
     * edit it in place.
     */
    private val comboMap: MutableLiveData<Map<Long, EventOddsInfo>> = MutableLiveData(mutableMapOf())
    private val comboBetCountData: MutableLiveData<Int> = MutableLiveData(0)

    fun getComboMapLiveData(): MutableLiveData<Map<Long, EventOddsInfo>> = comboMap

    companion object {
        const val maxComboSize: Int = 10
    }

    init {
        // observeForever has no lifecycle owner, so the count follows the map for as long as this
        // repository exists; like setting value, it must run on the main thread.
        getComboMapLiveData().observeForever {
            comboBetCountData.value = it?.size ?: 0
        }
        ComboManager.liveDataList.add(getComboMapLiveData())
    }

    override fun removeCombo(eventMapId: Long) {
        // A null value ends the call with no toast.
        val map = getComboMapLiveData().value as MutableMap<Long, EventOddsInfo>? ?: return
        map.remove(eventMapId)
        // The toast is shown whether or not the id was present.
        ToastHelper.showToast(
            AppBootstrap.context,
            ErrorMessage.ofText(AppBootstrap.context.getString(ResourceIds2.comboRemoved))
        )
        // Only this reassignment notifies observers, because the removal above just mutated the
        // same instance.
        getComboMapLiveData().value = map
    }

    override fun getCombos(): Map<Long, EventOddsInfo> {
        return getComboMapLiveData().value?: mapOf()
    }

    override fun getComboBetCount(): MutableLiveData<Int> {
        return comboBetCountData
    }

    override fun isEventOddInfoInCombo(
        eventOddsInfo: EventOddsInfo,
        sportPlatform: SportPlatform
    ): Boolean {
        // Returns true at the first stored entry that matches, and false if none does or the value
        // is null; which fields must agree depends on the platform.
        getComboMapLiveData().value?.forEach { (key, value) ->
            when (sportPlatform) {
                SportPlatform.PANDA -> {
                    val originalSelection = eventOddsInfo.selection.originalSelection
                    val originalSelection1 = value.selection.originalSelection

                    // On PANDA, an entry can match only if both original selections are OddsGroup,
                    // and then their oid values must also agree.
                    if (originalSelection1 is OddsGroup && originalSelection is OddsGroup) {
                        if (getEventMapId(eventOddsInfo) == key &&
                            eventOddsInfo.marketLine.id == value.marketLine.id &&
                            eventOddsInfo.selection.id == value.selection.id &&
                            originalSelection.oid.toLong() == originalSelection1.oid.toLong()
                        ) {
                            return true
                        }
                    }
                }

                // GO compares event ids where the other branches compare market line ids.
                SportPlatform.GO -> {
                    if (getEventMapId(eventOddsInfo) == key &&
                        eventOddsInfo.selection.id == value.selection.id &&
                        eventOddsInfo.event.id == value.event.id
                    ) {
                        return true
                    }
                }

                else -> {
                    if (getEventMapId(eventOddsInfo) == key &&
                        eventOddsInfo.marketLine.id == value.marketLine.id &&
                        eventOddsInfo.selection.id == value.selection.id
                    ) {
                        return true
                    }

                }
            }

        }
        return false
    }

    override fun addCombo(eventOddsInfo: EventOddsInfo) {
        // If the value is null, a fresh map is used and then published at the end.
        val map = getComboMapLiveData().value as MutableMap<Long, EventOddsInfo>? ?: mutableMapOf()
        // The limit is checked only for a new event map id, so replacing an existing key is still
        // allowed when the map is full.
        if (map.size >= maxComboSize && !map.containsKey(getEventMapId(eventOddsInfo))) {
            ToastHelper.showToast(
                AppBootstrap.context,
                ErrorMessage.ofMessage(AppBootstrap.context.getString(ResourceIds2.comboLimitReached))
            )
            return
        }
        val id = getEventMapId(eventOddsInfo)
        // An existing id is overwritten, so one combo holds at most one selection per id. For
        // example, with 10 entries a new id is refused, while an existing id replaces its entry
        // and the size stays 10.
        map[id] = eventOddsInfo
        ToastHelper.showToast(
            AppBootstrap.context,
            ErrorMessage.ofText(AppBootstrap.context.getString(ResourceIds2.comboAdded))
        )
        getComboMapLiveData().value = map
    }

    override fun getEventMapId(eventOddsInfo: EventOddsInfo): Long = getEventMapIdFun(eventOddsInfo)

    override fun clearCombos() {
        // A null value leaves nothing to clear.
        val map =
            getComboMapLiveData().value as MutableMap<Long, EventOddsInfo>? ?: return
        map.clear()
        getComboMapLiveData().value = map
    }
}
