package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.bean.livedatabus.MessageData
import com.yh.dbj.viewmodel.ChatroomViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each new message list of the chat room to the event page, which shows it; the view model
 * keeps the list it shows.
 */
class ChatroomMessageCollector(
    private val viewModel: ChatroomViewModel,
    private val fragment: SportEventInfoFragment
) : FlowCollector<ArrayList<MessageData>> {
    override suspend fun emit(value: ArrayList<MessageData>) {
        viewModel.setMessageList(value)
        fragment.showChatroomMessages(value)
    }
}
