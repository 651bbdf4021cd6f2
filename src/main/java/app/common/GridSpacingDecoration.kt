/*
 * Gives each item in a RecyclerView grid offsets so neighbouring columns are separated by equal
 * gaps, with optional gaps on the outer edges. The first headerNum adapter items get no offsets,
 * and neither does the last item when skipLastItem is set.
 */
package app.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val includeEdge: Boolean,
    private val includeTop: Boolean,
    private val headerNum: Int,
    private val verticalSpacing: Int = horizontalSpacing,
    private val skipLastItem: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) - headerNum
        if (position >= 0) {
            if (skipLastItem) {
                // With no adapter lastIndex is negative, which no position reaches.
                val lastIndex = (parent.adapter?.itemCount ?: 0) - 1 - headerNum
                if (position == lastIndex) {
                    outRect.left = 0
                    outRect.right = 0
                    outRect.top = 0
                    outRect.bottom = 0
                    return
                }
            }

            // Column comes from position alone, so it matches only grids where each item fills one
            // span; spanCount must be non-zero.
            val column = position % spanCount
            if (includeEdge) {
                // Each column's right plus the next column's left equals the spacing, with full
                // spacing on both outer edges: 3 columns at 30 px give left/right 30/10, 20/20 and
                // 10/30.
                outRect.left =
                    horizontalSpacing - column * horizontalSpacing / spanCount
                outRect.right =
                    (column + 1) * horizontalSpacing / spanCount
                if (position < spanCount && includeTop) {
                    outRect.top = verticalSpacing
                }
                outRect.bottom = verticalSpacing
            } else {
                // Same pairing with bare outer edges: 3 columns at 30 px give 0/20, 10/10 and
                // 20/0.
                outRect.left = column * horizontalSpacing / spanCount
                outRect.right =
                    horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
                // Without edges, rows after the first get top spacing and no row gets bottom
                // spacing.
                if (position >= spanCount && includeTop) {
                    outRect.top = verticalSpacing
                }
            }
        } else {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }
}
