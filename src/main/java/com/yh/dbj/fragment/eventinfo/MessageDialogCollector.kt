/*
 * Shows each emitted message in a dialog on the fragment and hands it a ResetStateAction, which
 * sets the donate index to -1 and clears the cached donate info.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.viewmodel.ChatroomViewModel
import kotlinx.coroutines.flow.FlowCollector

class MessageDialogCollector(
    private val fragment: SportEventInfoFragment,
    private val viewModel: ChatroomViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        handleMessage(value)
    }

    suspend fun handleMessage(message: String) {
        SportEventInfoFragment.showMessageDialog(
            fragment,
            message,
            ResetStateAction(viewModel, fragment)
        )
    }
}
