/*
 * Watches the list's scroll state and, when the list comes to rest at its top, resets the motion
 * layout progress to 0 and asks the fragment to collapse.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.recyclerview.widget.RecyclerView
import app.binding.MainDrawerBinding

class ScrollToEndListener(
    private val binding: MainDrawerBinding,
    private val fragment: SportEventInfoFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Direction -1 tests for room upward and 1 for room downward. A list too short to scroll
        // fails canScrollDown, so it never triggers the reset.
        val canScrollUp = recyclerView.canScrollVertically(-1)
        val canScrollDown = recyclerView.canScrollVertically(1)
        // List has settled at its top: reset the motion layout
        if (canScrollDown && !canScrollUp &&
            newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            binding.motionLayout.setProgress(0.0f)
            SportEventInfoFragment.collapseOnScrollStop(fragment, binding.motionLayout)
        }
    }
}
