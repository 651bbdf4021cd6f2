/*
 * Shows a row of two texts and a divider, filled from XML resource ids at inflation or from
 * setters afterwards. Each Int setter resolves its id to a string and forwards it to the String
 * overload. setTitle writes valueText and setContent writes titleText.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.binding.LabelPairBinding2
import app.common.ToastHelper
import app.res.StyleableAttrs

class TitleWithText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = LabelPairBinding2.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(
                it,
                StyleableAttrs.titleWithTextStyleable,
                0, 0
            )
            // Missing attributes fall back to android.R.string.unknownName, which still goes
            // through the isStringResource check in the setters below.
            val title = a.getResourceId(StyleableAttrs.textTitleAttr, android.R.string.unknownName)
            val content = a.getResourceId(StyleableAttrs.textContentAttr, android.R.string.unknownName)
            val line = a.getBoolean(StyleableAttrs.textVisibleAttr, true)

            setTitle(title)
            setContent(content)
            binding.divider.visibility =
                if (line) VISIBLE else INVISIBLE

            a.recycle()
        }
    }

    /**
     * Private, so content can be set by id only from XML, and code must use the String overload.
     * Ids rejected by ToastHelper.isStringResource are skipped.
     */
    private fun setContent(resName: Int) {
        if (ToastHelper.isStringResource(context, resName)) {
            val  content=context.getString(resName)
            setContent(content)
        }
    }

    fun setTitle(resName: Int) {
        if (ToastHelper.isStringResource(context, resName)) {
            val  content=context.getString(resName)
            setTitle(content)
        }
    }

    fun setContent(resName: String) {
        binding.titleText.text = resName
    }

    fun setTitle(resName: String) {
        binding.valueText.text = resName
    }
}
