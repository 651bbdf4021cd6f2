package app.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the given space around each item of a list. The first item gets no space on its leading
 * side (top in a vertical list, left in a horizontal one), so the space only separates items.
 */
class SpacingItemDecoration(
    private val orientation: Orientation,
    private val leftSpace: Int,
    private val topSpace: Int,
    private val rightSpace: Int,
    private val bottomSpace: Int
) : RecyclerView.ItemDecoration() {

    enum class Orientation {
        VERTICAL,
        HORIZONTAL
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val isFirst = parent.getChildAdapterPosition(view) == 0
        outRect.left = if (isFirst && orientation == Orientation.HORIZONTAL) 0 else leftSpace
        outRect.top = if (isFirst && orientation == Orientation.VERTICAL) 0 else topSpace
        outRect.right = rightSpace
        outRect.bottom = bottomSpace
    }
}
