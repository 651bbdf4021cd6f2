/*
 * Handles text-change emissions from the message box by asking the fragment to refresh the send
 * button, but only while NetworkMonitor reports a connection.
 */
package com.yh.dbj.fragment.eventinfo

import app.common.NetworkMonitor
import app.binding.MainDrawerBinding
import kotlinx.coroutines.flow.FlowCollector

class SendButtonVisibilityCollector(
    private val fragment: SportEventInfoFragment,
    private val binding: MainDrawerBinding
) : FlowCollector<CharSequence?> {

    /**
     * The emitted text is not passed to the fragment, which reads the EditText and ImageView from
     * the drawer panel binding instead.
     */
    override suspend fun emit(value: CharSequence?) {
        updateSendButton(value)
    }

    private suspend fun updateSendButton(value: CharSequence?) {
        if (NetworkMonitor.isConnected()) {
            val editText = binding.panelBinding.etSendMessage
            val imageView = binding.panelBinding.ivSendMessage
            fragment.updateSendButton(editText, imageView)
        }
    }
}
