/*
 * A tab label whose title comes from XML attributes and whose selected state is toggled by
 * setActivity.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.binding.TabTextBinding2
import app.res.StyleableAttrs

class PersonalReportTop @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    internal var binding = TabTextBinding2.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.PersonalReportTop, 0, 0)
        val title = typedArray.getString(StyleableAttrs.PersonalReportTop_title)
        binding.tabText.text = title
        typedArray.recycle()
        // Every instance starts unselected until a caller activates it.
        setActivity(false)
    }

    fun setActivity(isActive: Boolean) {
        // Selection is set on the text view only, not on this container.
        binding.tabText.isSelected = isActive

    }

}
