/*
 * Resets donate state by setting the view model's donate index to -1 and clearing the fragment's
 * cached donate info.
 */
package com.yh.dbj.fragment.eventinfo

import com.yh.dbj.viewmodel.ChatroomViewModel

class ResetStateAction(
    private val viewModel: ChatroomViewModel,
    private val fragment: SportEventInfoFragment
) : () -> Unit {
    override fun invoke() {
        viewModel.setDonateIndex(-1)
        SportEventInfoFragment.setDonateCacheInfo(fragment, null)
    }
}
