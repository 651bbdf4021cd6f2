/*
 * Collects the ViewModel's chatroom message flow into a ChatroomMessageCollector tied to the
 * event-info fragment, only while the fragment's view lifecycle is at least the given state.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.yh.dbj.viewmodel.ChatroomViewModel

class ChatRoomLifecycleLauncher(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val model: ChatroomViewModel,
    private val eventInfoFragment: SportEventInfoFragment,
) {
    suspend fun launch() {
        // repeatOnLifecycle suspends until the view lifecycle is destroyed, cancelling collection
        // when it falls below state and restarting it with a new collector when it returns.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            // 监听聊天室消息
            model.getMessageListFlow().collect(ChatroomMessageCollector(model, eventInfoFragment))
        }
    }
}
