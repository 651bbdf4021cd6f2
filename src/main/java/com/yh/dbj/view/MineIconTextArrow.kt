/*
 * A row with an image, a title and a content text, filled from XML attributes at inflation, and
 * setTitle and setContent change the two texts later. The title goes to secondText and the content
 * to firstText.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.binding.ImageTextRowBinding
import app.res.BoolIds
import app.res.DrawableIds
import app.res.StyleableAttrs

class MineIconTextArrow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    internal var binding = ImageTextRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, StyleableAttrs.MineIconTextArrow, 0, 0)
            val iconResId = typedArray.getResourceId(
                StyleableAttrs.MineIconTextArrow_icon,
                DrawableIds.ic_mine_arrow_default
            )
            val text = typedArray.getString(StyleableAttrs.MineIconTextArrow_title)
            // The contentColor attribute colors firstText, the content text, not the title, and it
            // falls back to the color resource BoolIds.default_text_color.
            val titleColor = typedArray.getColor(
                StyleableAttrs.MineIconTextArrow_contentColor,
                ContextCompat.getColor(
                    context,
                    BoolIds.default_text_color
                )
            )
            // All values are read into locals first, so they can still be applied after recycle.
            typedArray.recycle()

            binding.secondImage.setImageResource(iconResId)
            setTitle(text)
            binding.firstText.setTextColor(titleColor)
        }
    }

    fun setTitle(message: String?) {
        binding.secondText.text = message
    }

    fun setContent(time: String?) {
        binding.firstText.text = time
    }

}
