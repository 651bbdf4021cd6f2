/*
 * Each change to selected or activated resets the typeface, so the call made last decides the
 * font. For example, setSelected(true) followed by setActivated(false) leaves the text bold.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.common.FontManager

/**
 * Tab 里使用：selected/activated 时用 medium，否则用 bold
 */
class FontChangeTabTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

  override fun setSelected(selected: Boolean) {
    super.setSelected(selected)
    setTypeface(if (selected) FontManager.fontMedium else FontManager.fontBold)
  }

  override fun setActivated(activated: Boolean) {
    super.setActivated(activated)
    setTypeface(if (activated) FontManager.fontMedium else FontManager.fontBold)
  }
}
