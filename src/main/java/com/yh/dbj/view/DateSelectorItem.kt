/*
 * Builds one day cell from a title TextView and an indicator, whose selected states are always set
 * together. The selection is read back from the title view alone. When the view is inflated from
 * XML, the title and selected attributes are applied during construction.
 */
package com.yh.dbj.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.res.LayoutIds2
import app.res.ResourceIds
import app.res.StyleableAttrs

class DateSelectorItem @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private var titleView: TextView? = null
  private var indicator: FrameLayout? = null

  init {
    LayoutInflater.from(context).inflate(LayoutIds2.view_date_selector_item, this, true)

    titleView = findViewById(ResourceIds.date_item_title)
    indicator = findViewById(ResourceIds.date_item_indicator)

    // When attrs are given, the title attribute is required; title!! throws if it is absent. The
    // selected attribute defaults to false.
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.DateSelectorItem, 0, 0)

      val title = typedArray.getString(StyleableAttrs.DateSelectorItem_title)
      val selected = typedArray.getBoolean(StyleableAttrs.DateSelectorItem_selected, false)

      setTitle(title!!)
      setIsSelected(selected)
    }
  }

  /**
   * Returns null only when the title view was not found; callers compare the result with true.
   */
  fun getIsSelected(): Boolean? {
    return titleView?.isSelected
  }

  /**
   * toString drops any spans, so callers get plain text, including any newline.
   */
  fun getTitle(): String {
    return titleView!!.text.toString()
  }

  fun setIsSelected(isSelected: Boolean) {
    titleView?.isSelected = isSelected
    indicator?.isSelected = isSelected
  }

  fun setTitle(title: String) {
    // Only the first newline counts. For "Mon\n12" the span runs from index 3, the newline itself,
    // to the end, so "\n12" is drawn at 12dp while "Mon" keeps the default size.
    if (title.contains("\n")) {
      val spannableString = SpannableString(title)
      val indexOfNewLine = title.indexOf("\n")
      // 换行之后的文字使用 12dp 字号
      spannableString.setSpan(
        AbsoluteSizeSpan(12, true),
        indexOfNewLine,
        spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      titleView?.text = spannableString
    } else {
      titleView?.text = title
    }
  }

}
