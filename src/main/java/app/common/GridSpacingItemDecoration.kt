/*
 * Computes per-item spacing for a RecyclerView grid. getItemOffsets reads the span count and the
 * item's span size from the GridLayoutManager, using 1 for other managers. It sets top and bottom
 * from whether the item is in the first row and from the layout's reverse flag. It sets left and
 * right from whether the item starts or ends a row. Inner horizontal gaps are split as spacing / 2
 * on each neighbour, so two adjacent items add up to one full spacing.
 */
package app.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spacing: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Returns how many spans the item at this position occupies, or 1 when there is no grid or no
     * lookup.
     */
    private fun getSpanSize(parent: RecyclerView, position: Int): Int {
        val layoutManager = parent.layoutManager
        if (layoutManager !is GridLayoutManager)
            return 1

        val spanSizeLookup = layoutManager.spanSizeLookup
        if (spanSizeLookup == null) {
            return 1
        }

        return spanSizeLookup.getSpanSize(position)
    }

    private fun getSpanCount(parent: RecyclerView): Int {
        return when(val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> layoutManager.spanCount
            else -> 1
        }
    }

    /**
     * With 3 spans and span size 1, position 3 gives 3 % 3 == 0, so it is first. An item whose
     * span size equals the span count always counts as first.
     */
    private fun isFirstInRow(position: Int, totalSpanCount: Int, spanSize: Int): Boolean {
        // First span in every row(not just first row)
        return if (totalSpanCount == spanSize)
            true
        else {
            position % totalSpanCount == 0
        }
    }

    /**
     * With 3 spans, position 5 checks 6 % 3 == 0, so it is last. A full-width item is both first
     * and last, so it gets 0 on both sides.
     */
    private fun isLastInRow(position: Int, totalSpanCount: Int, spanSize: Int): Boolean {
        // Last span in every row(not just last row)
        return isFirstInRow(position + 1, totalSpanCount, spanSize)
    }

    /**
     * With 3 spans, positions 0 to 2 form the first row.
     */
    private fun isFirstRow(position: Int, totalSpanCount: Int): Boolean {
        return position < totalSpanCount
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val totalSpanCount = getSpanCount(parent)
        val spanSize = getSpanSize(parent, position)
        // Spacing on all sides, except none at the outer edges of a row
        // and none on the first row's side that faces the start of the list
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val reverse = layoutManager.reverseLayout
        // A reversed layout draws the first row at the bottom, so its zero gap moves from the top
        // to the bottom.
        outRect.top = if (reverse) {
            spacing
        } else {
            if (isFirstRow(position, totalSpanCount))
                0
            else
                spacing
        }
        outRect.bottom = if (reverse) {
            if (isFirstRow(position, totalSpanCount))
                0
            else
                spacing
        } else
            spacing

        if (isFirstInRow(position, totalSpanCount, spanSize)) {
            outRect.left = 0
        } else {
            // With spacing 16, each neighbour adds 8, giving a 16 gap between two items.
            outRect.left = spacing / 2
        }
        outRect.right = if (isLastInRow(position, totalSpanCount, spanSize)) {
            0
        } else {
            spacing / 2
        }
    }
}
