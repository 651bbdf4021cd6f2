/*
 * Reacts to chatroom open and close operations by toggling the chat panel, updating the fragment's
 * chatroom layout and recording the open flag. Both branches follow the same order: first they
 * change panel visibility, then they update the layout with the current layout state, and last
 * they store the open state.
 */
package com.yh.dbj.fragment.eventinfo

import android.view.View
import app.binding.MainDrawerBinding
import app.res.ResourceIds
import com.yh.dbj.bean.response.ChatroomContentOperation

class ChatroomOperationHandler(
    private val binding: MainDrawerBinding,
    private val fragment: SportEventInfoFragment
) : Function1<ChatroomContentOperation, Unit> {
    override fun invoke(op: ChatroomContentOperation) {
        // Any operation other than OpenChatRoom or CloseChatroom, such as Chat, throws
        // IllegalStateException, so callers must pass only these two.
        when (op) {
            ChatroomContentOperation.OpenChatRoom -> {
                binding.panelBinding.root.visibility = View.VISIBLE
                SportEventInfoFragment.updateChatroomLayout(
                    fragment,
                    ResourceIds.chatroomPanel,
                    SportEventInfoFragment.getChatroomLayoutState(fragment),
                    true
                )
                SportEventInfoFragment.setChatroomOpen(fragment, true)
            }
            ChatroomContentOperation.CloseChatroom -> {
                // Closing first dismisses the keyboard panel for the message field, the reply
                // group and the bet button, then hides the panel.
                fragment.dismissKeyboardPanel(
                    binding.panelBinding.etSendMessage,
                    binding.panelBinding.groupReply,
                    binding.sportBetFab
                )
                binding.panelBinding.root.visibility = View.GONE
                SportEventInfoFragment.updateChatroomLayout(
                    fragment,
                    ResourceIds.chatroomPanel,
                    SportEventInfoFragment.getChatroomLayoutState(fragment),
                    false
                )
                SportEventInfoFragment.setChatroomOpen(fragment, false)
            }
            else -> throw IllegalStateException("no type")
        }
    }
}
