/*
 * A row pairing an icon with a title, both filled from XML attributes at inflation, and when no
 * attributes are given the layout's own content stays.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.binding.MineIconTextBinding
import app.res.DrawableIds
import app.res.StyleableAttrs

class MineIconText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                             defStyleAttr: Int = 0)
    : RelativeLayout(context, attrs, defStyleAttr) {

    internal var binding = MineIconTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableAttrs.MineIconText, 0, 0)
            // A missing icon attribute falls back to DrawableIds.ic_mine_default. A missing text
            // attribute yields null, which leaves the title empty.
            val iconResId = typedArray.getResourceId(
                StyleableAttrs.MineIconText_icon,
                DrawableIds.ic_mine_default
            )
            val text = typedArray.getString(StyleableAttrs.MineIconText_text)
            binding.icon.setImageResource(iconResId)
            binding.title.text = text
            typedArray.recycle()
        }

    }
}
