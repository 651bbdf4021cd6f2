/*
 * Relays betting-record filter choices between UI components as hot event streams keyed by sport
 * platform. Each emitX method pushes a value into a private MutableSharedFlow, and observers
 * collect the matching read-only flow. There is no replay, so only collectors already subscribed
 * at emit time receive an event; values sent with no collector are lost.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.ViewModel
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetRecordType
import com.yh.dbj.view.DateTypeSelectLayout
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class BettingRecordSportListenerViewModel : ViewModel() {
    /**
     * One buffer slot with DROP_OLDEST means tryEmit never suspends or fails; a slow collector
     * sees only the newest pending choice, skipping the ones in between.
     */
    private val recordTypeEvents =
        MutableSharedFlow<Pair<BetRecordType, SportPlatform>>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
            replay = 0
        )

    /**
     * Read-only view, so only this class's emit methods can publish.
     */
    val recordTypeFlow = recordTypeEvents.asSharedFlow()

    private val dateTypeEvents =
        MutableSharedFlow<Pair<DateTypeSelectLayout.DateType, SportPlatform>>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
            replay = 0
        )

    val dateTypeFlow = dateTypeEvents.asSharedFlow()

    /**
     * Carries the record type, platform and a filter flag together so one collector gets a full
     * query request in a single event.
     */
    private val recordQueryEvents =
        MutableSharedFlow<Triple<BetRecordType, SportPlatform, Boolean>>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
            replay = 0
        )

    val recordQueryFlow = recordQueryEvents.asSharedFlow()

    fun emitRecordType(recordType: BetRecordType, sportPlatform: SportPlatform) {
        recordTypeEvents.tryEmit(recordType to sportPlatform)
    }

    fun emitDateType(dateType: DateTypeSelectLayout.DateType, sportPlatform: SportPlatform) {
        dateTypeEvents.tryEmit(dateType to sportPlatform)
    }

    fun emitRecordQuery(recordType: BetRecordType, sportPlatform: SportPlatform, filter: Boolean) {
        recordQueryEvents.tryEmit(Triple(recordType, sportPlatform, filter))
    }

}
