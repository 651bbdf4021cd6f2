/*
 * Labelled value row: textView3 shows a title from attributes or setTitle, textView2 shows the
 * value set through either setText overload, and tapping textView1 passes textView2's current text
 * to ToastHelper.copyToClipboard.
 */
package com.yh.dbj.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import app.binding.ThreeTextBinding
import app.common.ToastHelper
import app.res.StyleableAttrs

class BankTransferInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding = ThreeTextBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val a: TypedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.BANK_TRANSFER_INFO, 0, 0)

        val textTitle = a.getString(StyleableAttrs.BANK_TEXT)

        // -1 marks an absent font attribute, in which case the default font stays.
        val font = a.getResourceId(StyleableAttrs.BANK_FONT, -1)

        if (font != -1) {

            val typedValue: Typeface? = ResourcesCompat.getFont(context, font)

            binding.textView2.typeface = typedValue
            // Drops the font's extra top and bottom padding so the custom font adds no space
            // around the value.
            binding.textView2.includeFontPadding = false
        }

        binding.textView3.text = textTitle

        // The text is read at tap time, so the value from the latest setText call is what gets
        // copied.
        binding.textView1.setOnClickListener {
            ToastHelper.copyToClipboard(context, binding.textView2.text.toString())
        }

        a.recycle()
    }

    fun setText(text: String?) {
        binding.textView2.text = text
    }

    fun setTitle(text: String?) {
        binding.textView3.text = text
    }

    fun setText(builder: SpannableStringBuilder?) {
        binding.textView2.text = builder
    }

}
