/*
 * Uses the same lifecycle-bound pattern, collecting the ViewModel's donation cache flow into a
 * DonateInfoCollector for the event-info fragment.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.yh.dbj.viewmodel.ChatroomViewModel

class ChatRoomMessagesLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val model: ChatroomViewModel,
    private val eventInfoFragment: SportEventInfoFragment,
) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            // A new DonateInfoCollector is built on each restart, so state it holds does not carry
            // over between active periods.
            model.getDonateCacheFlow().collect(DonateInfoCollector(model, eventInfoFragment))
        }
    }
}
