/*
 * A tab that inflates its layout into itself and forwards text and selected state to its inner
 * text view; selection only sets that view's selected flag.
 */
package ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.TabBinding

class SimpleTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {
    private val binding = TabBinding.inflate(LayoutInflater.from(context), this,true)
    fun setSelect(selected:Boolean){
        binding.tabText.isSelected = selected
    }
    fun setText(text:String){
        binding.tabText.text = text
    }
}
