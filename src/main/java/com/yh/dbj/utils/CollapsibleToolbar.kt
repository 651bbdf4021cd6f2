/*
 * Motion layout that drives its transition progress from the scroll offset of its parent app bar.
 * It registers while attached and unregisters on detach, and registers nothing when the parent is
 * not an AppBarLayout.
 */
package com.yh.dbj.utils

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout

class CollapsibleToolbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener
{
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The offset runs from 0 down to minus the total scroll range, so progress goes from 0 to
        // 1 as the bar collapses; offset -50 with range 200 gives 0.25.
        val h = -verticalOffset.toFloat() / appBarLayout?.totalScrollRange!!.toFloat()
        progress = h
    }
}
