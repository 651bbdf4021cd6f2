/*
 * For every error message emitted, marks the chatroom as disabled in the view model and then shows
 * the message as a toast on the fragment.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.viewmodel.ChatroomViewModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorMessageCollector(
    private val viewModel: ChatroomViewModel,
    private val fragment: SportEventInfoFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        handleError(value)
    }

    suspend fun handleError(message: String) {
        viewModel.getChatroomEnabledLive().value = false
        SportEventInfoFragment.showErrorToast(fragment, message)
    }
}
