/*
 * When an order is picked for sharing, dismisses the odds bottom sheet and sends the order to the
 * chatroom as a Chat operation with the share message text.
 */
package com.yh.dbj.fragment.eventinfo

import res.StringResources
import app.binding.SearchBarBinding
import com.yh.dbj.bean.response.ChatroomContentOperation
import com.yh.dbj.bean.response.ShareOrderItem

class ShareOrderHandler(
    private val fragment: SportEventInfoFragment,
    private val searchBar: SearchBarBinding
) : Function2<Int, ShareOrderItem, Unit> {
    override fun invoke(position: Int, item: ShareOrderItem) {
        SportEventInfoFragment.getOddsBottomSheet(fragment).dismiss()
        // Nothing is sent if the fragment's binding is null, but the sheet has already been
        // dismissed.
        fragment.binding?.let {
            fragment.sendChatRoomData(
                searchBar,
                ChatroomContentOperation.Chat,
                fragment.getString(StringResources.shareOrderMessage),
                position,
                item
            )
        }
    }
}
