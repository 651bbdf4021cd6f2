/*
 * Snaps a horizontally scrolling RecyclerView in pages of five items. A fling moves the target
 * position five items forward or back. A settle aligns the first item of the target's page with
 * the list's start edge. findSnapView supplies the reference view for both, and vertical layouts
 * get no snapping.
 */
package app.common

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class GridSnapHelper : SnapHelper() {

    private val itemsPerPage = 5

    private fun computeOffsetFromPageStart(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View,
        helper: OrientationHelper
    ): Int {
        val itemSize = helper.getDecoratedMeasurement(targetView)
        val itemPos = layoutManager.getPosition(targetView)
        // indexInPage is itemPos mod itemsPerPage. Example: position 7 with 100 px items starting
        // at 30 px gives index 2 and offset 200. The result is -170, which scrolls back until
        // position 5 starts at the edge.
        val indexInPage = itemPos - (itemPos / itemsPerPage) * itemsPerPage
        val offset = indexInPage * itemSize
        return helper.getDecoratedStart(targetView) - offset
    }

    /**
     * Returns the child with the smallest decorated start, not a centred one, unless the last item
     * is fully visible.
     */
    private fun findCenterView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) return null

        // Stays 0 for layout managers other than LinearLayoutManager, so the last-item case then
        // applies only to a one-item list.
        var lastCompletelyVisibleItemPosition = 0
        if (layoutManager is LinearLayoutManager) {
            lastCompletelyVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        }

        // 如果最後一項完全可見，則返回該視圖
        if (lastCompletelyVisibleItemPosition == layoutManager.itemCount - 1) {
            return layoutManager.findViewByPosition(lastCompletelyVisibleItemPosition)
        }

        // 否則，找出起始位置最小的子視圖
        var closestChild: View? = null
        var closestDistanceToStart = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childStart = helper.getDecoratedStart(child)
            if (childStart < closestDistanceToStart) {
                closestDistanceToStart = childStart
                closestChild = child
            }
        }

        return closestChild
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        // Only the x distance is ever set; out[1] stays 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = computeOffsetFromPageStart(layoutManager, targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager.canScrollHorizontally()) {
            findCenterView(layoutManager, getHorizontalHelper(layoutManager))
        } else {
            null
        }
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION
        }
        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        val currentPosition = layoutManager.getPosition(currentView)
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION
        }
        // A null scroll vector for the last position leaves the direction unknown, so no fling
        // target is chosen.
        if (layoutManager.computeScrollVectorForPosition(itemCount - 1) == null) {
            return RecyclerView.NO_POSITION
        }
        // Example: current position 3 with itemCount 6. A positive velocityX gives 8, clamped to
        // 5; a negative one gives -2, clamped to 0.
        return if (layoutManager.canScrollHorizontally()) {
            // The result is clamped to the range 0..itemCount - 1.
            (if (velocityX < 0) currentPosition - itemsPerPage else currentPosition + itemsPerPage)
                .coerceIn(0, itemCount - 1)
        } else {
            currentPosition
        }
    }

    private var horizontalHelper: OrientationHelper? = null

    /**
     * The helper is cached and rebuilt only when a different layout manager is passed.
     */
    fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        } else if (horizontalHelper?.layoutManager !== layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }


}
