/*
 * Shows one row with a label text, a value text and a divider, set up from XML attributes at
 * inflation and later through setters. The String setTitle writes the value text, while
 * setTitleAndColor writes the label text and its color.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.binding.InfoRowBinding
import app.common.ToastHelper
import app.res.StyleableAttrs

class TitleWithStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = InfoRowBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // With no attributes the row keeps its layout defaults. A missing title becomes an empty
        // string. A missing flag keeps the divider visible, and INVISIBLE rather than GONE keeps
        // its space reserved.
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                StyleableAttrs.titleWithStatusStyleable,
                0, 0
            )

            val title = a.getString(StyleableAttrs.statusTitleAttr).orEmpty()
            val line = a.getBoolean(StyleableAttrs.statusVisibleAttr, true)

            setTitle(title)
            binding.dividerView.visibility =
                if (line) VISIBLE else INVISIBLE

            a.recycle()
        }
    }

    fun setTitleRes(resId: Int,colorId:Int) {
        val title=context.getString(resId)
        setTitleAndColor(title,colorId)
    }

    /**
     * color is a color resource id resolved through ContextCompat.getColor, not a raw ARGB value.
     */
    fun setTitleAndColor(resName: String, color: Int) {
        binding.labelText.text = resName
        binding.labelText.setTextColor(ContextCompat.getColor(context,color))
    }

    /**
     * An id that ToastHelper.isStringResource rejects is ignored and the previous text stays.
     */
    fun setTitle(resName: Int) {
        if (ToastHelper.isStringResource(context, resName)) {
            val  title=context.getString(resName)
            setTitle(title)
        }
    }

    fun setTitle(resName: String) {
        binding.valueText.text = resName
    }
}
