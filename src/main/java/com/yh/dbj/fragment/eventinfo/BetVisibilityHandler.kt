/*
 * Shows the chat panel content only when the incoming flag is true and the chatroom is enabled;
 * otherwise it hides the content.
 */
package com.yh.dbj.fragment.eventinfo

import android.view.View
import app.binding.MainDrawerBinding
import com.yh.dbj.viewmodel.ChatroomViewModel

class BetVisibilityHandler(
    private val viewModel: ChatroomViewModel,
    private val fragment: SportEventInfoFragment
) : Function1<Boolean?, Unit> {
    override fun invoke(success: Boolean?) {
        // A null flag or a null enabled value counts as false, so success true with enabled null
        // gives GONE.
        val visible = success == true && viewModel.getChatroomEnabledLive().value == true
        val panel = (fragment.binding as MainDrawerBinding?)?.panelBinding?.rootContent
        if (visible) {
            panel?.visibility = View.VISIBLE
        } else {
            panel?.visibility = View.GONE
        }
    }
}
