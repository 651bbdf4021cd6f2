package app.announcement.ui

import androidx.lifecycle.ViewModelProvider
import app.res.DrawableIds

/**
 * The member's inbox (site mails) shown by MessageCenterActivity: the list, paging, reading,
 * marking and deleting of [AbstractInboxFragment], with the check icons of the mail list for the
 * select-all box.
 */
class InboxFragment : AbstractInboxFragment() {

    /**
     * The inbox's view model takes repositories, so it comes from the host activity's Hilt
     * factory (this fragment has no component of its own).
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun selectAllIcon(selectAll: Boolean): Int =
        if (selectAll) DrawableIds.ic_check_selected else DrawableIds.ic_check_unselected

    companion object {
        fun newInstance(): InboxFragment = InboxFragment()
    }
}
