/*
 * A selectable tile made of an icon and a title inside a background layout, configured from XML
 * attributes. setIsSelected switches the text and background colors between a selected and a
 * normal scheme and resets the icon. Both icon fields are set from the same attribute, so the icon
 * resource is the same in either state.
 */
package com.yh.dbj.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.yh.dbj.R

class SportSelectorItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These are nullable, and every setter uses ?. on them, so a missing child view turns the call
     * into a no-op.
     */
    private var iconView: ImageView? = null
    private var titleView: TextView? = null
    private var bgLayout: LinearLayout? = null
    private var selectedIconRes: Int? = null
    private var normalIconRes: Int? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.sport_selector_item, this, true)
        iconView = findViewById<ImageView>(R.id.icon_view)
        titleView = findViewById<TextView>(R.id.title_view)
        bgLayout = findViewById<LinearLayout>(R.id.bg_layout)

        // The icon fields are assigned only here. A tile built without attributes has null icon
        // ids, and setIsSelected would then throw on !!.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.sportSelectorItem, 0, 0)
            // Falls back to ic_top_bar_back when no icon attribute is given.
            val selectedIconRes = typedArray.getResourceId(R.styleable.sportSelectorItem_icon, R.drawable.ic_top_bar_back)
            val title = typedArray.getString(R.styleable.sportSelectorItem_title)
            val isSelected = typedArray.getBoolean(R.styleable.sportSelectorItem_isSelected, false)
            typedArray.recycle()
            this.selectedIconRes = selectedIconRes
            this.normalIconRes = selectedIconRes
            setIcon(selectedIconRes)
            // The title attribute is required: if it is absent, getString returns null and !!
            // throws.
            setTitle(title!!)
            setIsSelected(isSelected)
        }
    }

    fun setIcon(resId: Int) {
        iconView?.setImageResource(resId)
    }

    /**
     * Selected means white text on a blue background, and normal means grey text on a light grey
     * background. Both branches also reapply the icon.
     */
    fun setIsSelected(selected: Boolean) {
        if (selected) {
            iconView?.setImageResource(selectedIconRes!!)
            titleView?.setTextColor(Color.parseColor("#FFFFFF"))
            bgLayout?.setBackgroundColor(Color.parseColor("#475FED"))
        } else {
            iconView?.setImageResource(normalIconRes!!)
            titleView?.setTextColor(Color.parseColor("#666666"))
            bgLayout?.setBackgroundColor(Color.parseColor("#e8e8e8"))
        }
    }

    fun setTitle(title: String) {
        titleView?.setText(title)
    }
}
