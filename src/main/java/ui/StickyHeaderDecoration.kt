/*
 * Draws a pinned header over a RecyclerView. On each draw pass it finds the topmost visible item,
 * walks back through isHeader to the header that owns it, and draws that header at the top
 * padding. The header view is created and bound through the adapter outside the list, then cached
 * with its position. Data-set and layout changes clear the cache so the next pass rebinds the
 * header. When the next header reaches the pinned one's bottom, the pinned header is pushed up or
 * faded.
 */
package ui

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(parent: RecyclerView,val shouldFadeOutHeader: Boolean, val isHeader: (Int) -> Boolean) : RecyclerView.ItemDecoration() {
    /**
     * Adapter position paired with the holder last created for the header; it is reused while both
     * the position and the view type match.
     */
    var cachedHeader :Pair<Int,RecyclerView.ViewHolder>? = null
    init {
        //recycler view数据变化监听
        parent.adapter?.registerAdapterDataObserver(object :RecyclerView.AdapterDataObserver(){
            override fun onChanged() {
                //清空头部位置和头部itemView的缓存信息
                updateHeader(null)
            }
        })
        parent.addOnLayoutChangeListener(object :View.OnLayoutChangeListener{
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                //布局变化后清空头部缓存
                updateHeader(null)
            }
        })
        // This listener never intercepts, so touches pass through to the items beneath the drawn
        // header.
        parent.addOnItemTouchListener(EmptyTouchListener())
    }
    class EmptyTouchListener : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent)= false

    }
    private fun updateHeader(data: Pair<Int, RecyclerView.ViewHolder>?) {
        this.cachedHeader = data
    }
    private fun drawHeaderAt(canvas: Canvas, header: View, itemTop: Int) {
        canvas.save()
        canvas.translate(0f, itemTop.toFloat())
        header.draw(canvas)
        canvas.restore()
    }
    /**
     * Finds the top view by coordinates at the padding corner of the RecyclerView,
     * retrying 10px lower if no child is found there.
     */
    private fun findTopChild(parent: RecyclerView) =
        parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat())
            ?: parent.findChildViewUnder(parent.paddingLeft.toFloat(), parent.paddingTop.toFloat() + 10)

    /**
     * Measures the header at the parent's width minus horizontal padding, with unbounded height.
     * It then lays the header out at 0,0, so its bottom equals its measured height, which
     * onDrawOver relies on.
     */
    private fun measureAndLayout(parent: ViewGroup, child: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), child.layoutParams.width)
        val childHeightSpec =
            ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), child.layoutParams.height)

        child.measure(childWidthSpec, childHeightSpec);

        child.layout(0, 0, child.measuredWidth, child.measuredHeight)
    }
    /**
     * Find a child of the RecyclerView which is positioned under a given y coordinate.
     *
     * The child view is considered under the position if (top <= position < bottom)
     */

    private fun findChildAtPoint(parent: RecyclerView, contactPoint: Int): View? {
        return (0 until parent.childCount)
            .map { parent.getChildAt(it) }
            .firstOrNull {
                val bounds = Rect()
                parent.getDecoratedBoundsWithMargins(it, bounds)
                bounds.bottom > contactPoint && bounds.top <= contactPoint
            }
    }
    /**
     * Updates the header cache for a position to be viewed in the sticky header and returns the
     * header view of the element.
     */
    private fun getHeaderView(itemPosition: Int, parent: RecyclerView): View? {
        //获取Recycler view的对应的适配器
        val adapter = parent.adapter ?: return null
        //获取头部的位置
        val headerPos = findHeaderPosition(itemPosition)
        //没有头部View
        if (headerPos == -1)
            return null

        //获取头部的类型
        val headerType = adapter.getItemViewType(headerPos)
        //如果当前的头部位置没变，并且ViewType也没变，直接使用之前的头部
        cachedHeader?.let {  (first, second) ->
            if (first ==headerPos&&second.itemViewType==headerType){
                return second.itemView
            }
        }
        //创建适配器填充头部
        val header = adapter.createViewHolder(parent,headerType)
        adapter.onBindViewHolder(header,headerPos)
        //测量并布局头部View
        measureAndLayout(parent,header.itemView)
        //将头部缓存起来
        cachedHeader = headerPos to header
        return header.itemView
    }
    /**
     * Walks back from itemPosition until isHeader is true. If positions 5 and 4 are not headers
     * and 3 is, it returns 3; if no position down to 0 is a header, it returns -1.
     */
    private fun findHeaderPosition(itemPosition: Int): Int {
        //循环到下标小于0，说明没有头部View
        var pos = itemPosition
        while (!isHeader(pos)) {
            if (--pos < 0) return -1
        }
        return pos
    }
    private fun drawPushedHeader(
        canvas: Canvas,
        currentHeader: View,
        nextHeader: View,
        paddingTop: Int,
        fadeOut: Boolean = false
    ) {
        canvas.save()

        if (!fadeOut) {
            /**
             * Clip drawing to the header's area below the top padding.
             */
            canvas.clipRect(0, paddingTop, canvas.width, (currentHeader.height + paddingTop))
        } else {
            /*
             * Draw the current header with an opacity that follows the next header's
             * distance from the top.
             */
            val partialFade = (nextHeader.top - paddingTop).toFloat() / nextHeader.height * 255

            // The alpha is the share of the next header's height still below the padding, times
            // 255. With padding 0, a next header at top 40 and height 80 gives 40 / 80 * 255 =
            // 127.5, which is drawn as 127.
            canvas.saveLayerAlpha(
                RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()),
                partialFade.toInt()
            )
        }

        // Moves the current header up so its bottom meets the next header's top. With a next top
        // of 30 and a header height of 50, the header starts at y -20.
        canvas.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(canvas)

        // saveLayerAlpha added a second save level, so the fade path restores twice to balance
        // both saves.
        if (fadeOut)
            canvas.restore()

        canvas.restore()
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        //找到当前屏幕上最上面那一个View
        val topChild = findTopChild(parent)
        if (topChild==null)
                return
        else{
            //获取最上面View在适配器中的位置
            val position = parent.getChildAdapterPosition(topChild)
            if (position==RecyclerView.NO_POSITION)
                return
            //获取最上面View的头部View
            val headerView = getHeaderView(position, parent)?:return
            //头部View底部所在的位置，用于查找与头部接触的子View
            val contactPoint = headerView.bottom + parent.paddingTop
            val childInContact:View = findChildAtPoint(parent, contactPoint) ?: return
            // If the item touching the pinned header's bottom is itself a header, the pinned one
            // is pushed up or faded by it; otherwise it is drawn fixed at the top padding.
            if (isHeader(parent.getChildAdapterPosition(childInContact))){
                drawPushedHeader(canvas, headerView, childInContact, parent.paddingTop, shouldFadeOutHeader)
            } else{
                //顶部制作头部，粘性头部效果
                drawHeaderAt(canvas, headerView, parent.paddingTop);
            }
        }

    }
}
