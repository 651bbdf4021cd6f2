/*
 * Pads its own bottom edge by the system window bottom inset, then consumes the system window
 * insets so child views do not also receive them.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        setPadding(0, 0, 0, insets.systemWindowInsetBottom)
        //不让他继续传递
        return insets.consumeSystemWindowInsets()
    }
}
