/*
 * A report tile with an icon, a title fixed from XML attributes, and an amount text that callers
 * fill and color at runtime.
 */
package com.yh.dbj.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.binding.IconTwoTextItemBinding
import app.res.StyleableAttrs

class PersonalReportOverview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {

    internal var binding = IconTwoTextItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Runs even when attrs is null, and then the title is null and the icon resource is 0.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.PersonalReportOverview, 0, 0)
        val title = typedArray.getString(StyleableAttrs.PersonalReportOverview_title)
        val image = typedArray.getResourceId(StyleableAttrs.PersonalReportOverview_icon, 0)
        // Resource 0 clears any background set on this container.
        setBackgroundResource(0)
        binding.titleText.text = title
        binding.icon.setImageResource(image)
        typedArray.recycle()
    }

    fun setAmount(amount: SpannableStringBuilder) {
        binding.subtitleText.text = amount
    }

    /**
     * Takes a color resource id, not a color value, and resolves it against this view's context.
     */
    fun setColor(@ColorRes colorId: Int) {
        binding.subtitleText.setTextColor(ContextCompat.getColor(context, colorId))
    }

}
