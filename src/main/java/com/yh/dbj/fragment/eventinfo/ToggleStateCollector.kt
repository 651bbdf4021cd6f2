/*
 * Copies each emitted boolean into the view model's loading LiveData; setting value directly
 * requires collecting on the main thread.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.viewmodel.ChatroomViewModel
import kotlinx.coroutines.flow.FlowCollector

class ToggleStateCollector(private val viewModel: ChatroomViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        emitState(value)
    }

    suspend fun emitState(value: Boolean) {
        viewModel.getLoadingLive().value = value
    }
}
