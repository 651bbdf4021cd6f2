/*
 * Turns text changes in the drawer panel's message EditText into a flow and feeds it to a
 * SendButtonVisibilityCollector while the view lifecycle is at least the given state.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.common.onTextChangedFlow
import app.binding.MainDrawerBinding
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer

class SendMessageFlowLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val binding: MainDrawerBinding,
    private val eventInfoFragment: SportEventInfoFragment,
) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            val editText = binding.panelBinding.etSendMessage
            // Conflated buffering keeps only the newest text when the collector is slower, so fast
            // typing skips stale values instead of queueing them.
            editText.onTextChangedFlow()
                .buffer(Channel.CONFLATED)
                .collect(SendButtonVisibilityCollector(eventInfoFragment, binding))
        }
    }
}
