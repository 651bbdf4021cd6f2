/*
 * Tab view that inflates CardBinding2 into itself and switches its label and divider between
 * selected and unselected styles.
 */
package com.yh.dbj.fragment.bulletin.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.CardBinding2
import app.common.FontManager

class SportCategoryTab @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These colors are public vars; changing them affects only later setSelect calls, not the
     * current appearance.
     */
    var selectedColor: Int = Color.parseColor("#005ce0")
    var unselectedColor: Int = Color.parseColor("#000000")

    /**
     * Inflated with attachToParent true, so the card's views become children of this LinearLayout.
     */
    var binding: CardBinding2 = CardBinding2.inflate(LayoutInflater.from(context), this, true)

    fun setSelect(boolean: Boolean) {
        // Selected uses selectedColor, regular font, 18sp text and a visible divider; unselected
        // uses bold 14sp text and GONE removes the divider from layout.
        if (boolean) {
            binding.labelText.setTextColor(selectedColor)
            binding.labelText.typeface = FontManager.fontRegular
            binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            binding.divider.visibility = View.VISIBLE
        } else {
            binding.labelText.setTextColor(unselectedColor)
            binding.labelText.typeface = FontManager.fontBold
            binding.labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.divider.visibility = View.GONE
        }
    }

    fun setText(text: String) {
        binding.labelText.text = text
    }

}
