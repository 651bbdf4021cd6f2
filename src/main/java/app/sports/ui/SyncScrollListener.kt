/*
 * Keeps the horizontal scroll views of every row in LeagueEventAdapter at the same offset as the
 * one that scrolled, and updates the shared scroll bar.
 */
package app.sports.ui

import android.view.View
import android.widget.HorizontalScrollView
import com.yh.dbj.scrollbar.HorizontalScrollViewBar

class SyncScrollListener(scrollView: HorizontalScrollView,
                         private val adapter: LeagueEventAdapter,
                         private val bar:HorizontalScrollViewBar)
    : LeagueEventAdapter.ScrollHolder(scrollView) {

    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The new offset is stored on the adapter first, and each other row is then scrolled to
        // it.
        adapter.scrollPosition = scrollX
        val scrollView = scrollView
        for (holder in adapter.holders) {
            val scrollView2: HorizontalScrollView = holder.scrollView
            // The row that raised the event isn't scrolled again; every other row moves to the
            // same x with y 0. The bar is updated from this listener's own scroll view once per
            // holder.
            if (view == scrollView2) {
                adapter.updateScrollBar(scrollView, bar)
            } else {
                scrollView2.scrollTo(adapter.scrollPosition, 0)
                adapter.updateScrollBar(scrollView, bar)
            }
        }
    }
}
