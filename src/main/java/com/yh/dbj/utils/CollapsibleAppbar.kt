/*
 * App bar that registers itself as its own offset listener while attached to a window and resets
 * its elevation to zero on every offset change, so scrolling keeps it flat.
 */
package com.yh.dbj.utils

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class CollapsibleAppbar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppBarLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener
{
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnOffsetChangedListener(this)
    }

    // The listener is removed before super detaches, so the bar stops holding a reference to
    // itself once it leaves the window.
    override fun onDetachedFromWindow() {
        removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun onOffsetChanged(appbar: AppBarLayout?, i: Int) {
        val abs = Math.abs(i) / appbar!!.totalScrollRange.toFloat()
        appbar.elevation = 0f
    }
}
